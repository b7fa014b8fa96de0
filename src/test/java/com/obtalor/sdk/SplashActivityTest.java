/*
 * Drives SplashActivity under Robolectric from a fresh process. It covers logo timing, the storage
 * permission request and its denial, the review channel that skips the request, and a second
 * launch that skips the logo and passes its extras to the game.
 */
package com.obtalor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void freshProcess() throws Exception {
        TestSupport.newProcess();
    }

    /**
     * The logo counts as shown when the content root holds exactly one ImageView.
     */
    private static boolean showsLogo(SplashActivity splash) {
        ViewGroup content = splash.findViewById(android.R.id.content);
        return content.getChildCount() == 1 && content.getChildAt(0) instanceof ImageView;
    }

    private static void assertGoesToGame(SplashActivity splash) {
        // getNextStartedActivity consumes the intent, so it can be read only once per start.
        Intent game = shadowOf(splash).getNextStartedActivity();
        assertEquals("joym.intent.action.SPLASH", game.getAction());
        assertEquals(splash.getPackageName(), game.getPackage());
        assertEquals(UnityPlayerActivity.class.getName(),
                splash.getPackageManager().resolveActivity(game, 0).activityInfo.name);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launchShowsLogoThenTheGame() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = TestSupport.launchSplash(null).get();
        assertTrue(showsLogo(splash));
        // At 1900 ms nothing has started yet. The extra 100 ms reaches the 2000 ms logo time and
        // starts the game.
        TestSupport.idleFor(1900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        TestSupport.idleFor(100);
        assertGoesToGame(splash);
    }

    @Test
    public void missingPermissionIsAskedThenLogoShown() {
        SplashActivity splash = TestSupport.launchSplash(null).get();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        assertEquals(1, request.requestedPermissions.length);
        assertFalse(showsLogo(splash));
        // A denied permission still moves on to the logo.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(showsLogo(splash));
    }

    @Test
    public void reviewChannelAsksNoPermission() {
        // Setting national_review to the app id and channel this build uses makes the splash skip
        // the permission request.
        TestSupport.metaData().putString("national_review", "1035:a35_vivo");
        SplashActivity splash = TestSupport.launchSplash(null).get();
        assertNull(shadowOf(splash).getLastRequestedPermission());
        assertTrue(showsLogo(splash));
    }

    @Test
    public void secondLaunchGoesStraightToGameWithExtras() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The first launch sets up the SDK in this process, and @Before is not rerun between the
        // two launches, so the second launch finds it already set up.
        TestSupport.launchSplash(null);
        Bundle extras = new Bundle();
        extras.putString("push", "mail");
        SplashActivity second = TestSupport.launchSplash(extras).get();
        assertFalse(showsLogo(second));
        // peekNextStartedActivity leaves the intent in place for assertGoesToGame to consume.
        Intent game = shadowOf(second).peekNextStartedActivity();
        assertEquals("mail", game.getStringExtra("push"));
        assertGoesToGame(second);
    }
}
