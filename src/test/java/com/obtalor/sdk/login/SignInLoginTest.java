/*
 * Checks WeChat and QQ sign-in from the login window. The sign-in stub derives the openid from
 * provider, app id and package, and the server names such a user provider_openid and reuses it
 * once it exists. As a result, two WeChat sign-ins give the same uid, a QQ sign-in gives a qq_
 * user, and a failing sign-in leaves the window open with no callback.
 */
package com.obtalor.sdk.login;

import static com.obtalor.sdk.TestSupport.await;
import static com.obtalor.sdk.TestSupport.awaitToast;
import static com.obtalor.sdk.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.obtalor.sdk.TestSupport;
import com.obtalor.sdk.operator.R;
import com.tencent.signin.TencentSignIn;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class SignInLoginTest {
    /**
     * Collects the game's callbacks across every window opened in one test.
     */
    private final List<String> results = new CopyOnWriteArrayList<String>();
    private Activity game;

    @Before
    public void startGame() throws Exception {
        game = TestSupport.launchApp();
    }

    /**
     * TencentSignIn's failing flag is static, so it is switched off after each test.
     */
    @After
    public void signInWorks() {
        TencentSignIn.setFailing(false);
    }

    /** Opens the window, taps the icon and returns the user the game is called back with. */
    private JSONObject loginWith(int icon) throws Exception {
        Dialog dialog = TestSupport.openLogin(game, results);
        // Reading from index before lets repeated calls in one test find their own callback. In
        // the second WeChat call, before is 1, so results.get(1) is read.
        int before = results.size();
        click(dialog, icon);
        await(() -> results.size() > before);
        assertTrue(results.get(before).startsWith("true ") && !dialog.isShowing());
        // substring(5) drops the "true " prefix.
        return new JSONObject(results.get(before).substring(5));
    }

    @Test
    public void weChatSignInLogsTheSameUserIn() throws Exception {
        JSONObject first = loginWith(R.id.gsdk_operator_img_wx_login_2);
        // Both sign-ins hash the same "wx:appId:package" seed into the same openid, so the server
        // finds the existing user instead of making a new one.
        assertEquals(first.getString("uid"), loginWith(R.id.gsdk_operator_img_wx_login_2).getString("uid"));
        assertTrue(first.getString("username").startsWith("wx_"));
    }

    @Test
    public void qqSignInLogsInAnotherUser() throws Exception {
        JSONObject qq = loginWith(R.id.gsdk_operator_img_qq_login_2);
        assertTrue(qq.getString("username").startsWith("qq_"));
    }

    @Test
    public void failedSignInKeepsTheWindow() throws Exception {
        // From here on the stub calls onFailed instead of onSignedIn.
        TencentSignIn.setFailing(true);
        Dialog dialog = TestSupport.openLogin(game, results);
        click(dialog, R.id.gsdk_operator_img_wx_login_2);
        awaitToast("微信登录失败");
        assertTrue(dialog.isShowing() && results.isEmpty());
    }
}
