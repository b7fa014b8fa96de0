/*
 * A runnable walkthrough rather than a check. It launches the splash, grants its permission, and
 * waits out the logo. It then builds the game activity from the intent the splash started and
 * opens login from the game. Each screen's view tree is printed to standard output.
 */
package com.obtalor.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obtalor.sdk.login.LTLoginAPI;
import com.obtalor.sdk.login.inf.GLoginCallBack2;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app under Robolectric (mvn -q test -Dtest=StartApp): the game server stand-in, the
 * launcher's SplashActivity through its permission request and logo to the game screen, then the
 * login window opened by the game's call. Prints what each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private static void show(String screen, View view) {
        System.out.println("== " + screen);
        print(view, "  ");
    }

    private static void print(View view, String indent) {
        // Hidden or gone views are left out, together with their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText is tested before TextView because it is itself a TextView. Fields show their
        // hint in brackets, other views show their content description in parentheses, or nothing.
        String text = view instanceof EditText ? "[" + ((EditText) view).getHint() + "]"
                : view instanceof TextView ? ((TextView) view).getText().toString()
                : view.getContentDescription() != null ? "(" + view.getContentDescription() + ")" : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    @Test
    public void start() {
        // port() is the port the server actually bound, since TestSupport started it on port 0.
        System.out.println("== game server stand-in on 127.0.0.1:" + TestSupport.server.port());
        SplashActivity splash = TestSupport.launchSplash(null).get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        System.out.println("== splash asks for " + String.join(", ", request.requestedPermissions) + ": granted");
        // Both the shadow grant and the result callback are given, matching what the system does
        // after the user accepts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        show("splash logo", splash.findViewById(android.R.id.content));
        // 2000 ms covers the logo's display time, so by now the splash has started the game.
        TestSupport.idleFor(2000);

        Intent intent = shadowOf(splash).getNextStartedActivity();
        Activity game = Robolectric.buildActivity(UnityPlayerActivity.class, intent).setup().get();
        show("game screen (" + intent.getAction() + ")", game.findViewById(android.R.id.content));

        LTLoginAPI.login(game, new GLoginCallBack2() {
            @Override
            public void onResult(boolean status, String msg) {
                System.out.println("== login result: " + status + " " + msg);
            }
        });
        // Runs pending main-looper work so the login dialog is showing before it is read.
        TestSupport.idleFor(0);
        show("login window", ShadowDialog.getLatestDialog().findViewById(android.R.id.content));
        TestSupport.server.stop();
    }
}
