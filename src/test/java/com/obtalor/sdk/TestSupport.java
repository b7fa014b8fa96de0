/*
 * Helpers shared by the Robolectric tests. They provide a process-wide local server that every
 * HTTPS request is routed to, and launchers that take the app through the splash to the game. They
 * also include main-looper clock helpers and small dialog and server shortcuts. The server is set
 * up once, in the static initializer, before any test reaches the network. launchApp relies on
 * newProcess, launchSplash and idleFor running in that order.
 */
package com.obtalor.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PermissionInfo;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.obtalor.gamecenter.sdk.offline.net.PlanNet;
import com.obtalor.sdk.base.SDKConfig;
import com.obtalor.sdk.login.LTLoginAPI;
import com.obtalor.server.GameServer;
import com.unity3d.player.UnityPlayerActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/** The host's part in tests: the game server stand-in, launching the app, and waiting for its threads. */
public class TestSupport {
    /**
     * Created when TestSupport is first used, so any test touching server or a helper gets the
     * routing set up.
     */
    public static final GameServer server = startServer();

    private static GameServer startServer() {
        try {
            // Port 0 lets the system pick a free port, which is read back through port().
            GameServer server = GameServer.start(0);
            // Pointing the JVM's HTTPS proxy at the server sends every https URL to it, whatever
            // the host.
            System.setProperty("https.proxyHost", "127.0.0.1");
            System.setProperty("https.proxyPort", String.valueOf(server.port()));
            // The device trusts the stand-in's certificate.
            System.setProperty("javax.net.ssl.trustStore", server.keyStore.getPath());
            System.setProperty("javax.net.ssl.trustStorePassword", GameServer.STORE_PASSWORD);
            return server;
        } catch (Exception e) {
            // A failed start surfaces as an error while initializing the class, which fails every
            // test that uses it.
            throw new IllegalStateException(e);
        }
    }

    /** A fresh process's start: SDK not yet set up. */
    public static void newProcess() throws Exception {
        // Clearing the static SDKConfig.mActivity through reflection makes the next splash launch
        // behave as a first start.
        Field activity = SDKConfig.class.getDeclaredField("mActivity");
        activity.setAccessible(true);
        activity.set(null, null);
    }

    public static ActivityController<SplashActivity> launchSplash(Bundle extras) {
        // The device's system knows its permissions; Robolectric has no definitions of them.
        PermissionInfo storage = new PermissionInfo();
        storage.name = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // Marked dangerous, the permission needs a runtime request, which is what makes the splash
        // ask for it.
        storage.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPermissionInfo(storage);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // setup() takes the activity through create, start and resume.
        return Robolectric.buildActivity(SplashActivity.class, intent).setup();
    }

    /** Launcher → splash (permissions granted) → logo → the game screen that the splash starts. */
    public static Activity launchApp() throws Exception {
        newProcess();
        // Granting the permission up front lets the splash go straight to the logo without a
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = launchSplash(null).get();
        // 2000 ms is the logo time, after which the splash has started the game.
        idleFor(2000);
        Intent game = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(UnityPlayerActivity.class, game).setup().get();
    }

    /** The installed package, as changed by an update or another channel's build. */
    public static PackageInfo installedPackage() {
        // The mutable record lets tests change versionCode or meta-data as an update or a
        // different channel build would.
        return shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
    }

    public static Bundle metaData() {
        return installedPackage().applicationInfo.metaData;
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds (worker threads and timers meanwhile go on). */
    public static void await(Callable<Boolean> condition) throws Exception {
        // Each round advances the main looper's clock by 10 ms, then sleeps 10 ms of real time for
        // worker threads. After 1000 rounds, about 10 s of looper time, it fails.
        for (int i = 0; i < 1000; i++) {
            idleFor(10);
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("condition not reached");
    }

    public static void awaitToast(String toast) throws Exception {
        await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The game's call that opens login; each result is recorded as "status msg". */
    public static Dialog openLogin(Activity game, List<String> results) {
        // Each callback is stored as status, a space, then msg, as in "true {...}", which tests
        // cut at index 5.
        LTLoginAPI.login(game, (status, msg) -> results.add(status + " " + msg));
        idleFor(0);
        return ShadowDialog.getLatestDialog();
    }

    /** Taps a view; the dialogs ignore taps within 3 s of the last one. */
    public static void click(Dialog dialog, int id) {
        // Advancing 3000 ms first puts every tap outside that window. The idle after the tap runs
        // what the click posted.
        idleFor(3000);
        dialog.findViewById(id).performClick();
        idleFor(0);
    }

    public static void type(Dialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    public static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Calls a server interface directly, as test setup. */
    public static JSONObject call(String action, String... pairs) throws Exception {
        Map<String, String> params = new LinkedHashMap<String, String>();
        // Arguments alternate key and value. An odd count makes the last value lookup throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < pairs.length; i += 2) {
            params.put(pairs[i], pairs[i + 1]);
        }
        // Posts straight to the account server, bypassing the dialogs, so setup data exists before
        // the UI is driven.
        return new JSONObject(PlanNet.post("https://api.gamesvc.example/user/" + action, params));
    }
}
