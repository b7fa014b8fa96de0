/*
 * Game-center network client. Every request goes through post, which adds app_id and channel_id to
 * the caller's fields, form-encodes them and returns the response body as text, or null on an I/O
 * failure. The instance methods build field lists for fixed URLConfig endpoints through send, and
 * two of them move the local save file, Base64-encoded, to and from the server. All of them block
 * the calling thread until the server answers or a timeout passes, and they rely on SdkAPI.init
 * having set the Context.
 */
package com.obtalor.gamecenter.sdk.offline.net;

import android.util.Base64;

import com.obtalor.gamecenter.sdk.offline.api.SdkAPI;
import com.obtalor.gamecenter.sdk.offline.config.URLConfig;
import com.obtalor.gamecenter.sdk.offline.utils.Log;
import com.obtalor.gamecenter.sdk.offline.utils.Utils;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 游戏中心网络接口：参数（附带appId和渠道号）以表单POST到URLConfig中的地址，返回服务器的应答
 */
public class PlanNet {
    /** 游戏存档，位于应用的files目录 */
    public static final String ARCHIVE_FILE = "game_archive.sav";

    /**
     * POST表单，失败时返回null
     */
    public static String post(String url, Map<String, String> params) {
        // Copying into a LinkedHashMap keeps the caller's field order and leaves the caller's map
        // untouched. app_id and channel_id go last and overwrite any caller fields with the same
        // names.
        Map<String, String> form = new LinkedHashMap<String, String>(params);
        form.put("app_id", String.valueOf(SdkAPI.getAppId()));
        form.put("channel_id", Utils.getChannelId(SdkAPI.getContext()));
        try {
            // Builds key=value pairs joined by '&', each side URL-encoded as UTF-8. For example,
            // {token=a b} with app id 7 and channel 3 gives token=a+b&app_id=7&channel_id=3. A
            // null value becomes the text null through String.valueOf.
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> entry : form.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
            // Both timeouts are 10 seconds. setDoOutput makes the connection send the body as a
            // POST.
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            // The whole response body is read and decoded as UTF-8. An error status makes
            // getInputStream throw IOException, which lands in the catch and yields null.
            return new String(readAll(connection.getInputStream()), "UTF-8");
        } catch (IOException e) {
            Log.i("PlanNet", url + " " + e);
            return null;
        }
    }

    /**
     * Reads the stream to its end into memory in 4 KB chunks, then closes it.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            all.write(buffer, 0, n);
        }
        in.close();
        return all.toByteArray();
    }

    /**
     * Turns alternating name and value arguments into an ordered map, so ("a","1","b","2") gives
     * {a=1, b=2}. The count must be even, since an odd count indexes past the array end. With no
     * arguments, only app_id and channel_id are posted.
     */
    private String send(String url, String... pairs) {
        Map<String, String> params = new LinkedHashMap<String, String>();
        for (int i = 0; i < pairs.length; i += 2) {
            params.put(pairs[i], pairs[i + 1]);
        }
        return post(url, params);
    }

    /**
     * The save file lives in the app's private files directory under ARCHIVE_FILE, and upload and
     * download share it.
     */
    private File archiveFile() {
        return new File(SdkAPI.getContext().getFilesDir(), ARCHIVE_FILE);
    }

    public String uploadComplaintinfo(String params) {
        return send(URLConfig.URL_UPLOAD_GUIDE, "params", params);
    }

    public String getMonthList() {
        return send(URLConfig.URL_GET_CMMoth_LIST);
    }

    public String getCDKey(String postData) {
        return send(URLConfig.URL_GET_CDKEY_GOODS, "postData", postData);
    }

    public String getTotelPrice(String begin, String end) {
        return send(URLConfig.GET_OTHER_PAYDATA, "begin", begin, "end", end);
    }

    public String getRate(String postData) {
        return send(URLConfig.URL_GET_RATE, "postData", postData);
    }

    public String addRankData(String postData) {
        return send(URLConfig.URL_ADD_SCORE_BEAR, "postData", postData);
    }

    public String getAddRank(String postData) {
        return send(URLConfig.URL_GET_RANK_BEAR, "postData", postData);
    }

    public String addRechargeLog(String params) {
        return send(URLConfig.URL_ADD_RECHARGE_LOG, "params", params);
    }

    public String pkBaomin(String pkCode) {
        return send(URLConfig.URL_PK_BAOMIN, "pkCode", pkCode);
    }

    public String addPkScore(String postData) {
        return send(URLConfig.URL_ADD_PK_SCORE, "postData", postData);
    }

    /**
     * Returns the parsed answer, or null when the request failed or the text is not a JSON object.
     */
    public JSONObject getMailList() {
        try {
            return new JSONObject(send(URLConfig.URL_GET_MAIL_LIST));
        } catch (Exception e) {
            Log.i("PlanNet", "getMailList " + e);
            return null;
        }
    }

    /**
     * 上传存档文件（Base64）
     */
    public String uploadGameArchiveFile(String md5, int totalRank) {
        try {
            // The whole save file is read into memory and sent as one Base64 field without line
            // breaks. A missing file ends in the catch and returns null.
            String archive = Base64.encodeToString(readAll(new FileInputStream(archiveFile())), Base64.NO_WRAP);
            return send(URLConfig.URL_UPLOAD_ARCHIVE_FILE, "md5", md5, "totalRank", String.valueOf(totalRank), "archive", archive);
        } catch (IOException e) {
            Log.i("PlanNet", "uploadGameArchiveFile " + e);
            return null;
        }
    }

    /**
     * 下载存档文件并写回本地存档
     */
    public String downloadGameArchiveFile(String md5) {
        String answer = send(URLConfig.URL_DOWNLOAD_ARCHIVE_FILE, "md5", md5);
        try {
            // Parsing happens before the file is opened, so an answer without data.archive leaves
            // the local save untouched. Any failure is only logged, and the raw answer is returned
            // either way, null included.
            String archive = new JSONObject(answer).getJSONObject("data").getString("archive");
            FileOutputStream out = new FileOutputStream(archiveFile());
            out.write(Base64.decode(archive, Base64.NO_WRAP));
            out.close();
        } catch (Exception e) {
            Log.i("PlanNet", "downloadGameArchiveFile " + e);
        }
        return answer;
    }

    public String notifyGameArchiveFile(String downMd5) {
        return send(URLConfig.URL_NOTIFY_ARCHIVE_FILE, "downMd5", downMd5);
    }

    public String getArchiveStatus(int totalRank) {
        return send(URLConfig.URL_GET_ARCHIVE_STATUS, "totalRank", String.valueOf(totalRank));
    }

    public String getZhengBaiSai(String postData) {
        return send(URLConfig.URL_GET_ZHENGBAISAI, "postData", postData);
    }

    public void addGameClickLog(int id, int type) {
        // The server's answer is discarded.
        send(URLConfig.URL_ADD_GAME_CLICK_LOG, "id", String.valueOf(id), "type", String.valueOf(type));
    }

    public String addScore(String postData, String subfix2) {
        return send(URLConfig.URL_ADD_SCORE, "postData", postData, "subfix2", subfix2);
    }

    public String getShareInfo() {
        return send(URLConfig.URL_ONLINE_getShareInfo);
    }

    public String getArenaList() {
        return send(URLConfig.URL_GET_ARENA_LIST);
    }

    public String getArenaRival() {
        return send(URLConfig.URL_GET_ARENA_RIVAL);
    }

    public String submitArenaResult(String postData, String subfix2, String subfix3, String subfix4) {
        return send(URLConfig.URL_SUB_ARENA_RESULT, "postData", postData, "subfix2", subfix2, "subfix3", subfix3, "subfix4", subfix4);
    }

    public String submitShareInfo(String postData) {
        return send(URLConfig.URL_ONLINE_submitShareInfo, "postData", postData);
    }

    public String getGameResourceVersion(String postData, String subfix2) {
        return send(URLConfig.URL_GAMEAPI_GETGAME_RESVersion, "postData", postData, "subfix2", subfix2);
    }
}
