/*
 * Drives the phone login window under Robolectric: each test launches the game, opens the window
 * with a results list that receives the game's login callbacks, then types, taps and waits for
 * toasts, dialogs or callbacks. A callback is either "true " followed by the user's JSON, or
 * "false 取消登录" when login is cancelled. Constant.logintypecontrol and Constant.PhoneLoadcontrol
 * are static and outlive a test, so the tests that change them rely on the @After to reset them to
 * "124" and false.
 */
package com.obtalor.sdk.login;

import static com.obtalor.sdk.TestSupport.await;
import static com.obtalor.sdk.TestSupport.awaitToast;
import static com.obtalor.sdk.TestSupport.click;
import static com.obtalor.sdk.TestSupport.server;
import static com.obtalor.sdk.TestSupport.text;
import static com.obtalor.sdk.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import com.obtalor.sdk.TestSupport;
import com.obtalor.sdk.login.ui.LtPhoneLoginDialog;
import com.obtalor.sdk.operator.R;
import com.obtalor.sdk.operator.tipsDialog;
import com.obtalor.sdk.operator.utils.Constant;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class LtPhoneLoginDialogTest {
    /**
     * Holds the game's callbacks in the order they arrive, so index 0 is the first since setup. A
     * CopyOnWriteArrayList lets the await loops read it while it is being appended to.
     */
    private final List<String> results = new CopyOnWriteArrayList<String>();
    private Activity game;
    /**
     * Tests reassign this whenever they reopen the window, and shown() reads from it.
     */
    private Dialog dialog;

    @Before
    public void openLogin() throws Exception {
        game = TestSupport.launchApp();
        dialog = login();
    }

    @After
    public void restoreConstants() {
        // Under "124" the WeChat and QQ choices are visible and the le choice is not, as the first
        // test asserts.
        Constant.logintypecontrol = "124";
        Constant.PhoneLoadcontrol = false;
    }

    private Dialog login() {
        return TestSupport.openLogin(game, results);
    }

    /**
     * Only View.VISIBLE counts as shown, so INVISIBLE and GONE both give false. An id that is
     * missing from the layout makes findViewById return null, and getVisibility then throws.
     */
    private boolean shown(int id) {
        return dialog.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * This helper does not wait for anything, so callers follow it with awaitToast or await.
     */
    private void requestCode(String phone) throws Exception {
        type(dialog, R.id.gsdk_operator_login_edit_phone, phone);
        click(dialog, R.id.gsdk_operator_login_tex_getcode);
    }

    @Test
    public void choicesFollowLoginTypeControl() {
        assertTrue(dialog instanceof LtPhoneLoginDialog && dialog.isShowing());
        assertTrue(shown(R.id.gsdk_operator_img_wx_login_2) && shown(R.id.gsdk_operator_img_qq_login_2));
        assertFalse(shown(R.id.gsdk_operator_img_le_login_2));
        // The open window is dismissed before the constant changes, so the window opened next is
        // the one that reads "0".
        dialog.dismiss();
        Constant.logintypecontrol = "0";
        dialog = login();
        assertFalse(shown(R.id.gsdk_operator_chooselogin));
    }

    @Test
    public void smsCodeStartsCountdownAndPhoneIsChecked() throws Exception {
        // A 7-digit number gets the invalid-number toast, while the 11-digit number below gets the
        // success toast.
        requestCode("1380013");
        awaitToast("手机号码输入不合法");
        requestCode("13800138000");
        awaitToast("获取验证码成功");
        // "5\d秒" matches 50 to 59 seconds, so the countdown has just started.
        await(() -> text(dialog, R.id.gsdk_operator_login_tex_getcode).matches("5\\d秒"));
        assertFalse(dialog.findViewById(R.id.gsdk_operator_login_tex_getcode).isEnabled());
        // Each logged request reads "path {params}". The expected text stops after the type field,
        // so any parameters that follow it do not affect the match.
        assertTrue(server.requests.toString().contains("/user/getSmsCode {\"phone\":\"13800138000\",\"type\":\"sms_login\""));

        ConnectivityManager connectivity = (ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the shadow's active network is how the test makes the device look offline to
        // the app.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        requestCode("13800138000");
        awaitToast("请先联网");
    }

    @Test
    public void refusedSmsTurnsTheWindowIntoQuickRegister() throws Exception {
        // The server refuses numbers beginning with 170 (status -1017), and the app answers that
        // with a tipsDialog.
        requestCode("17000000001");
        await(() -> ShadowDialog.getLatestDialog() instanceof tipsDialog);
        Dialog tips = ShadowDialog.getLatestDialog();
        click(tips, R.id.tips_button);
        // Tapping the tips button turns the window into quick register: the login button reads
        // "注册并登录" and the consent agreement appears.
        assertEquals("注册并登录", ((Button) dialog.findViewById(R.id.gsdk_operator_login_btn_login)).getText().toString());
        assertTrue(shown(R.id.gsdk_operator_consentagreement));
        // The phone field is left holding 8 characters, not the 11 that were typed.
        assertEquals(8, text(dialog, R.id.gsdk_operator_login_edit_phone).length());
    }

    @Test
    public void smsLoginCallsGameBackWithTheUser() throws Exception {
        // With both fields empty, tapping login only gives the empty-field toast.
        click(dialog, R.id.gsdk_operator_login_btn_login);
        awaitToast("手机号/验证码不能为空");
        requestCode("13900139000");
        awaitToast("获取验证码成功");
        // Reads the code the server stored for this phone, as its owner would.
        String code = server.smsCode("13900139000");
        // Picks a code that is sure to be wrong: "1111" if the real code is "0000", otherwise
        // "0000".
        type(dialog, R.id.gsdk_operator_login_edit_password, code.equals("0000") ? "1111" : "0000");
        click(dialog, R.id.gsdk_operator_login_btn_login);
        awaitToast("验证码错误");
        type(dialog, R.id.gsdk_operator_login_edit_password, code);
        click(dialog, R.id.gsdk_operator_login_btn_login);
        await(() -> !results.isEmpty());
        // substring(5) skips the 5 characters of "true ". The server logs a new phone user in
        // under the phone number, so the user's phone field equals it.
        assertTrue(results.get(0).startsWith("true "));
        assertEquals("13900139000", new JSONObject(results.get(0).substring(5)).getString("phone"));
        // The window may close after the callback arrives, so this waits instead of asserting at
        // once.
        await(() -> !dialog.isShowing());
    }

    @Test
    public void accountLoginIsRememberedForTheNextWindow() throws Exception {
        // Creates the account on the server first; "bear01" and "pw1234" both meet its 4 to 10
        // letters-or-digits rule.
        TestSupport.call("register", "username", "bear01", "password", "pw1234");
        // In account mode the phone field takes the username and the password field takes the
        // password.
        click(dialog, R.id.gsdk_operator_account_tex_login);
        type(dialog, R.id.gsdk_operator_login_edit_phone, "bear01");
        type(dialog, R.id.gsdk_operator_login_edit_password, "wrong1");
        click(dialog, R.id.gsdk_operator_login_btn_login);
        // The server rejects a password that does not match with "账号或密码错误".
        awaitToast("账号或密码错误");
        type(dialog, R.id.gsdk_operator_login_edit_password, "pw1234");
        click(dialog, R.id.gsdk_operator_login_btn_login);
        await(() -> !results.isEmpty());
        assertEquals("bear01", new JSONObject(results.get(0).substring(5)).getString("username"));

        // A second window opened after a successful account login must show both the username and
        // the password already filled in.
        dialog = login();
        click(dialog, R.id.gsdk_operator_account_tex_login);
        assertEquals("bear01", text(dialog, R.id.gsdk_operator_login_edit_phone));
        assertEquals("pw1234", text(dialog, R.id.gsdk_operator_login_edit_password));
    }

    @Test
    public void protocolOpensInAWebView() throws Exception {
        // Quick register is reached through account mode, and the protocol link lives on the
        // quick-register screen.
        click(dialog, R.id.gsdk_operator_account_tex_login);
        click(dialog, R.id.gsdk_operator_phone_tex_quickreg);
        click(dialog, R.id.gsdk_operator_reg_tex_protocol);
        // The protocol opens as a new dialog whose content view has the WebView as its first
        // child.
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        WebView web = (WebView) content.getChildAt(0);
        assertEquals("http://privacy.example/privacy_protection.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void closeAndBackCancelLogin() throws Exception {
        // There is no await, so the cancel callback must already be in results when the click
        // returns.
        click(dialog, R.id.gsdk_operator_img_close);
        assertEquals("false 取消登录", results.get(0));
        dialog = login();
        // A back key on a freshly opened window adds the second cancel callback and dismisses the
        // window.
        dialog.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("false 取消登录", results.get(1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void operatorScreenOpensTheWindowClosesOnLoginAndCancels() throws Exception {
        // With PhoneLoadcontrol true, the back key starts OprActivity instead of cancelling login.
        Constant.PhoneLoadcontrol = true;
        dialog.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Robolectric only records started activities, so the test reads the intent and then
        // builds OprActivity itself.
        assertEquals(OprActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        OprActivity opr = Robolectric.buildActivity(OprActivity.class).setup().get();
        opr.findViewById(R.id.gsdk_operator_phone_login1).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LtPhoneLoginDialog && ShadowDialog.getLatestDialog().isShowing());
        // A WeChat login made from the window that OprActivity opened must call the game back and
        // finish OprActivity.
        click(ShadowDialog.getLatestDialog(), R.id.gsdk_operator_img_wx_login_2);
        await(() -> !results.isEmpty());
        assertTrue(results.get(0).startsWith("true ") && opr.isFinishing());

        // A new window is opened (its dialog is not kept) before the second OprActivity. Closing
        // that OprActivity adds the second callback, a cancel, and finishes the activity.
        login();
        opr = Robolectric.buildActivity(OprActivity.class).setup().get();
        opr.findViewById(R.id.gsdk_operator_operator_close).performClick();
        assertEquals("false 取消登录", results.get(1));
        assertTrue(opr.isFinishing());
    }
}
