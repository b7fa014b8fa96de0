/*
 * Stand-in for the game's server: a small HTTPS server on 127.0.0.1 that keeps accounts, bound
 * phones, SMS codes, mails and game data in memory and answers {status, msg, data}. The app keeps
 * its own URLs and reaches it through the JVM's https.proxyHost/https.proxyPort settings: port()
 * is a proxy that tunnels each CONNECT to the server, so it routes on the path alone. Its key and
 * certificate (for the gamesvc.example hosts) are made at start in keyStore, the store that a
 * client trusts. Phones that begin with 170 are refused SMS codes (status -1017).
 */
package com.obtalor.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class GameServer {
    /** Each read path and the write path whose records it gives back. */
    private static final Map<String, String> READS = new HashMap<String, String>();

    static {
        READS.put("/bigbear/getAddRank", "/bigbear/addRankData");
        READS.put("/apporder/getOtherPayData", "/log/addrechargelog");
        READS.put("/arena/list", "/arena/subPK");
        READS.put("/Wrestlesuperman/getShareInfo", "/Wrestlesuperman/submitShareInfo");
    }

    /** "path {params}" of every request, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    /** PKCS12 store of the server's key and certificate; its password is STORE_PASSWORD. */
    public final File keyStore;
    public static final String STORE_PASSWORD = "gameserver";
    private final HttpsServer http;
    private final ServerSocket proxy;
    private final Map<String, JSONObject> users = new HashMap<String, JSONObject>();
    private final Map<String, String> smsCodes = new HashMap<String, String>();
    private final Map<String, JSONArray> mails = new HashMap<String, JSONArray>();
    private final Map<String, JSONArray> records = new HashMap<String, JSONArray>();
    private final Random random = new Random();
    private JSONObject archive = new JSONObject();
    private int nextUid = 10001;

    private GameServer(int port) throws Exception {
        keyStore = File.createTempFile("gameserver", ".p12");
        keyStore.delete();
        keyStore.deleteOnExit();
        new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(), "-genkeypair",
                "-keystore", keyStore.getPath(), "-storetype", "PKCS12", "-storepass", STORE_PASSWORD,
                "-alias", "server", "-keyalg", "EC", "-validity", "3650", "-dname", "CN=api.gamesvc.example",
                "-ext", "SAN=dns:api.gamesvc.example,dns:netapi.gamesvc.example,dns:log.gamesvc.example,dns:games.gamesvc.example")
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start().waitFor();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            store.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, STORE_PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        http = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.setHttpsConfigurator(new HttpsConfigurator(tls));
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] answer;
                try {
                    answer = answer(exchange).toString().getBytes("UTF-8");
                } catch (Exception e) {
                    answer = ("{\"status\":-1,\"msg\":\"" + e + "\"}").getBytes("UTF-8");
                }
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, answer.length);
                OutputStream out = exchange.getResponseBody();
                out.write(answer);
                out.close();
            }
        });
        http.start();
        proxy = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        daemon(new Runnable() {
            @Override
            public void run() {
                try {
                    while (true) {
                        tunnel(proxy.accept());
                    }
                } catch (IOException closed) {
                }
            }
        });
    }

    /** Answers the client's CONNECT, then carries its bytes to the HTTPS server and back. */
    private void tunnel(final Socket client) throws IOException {
        final Socket server = new Socket(InetAddress.getLoopbackAddress(), http.getAddress().getPort());
        daemon(new Runnable() {
            @Override
            public void run() {
                try {
                    InputStream in = client.getInputStream();
                    for (int end = 0, c; end < 4 && (c = in.read()) >= 0; ) {
                        end = c == (end % 2 == 0 ? '\r' : '\n') ? end + 1 : 0;
                    }
                    client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes("US-ASCII"));
                    daemon(pipe(server, client));
                    pipe(client, server).run();
                } catch (IOException e) {
                    close(client, server);
                }
            }
        });
    }

    private static Runnable pipe(final Socket from, final Socket to) {
        return new Runnable() {
            @Override
            public void run() {
                try {
                    from.getInputStream().transferTo(to.getOutputStream());
                } catch (IOException closed) {
                }
                close(from, to);
            }
        };
    }

    private static void close(Closeable... sockets) {
        for (Closeable socket : sockets) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static void daemon(Runnable run) {
        Thread thread = new Thread(run);
        thread.setDaemon(true);
        thread.start();
    }

    /** Starts the server with its proxy on the given port (0: any free one). */
    public static GameServer start(int port) throws Exception {
        return new GameServer(port);
    }

    public int port() {
        return proxy.getLocalPort();
    }

    public void stop() {
        close(proxy);
        http.stop(0);
    }

    public synchronized void addMail(String token, JSONObject mail) {
        if (!mails.containsKey(token)) {
            mails.put(token, new JSONArray());
        }
        mails.get(token).put(mail);
    }

    /** The last SMS code sent to a phone, as the phone's owner would read it. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    private synchronized JSONObject answer(HttpExchange exchange) throws Exception {
        String path = exchange.getRequestURI().getPath();
        JSONObject p = readForm(exchange.getRequestBody());
        requests.add(path + " " + p);
        switch (path) {
            case "/user/getSmsCode":
                if (p.optString("phone").startsWith("170")) {
                    return result(-1017, "该号码暂不支持短信验证", null);
                }
                String code = String.format("%04d", random.nextInt(10000));
                smsCodes.put(p.getString("phone"), code);
                return ok(new JSONObject());
            case "/user/register":
                String name = p.optString("username");
                if (!name.matches("[A-Za-z0-9]{4,10}") || !p.optString("password").matches("[A-Za-z0-9]{4,10}")) {
                    return result(-1, "账号和密码须为4-10位字母或数字", null);
                }
                if (users.containsKey(name)) {
                    return result(-1, "账号已存在", null);
                }
                return ok(publicUser(newUser(name, p.getString("password"))));
            case "/user/loginCombine":
                return login(p);
            case "/user/getBindPhone":
                JSONObject user = users.get(p.optString("username"));
                return user == null ? result(-1, "账号不存在", null)
                        : ok(new JSONObject().put("phone", user.getString("phone")));
            case "/user/bindPhone":
                user = accountUser(p);
                if (user == null) {
                    return result(-1, "账号或密码错误", null);
                }
                if (!codeMatches(p)) {
                    return result(-1, "验证码错误", null);
                }
                user.put("phone", p.getString("phone"));
                return ok(publicUser(user));
            case "/user/resetPwd":
                user = users.get(p.optString("username"));
                if (user == null || !user.getString("phone").equals(p.optString("phone"))) {
                    return result(-1, "该手机号未绑定此账号", null);
                }
                if (!codeMatches(p)) {
                    return result(-1, "验证码错误", null);
                }
                user.put("password", p.getString("password"));
                return ok(new JSONObject());
            case "/game/getMailList":
                JSONArray list = mails.get(p.optString("token"));
                return ok(list == null ? new JSONArray() : list);
            case "/ultramanhelp/uploadarchive":
                archive = p;
                return ok(new JSONObject());
            case "/ultramanhelp/downloadarchive":
                return ok(archive);
            case "/ultramanhelp/checkUserCloudArchiveInfo":
                return ok(new JSONObject().put("md5", archive.optString("md5"))
                        .put("totalRank", archive.optString("totalRank")));
            default:
                if (READS.containsKey(path)) {
                    JSONArray kept = records.get(READS.get(path));
                    return ok(kept == null ? new JSONArray() : kept);
                }
                if (!records.containsKey(path)) {
                    records.put(path, new JSONArray());
                }
                records.get(path).put(p);
                return ok(new JSONObject());
        }
    }

    /** Phone + SMS code, account + password, or a WeChat/QQ openid: finds (or makes) the user. */
    private JSONObject login(JSONObject p) throws Exception {
        if (p.has("openid")) {
            String name = p.getString("provider") + "_" + p.getString("openid");
            JSONObject user = users.get(name);
            return ok(publicUser(user != null ? user : newUser(name, Long.toHexString(random.nextLong()))));
        }
        if (p.has("phone")) {
            if (!codeMatches(p)) {
                return result(-1, "验证码错误", null);
            }
            for (JSONObject user : users.values()) {
                if (user.getString("phone").equals(p.getString("phone"))) {
                    return ok(publicUser(user));
                }
            }
            JSONObject user = newUser(p.getString("phone"), Long.toHexString(random.nextLong()));
            user.put("phone", p.getString("phone"));
            return ok(publicUser(user));
        }
        JSONObject user = accountUser(p);
        return user == null ? result(-1, "账号或密码错误", null) : ok(publicUser(user));
    }

    /** The user whose account and password the request gives, or null. */
    private JSONObject accountUser(JSONObject p) throws Exception {
        JSONObject user = users.get(p.optString("username"));
        return user != null && user.getString("password").equals(p.optString("password")) ? user : null;
    }

    private boolean codeMatches(JSONObject p) {
        String code = smsCodes.get(p.optString("phone"));
        return code != null && code.equals(p.optString("sms_code"));
    }

    private JSONObject newUser(String name, String password) throws Exception {
        JSONObject user = new JSONObject().put("uid", String.valueOf(nextUid++)).put("username", name)
                .put("password", password).put("phone", "").put("token", Long.toHexString(random.nextLong()));
        users.put(name, user);
        return user;
    }

    private static JSONObject publicUser(JSONObject user) throws Exception {
        JSONObject copy = new JSONObject(user.toString());
        copy.remove("password");
        return copy;
    }

    private static JSONObject ok(Object data) throws Exception {
        return result(1, "ok", data);
    }

    private static JSONObject result(int status, String msg, Object data) throws Exception {
        return new JSONObject().put("status", status).put("msg", msg).put("data", data == null ? new JSONObject() : data);
    }

    private static JSONObject readForm(InputStream in) throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        JSONObject form = new JSONObject();
        for (String pair : body.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    public static void main(String[] args) throws Exception {
        GameServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("game server stand-in: HTTPS proxy on 127.0.0.1:" + server.port() + ", key store " + server.keyStore);
    }
}
