/*
 * Drives the account-login tab of the login dialog end to end against the local server. It covers
 * quick registration with the agreement box, phone binding and its reports to the ad SDKs, and
 * password reset through a bound phone. It also covers the bind link for accounts with and without
 * a phone. Server-side setup goes through TestSupport.call, and SMS codes are read back from the
 * server instead of a device.
 */
package com.obtalor.sdk.login;

import static com.obtalor.sdk.TestSupport.await;
import static com.obtalor.sdk.TestSupport.awaitToast;
import static com.obtalor.sdk.TestSupport.call;
import static com.obtalor.sdk.TestSupport.click;
import static com.obtalor.sdk.TestSupport.server;
import static com.obtalor.sdk.TestSupport.text;
import static com.obtalor.sdk.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;

import com.bytedance.applog.GameReportHelper;
import com.kwai.monitor.log.TurboAgent;
import com.obtalor.sdk.TestSupport;
import com.obtalor.sdk.login.ui.LtAccountBindPhoneDialog;
import com.obtalor.sdk.login.ui.LtAccountForgetPwdDialog;
import com.obtalor.sdk.operator.R;
import com.qq.gdt.action.GDTAction;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class AccountDialogsTest {
    /**
     * The list is written by the login callback and read by the test inside await;
     * CopyOnWriteArrayList lets both happen without locking.
     */
    private final List<String> results = new CopyOnWriteArrayList<String>();
    private Dialog dialog;

    @Before
    public void openAccountTab() throws Exception {
        Activity game = TestSupport.launchApp();
        dialog = TestSupport.openLogin(game, results);
        // Each test starts on the account tab rather than on the dialog's first view.
        click(dialog, R.id.gsdk_operator_account_tex_login);
    }

    private Dialog awaitDialog(Class<?> type) throws Exception {
        // Both checks are needed: the newest dialog must be of the wanted class and already
        // showing.
        await(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private void registerWithPhone(String name, String password, String phone) throws Exception {
        call("register", "username", name, "password", password);
        call("getSmsCode", "phone", phone, "type", "bind_phone");
        // Binding needs the code the server issued for that phone, read back with smsCode.
        call("bindPhone", "username", name, "password", password, "phone", phone, "sms_code", server.smsCode(phone));
    }

    private void getCode(Dialog dialog, int phoneId, int getCodeId, int codeId, String phone) throws Exception {
        type(dialog, phoneId, phone);
        // The toast confirms the code request succeeded before the code is read from the server.
        click(dialog, getCodeId);
        awaitToast("获取验证码成功");
        type(dialog, codeId, server.smsCode(phone));
    }

    @Test
    public void quickRegisterSavesPictureBindsAndReportsRegistration() throws Exception {
        click(dialog, R.id.gsdk_operator_phone_tex_quickreg);
        String account = text(dialog, R.id.gsdk_operator_login_edit_phone);
        // The generated account is a lowercase letter followed by seven lowercase letters or
        // digits.
        assertTrue(account.matches("[a-z][a-z0-9]{7}"));
        click(dialog, R.id.gsdk_operator_login_btn_login);
        // Without the agreement box ticked, login stops at a toast.
        awaitToast("请先勾选同意");
        click(dialog, R.id.gsdk_operator_uncheckimg);
        click(dialog, R.id.gsdk_operator_login_btn_login);

        Dialog bind = awaitDialog(LtAccountBindPhoneDialog.class);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Quick registration saves a PNG into the public Pictures folder.
        assertTrue(pictures.list()[0].endsWith(".png"));
        getCode(bind, R.id.gsdk_operator_bindphone_edit_phonenumber, R.id.gsdk_operator_bindphone_tex_getverificationcode,
                R.id.gsdk_operator_bindphone_edit_verificationcode, "13500135000");
        click(bind, R.id.gsdk_operator_bindphone_btn_login);
        await(() -> !results.isEmpty());
        // The result reads "true " followed by the user JSON; substring(5) drops those five
        // characters.
        JSONObject user = new JSONObject(results.get(0).substring(5));
        assertEquals(account, user.getString("username"));
        // The phone bound in the dialog is confirmed by asking the server directly.
        assertEquals("13500135000", call("getBindPhone", "username", account).getJSONObject("data").getString("phone"));

        // the registration reaches the three ad-attribution SDKs and the click log
        await(() -> GDTAction.events.toString().contains(user.getString("uid")));
        assertTrue(TurboAgent.events.contains("register"));
        assertTrue(GameReportHelper.events.contains("register:mobile:true"));
        // The click log for this registration carries id 1 and type 110.
        await(() -> server.requests.toString().contains("/game/addGameClickLog {\"id\":\"1\",\"type\":\"110\""));
    }

    @Test
    public void forgottenPasswordIsResetWithTheBoundPhone() throws Exception {
        registerWithPhone("forget01", "old123", "13600136000");
        // With "for" typed, the get-code link only shows a toast and opens no reset dialog.
        type(dialog, R.id.gsdk_operator_login_edit_phone, "for");
        click(dialog, R.id.gsdk_operator_login_tex_getcode);
        awaitToast("请先填入账号");
        type(dialog, R.id.gsdk_operator_login_edit_phone, "forget01");
        click(dialog, R.id.gsdk_operator_login_tex_getcode);

        Dialog forget = awaitDialog(LtAccountForgetPwdDialog.class);
        assertEquals("forget01", text(forget, R.id.gsdk_operator_forgetpwd1_edit_account));
        // In this dialog the code goes into the field with id forgetpwd1_edit_password.
        getCode(forget, R.id.gsdk_operator_forgetpwd1_edit_phone, R.id.gsdk_operator_forgetpwd1_tex_getCode,
                R.id.gsdk_operator_forgetpwd1_edit_password, "13600136000");
        click(forget, R.id.gsdk_operator_forgetpwd1_btn_login);
        type(forget, R.id.gsdk_operator_forgetpwd2_edit_newpwd, "new123");
        // Mismatched new passwords stop at a toast, and the second field is then corrected.
        type(forget, R.id.gsdk_operator_forgetpwd2_edit_newpwd2, "new124");
        click(forget, R.id.gsdk_operator_forgetpwd2_btn_login);
        awaitToast("请两次输入相同的新密码");
        type(forget, R.id.gsdk_operator_forgetpwd2_edit_newpwd2, "new123");
        click(forget, R.id.gsdk_operator_forgetpwd2_btn_login);
        awaitToast("密码修改成功");

        // After the reset, the new password logs in with status 1 and the old one is refused with
        // -1.
        assertEquals(1, call("loginCombine", "username", "forget01", "password", "new123").getInt("status"));
        assertEquals(-1, call("loginCombine", "username", "forget01", "password", "old123").getInt("status"));
    }

    @Test
    public void bindLinkLogsInThenBindsAPhone() throws Exception {
        registerWithPhone("bound01", "pw1234", "13700137000");
        type(dialog, R.id.gsdk_operator_login_edit_phone, "bound01");
        // The password field keeps "pw1234" for the later nophone1 account, which was registered
        // with the same password.
        type(dialog, R.id.gsdk_operator_login_edit_password, "pw1234");
        click(dialog, R.id.gsdk_operator_account_tex_bindphone);
        // An account that already has a phone is turned away with a toast instead of the bind
        // dialog.
        awaitToast("该账号已绑定过手机号码");

        call("register", "username", "nophone1", "password", "pw1234");
        type(dialog, R.id.gsdk_operator_login_edit_phone, "nophone1");
        click(dialog, R.id.gsdk_operator_account_tex_bindphone);
        Dialog bind = awaitDialog(LtAccountBindPhoneDialog.class);
        getCode(bind, R.id.gsdk_operator_bindphone_edit_phonenumber, R.id.gsdk_operator_bindphone_tex_getverificationcode,
                R.id.gsdk_operator_bindphone_edit_verificationcode, "13700137001");
        click(bind, R.id.gsdk_operator_bindphone_btn_login);
        await(() -> !results.isEmpty());
        // The bind dialog logs the account in, so the game callback gets the user and the server
        // records the phone.
        assertEquals("nophone1", new JSONObject(results.get(0).substring(5)).getString("username"));
        assertEquals("13700137001", call("getBindPhone", "username", "nophone1").getJSONObject("data").getString("phone"));
    }
}
