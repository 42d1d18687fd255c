/*
 * Drives the login module's screens under Robolectric against a stub server, typing into fields
 * and tapping views by id, then checks toasts, values saved through SPUtils and the server's
 * Store. Each test begins at a route opened with open, or at the activity the previous screen
 * started, taken with nextStarted and passed to launch. Server replies are handled after the tap
 * returns, so assertions that depend on them go through waitUntil instead of reading state right
 * after the tap. Every Store read or change here is wrapped in a synchronized block on the store
 * object.
 */
package com.zallerel.module_login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.zallerel.module_login.ui.ForgetActivity;
import com.zallerel.module_login.ui.LoginMainActivity;
import com.zallerel.module_login.ui.ReSetActivity;
import com.zallerel.module_login.ui.RegistMainActivity;
import com.zallerel.module_login.ui.UserProtocolActivity;
import com.zallerel.stds.R;
import com.zallerel.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import stubserver.Store;

/** Log in, register, forgot / change password and the user agreement (module_login). */
public class AccountTest extends AppTestBase {

    /**
     * Picks the first company for the phone number and logs in by password, then expects the
     * screen to finish with the member, company, profile and first venue saved in preferences.
     */
    @Test
    public void passwordLoginStoresMemberAndFirstVenueThenCloses() throws Exception {
        LoginMainActivity login = open("/module_login/login_main");
        type(login, R.id.et_tel, "13800000001");
        // Index 0 of the company list shown for this number; the label check below confirms which
        // entry was chosen.
        pickCompany(login, 0);
        assertEquals("力健健身", text(login, R.id.tv_select));
        type(login, R.id.et_pass, "123456");
        tap(login, R.id.tv_login);
        // Finishing marks the login reply as handled, so the preference checks only run after it.
        waitUntil(login::isFinishing);
        SPUtils sp = SPUtils.getInstance();
        assertTrue(sp.getBoolean("login_status"));
        assertEquals("1001", sp.getString("member_id"));
        assertEquals("1", sp.getString("company_id"));
        assertEquals("13800000001", sp.getString("mobile"));
        assertEquals("阿三", sp.getString("nickname"));
        assertTrue(sp.getString("pic").endsWith("/img/avatar-1001.png"));
        assertEquals("11", sp.getString("venueId"));
        assertEquals(List.of(), ShadowLog.getLogsForTag("NetLog"));   // no bodies in the log outside debug builds
    }

    @Test
    public void codeLoginUsesPickedCompanyAndCountsDown() throws Exception {
        LoginMainActivity login = open("/module_login/login_main");
        type(login, R.id.et_tel, "13800000002");   // member 1002 in company 1, 1003 in company 2
        // Index 1 picks the second company, so the login below must resolve to member 1003 rather
        // than 1002.
        pickCompany(login, 1);
        assertEquals("海动健身", text(login, R.id.tv_select));
        // Switches the form from password to code entry; the visibility checks confirm the code
        // row replaced the password row.
        tap(login, R.id.tv_change_login_type);
        assertEquals(View.VISIBLE, login.findViewById(R.id.ll_code).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.ll_pass).getVisibility());

        TextView button = login.findViewById(R.id.tb_button);
        tap(login, R.id.tb_button);
        // The label and disabled state change on the tap itself, before the send-code reply
        // arrives.
        assertEquals("60s", button.getText().toString());
        assertFalse(button.isEnabled());
        waitUntil(() -> "验证码发送成功...".equals(ShadowToast.getTextOfLatestToast()));
        // Reads back the code the stub server issued for this number, so no code is hard-coded.
        String code = server.lastCode("13800000002");
        assertNotNull(code);
        // Countdown trace: 60s less 59 seconds of main-looper time leaves 1s; one more second ends
        // it and restores the original label and the enabled state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals("1s", button.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("获取验证码", button.getText().toString());
        assertTrue(button.isEnabled());

        type(login, R.id.et_code, code);
        tap(login, R.id.tv_login);
        waitUntil(login::isFinishing);
        // Company 2 maps to member 1003 and venue 21, showing the picked company, not the first
        // one, went with the request.
        assertEquals("1003", SPUtils.getInstance().getString("member_id"));
        assertEquals("2", SPUtils.getInstance().getString("company_id"));
        assertEquals("21", SPUtils.getInstance().getString("venueId"));
    }

    @Test
    public void loginWithoutPhoneOrCompanyShowsToastAndSendsNothing() throws Exception {
        // An empty phone is refused by a toast on both the login tap and the picker tap, and the
        // picker opens no dialog.
        LoginMainActivity login = open("/module_login/login_main");
        tap(login, R.id.tv_login);
        assertEquals("手机号不能为空...", ShadowToast.getTextOfLatestToast());
        tap(login, R.id.tv_select);
        settle();
        assertEquals("请先填写手机号...", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // 13800000001 has one company only, so the server would accept a login without one.
        type(login, R.id.et_tel, "13800000001");
        type(login, R.id.et_pass, "123456");
        // Phone and password are filled but no company is picked, so the client still stops at the
        // venue check.
        tap(login, R.id.tv_login);
        settle();
        assertEquals("请选择场馆...", ShadowToast.getTextOfLatestToast());
        assertFalse(SPUtils.getInstance().getBoolean("login_status"));
        synchronized (server.store()) {
            assertEquals("", memberById(1001).deviceNumber);
        }
        // The screen stays open because every attempt here was stopped.
        assertFalse(login.isFinishing());
    }

    /**
     * A wrong password shows the server's error text as a toast; nothing is stored and the screen
     * stays open.
     */
    @Test
    public void wrongPasswordIsRefusedWithServerMessage() throws Exception {
        LoginMainActivity login = open("/module_login/login_main");
        type(login, R.id.et_tel, "13800000001");
        pickCompany(login, 0);
        type(login, R.id.et_pass, "654321");
        tap(login, R.id.tv_login);
        waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SPUtils.getInstance().getBoolean("login_status"));
        assertFalse(login.isFinishing());
    }

    /**
     * Registers from the screen the login page starts, and checks that the picker keeps a stable
     * label when the company list order changes between loads.
     */
    @Test
    public void registerWithCodeAndVenuePickerCreatesMember() throws Exception {
        LoginMainActivity login = open("/module_login/login_main");
        tap(login, R.id.ll_regist);
        RegistMainActivity regist = launch(nextStarted());
        type(regist, R.id.et_tel, "13900000009");
        tap(regist, R.id.tb_button);
        waitUntil(() -> "验证码发送成功...".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("60s", text(regist, R.id.tb_button));
        tap(regist, R.id.tv_select);
        pick(1, 0);   // city 上海, company 2
        assertEquals("上海-海动健身", text(regist, R.id.tv_select));
        reverseCompanies();   // the next load lists 上海 first
        tap(regist, R.id.tv_select);
        pick(0, 0);
        // Same label after reversing: the pick at 0,0 from the reloaded list lands on the same
        // city and company as the earlier pick at 1,0.
        assertEquals("上海-海动健身", text(regist, R.id.tv_select));
        // The code sent earlier is read back from the stub server and entered.
        type(regist, R.id.et_code, server.lastCode("13900000009"));
        type(regist, R.id.et_pass, "abc123");
        type(regist, R.id.et_name, "新会员");
        tap(regist, R.id.tv_regist);
        waitUntil(regist::isFinishing);
        assertEquals("注册成功...", ShadowToast.getTextOfLatestToast());
        synchronized (server.store()) {
            // Finds the new member by mobile; orElseThrow fails the test if registration created
            // none.
            Store.Member m = server.store().members.stream()
                    .filter(x -> x.mobile.equals("13900000009")).findFirst().orElseThrow();
            assertEquals(2, m.companyId);
            assertEquals("新会员", m.nickname);
            assertEquals("abc123", m.password);
        }
    }

    /**
     * Each tap of the register button names only the first empty field, so fields are filled one
     * at a time and the toast moves on to the next one.
     */
    @Test
    public void registerNamesTheFirstMissingField() throws Exception {
        RegistMainActivity regist = open("/module_login/regist_main");
        // Send-code with no phone is refused and no countdown starts, so the button keeps its
        // label.
        tap(regist, R.id.tb_button);
        assertEquals("手机号不能为空...", ShadowToast.getTextOfLatestToast());
        assertEquals("获取验证码", text(regist, R.id.tb_button));
        tap(regist, R.id.tv_regist);
        assertEquals("手机号不能为空...", ShadowToast.getTextOfLatestToast());
        type(regist, R.id.et_tel, "13900000009");
        tap(regist, R.id.tv_regist);
        assertEquals("验证码不能为空...", ShadowToast.getTextOfLatestToast());
        type(regist, R.id.et_code, "123456");
        tap(regist, R.id.tv_regist);
        assertEquals("密码不能为空...", ShadowToast.getTextOfLatestToast());
        type(regist, R.id.et_pass, "abc123");
        tap(regist, R.id.tv_regist);
        assertEquals("请选择场馆...", ShadowToast.getTextOfLatestToast());
        tap(regist, R.id.tv_select);
        // Any venue will do; choosing one moves the check on to the nickname.
        pick(0, 0);
        tap(regist, R.id.tv_regist);
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        settle();
        // No tap here sent a complete form, so the screen must still be open.
        assertFalse(regist.isFinishing());
    }

    /**
     * A wrong code is refused by the server, then the right code changes the password of only the
     * member in the picked company.
     */
    @Test
    public void forgotPasswordRefusesWrongCodeThenSetsNewPasswordInPickedCompany() throws Exception {
        LoginMainActivity login = open("/module_login/login_main");
        tap(login, R.id.tv_forget_password);
        ForgetActivity forget = launch(nextStarted());
        type(forget, R.id.et_tel, "13800000002");
        tap(forget, R.id.tb_button);
        // Waits on the server side, not on a toast, for the code to exist.
        waitUntil(() -> server.lastCode("13800000002") != null);
        tap(forget, R.id.tv_select);
        // First pick, then the list is reversed and picked again at 0,0, so the selection ends on
        // the other company from a fresh load.
        pick(0, 0);
        reverseCompanies();   // the next load lists 上海 first
        tap(forget, R.id.tv_select);
        pick(0, 0);   // 上海 - 海动健身: member 1003 only
        type(forget, R.id.et_pass, "654321");
        // wrong() gives a six-digit code that differs from the issued one.
        type(forget, R.id.et_code, wrong(server.lastCode("13800000002")));
        tap(forget, R.id.tv_sure);
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forget.isFinishing());

        type(forget, R.id.et_code, server.lastCode("13800000002"));
        tap(forget, R.id.tv_sure);
        waitUntil(forget::isFinishing);
        assertEquals("修改成功...", ShadowToast.getTextOfLatestToast());
        synchronized (server.store()) {
            // Only 1003, the member in the picked company, gets the new password; 1002 under the
            // same phone keeps its old one.
            assertEquals("654321", memberById(1003).password);
            assertEquals("123456", memberById(1002).password);
        }
    }

    /**
     * Logs in first, reaches the reset screen from the settings page and changes the password with
     * a code sent to the phone.
     */
    @Test
    public void changePasswordFromSettingsWithCode() throws Exception {
        logIn();
        Activity setting = open("/module_my/setting");
        tap(setting, R.id.rl_pwd);
        ReSetActivity reset = launch(nextStarted());
        type(reset, R.id.et_tel, "13800000001");
        tap(reset, R.id.tb_button);
        waitUntil(() -> "验证码发送成功...".equals(ShadowToast.getTextOfLatestToast()));
        type(reset, R.id.et_code, server.lastCode("13800000001"));
        type(reset, R.id.et_pass, "888888");
        tap(reset, R.id.tv_sure);
        waitUntil(reset::isFinishing);
        assertEquals("修改成功...", ShadowToast.getTextOfLatestToast());
        synchronized (server.store()) {
            assertEquals("888888", memberById(1001).password);
        }
    }

    @Test
    public void userAgreementLoadsInJavaScriptWebView() throws Exception {
        LoginMainActivity login = open("/module_login/login_main");
        tap(login, R.id.tv_userProtocol);
        UserProtocolActivity page = launch(nextStarted());
        WebView web = page.findViewById(R.id.webView);
        assertEquals("http://user.gym.example/v1/purchase-card/user", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    // ---- helpers ----

    private void reverseCompanies() {
        // Reverses the store's company list in place under its lock, so later list requests see
        // the companies in the opposite order.
        synchronized (server.store()) {
            Collections.reverse(server.store().companies);
        }
    }

    /**
     * Opens the company picker from the select label and chooses the given index.
     */
    private void pickCompany(LoginMainActivity login, int index) {
        tap(login, R.id.tv_select);
        pick(index);
    }

    /**
     * Callers hold the store lock around this lookup.
     */
    private Store.Member memberById(int id) {
        return server.store().member(id);
    }

    /**
     * Returns 111111 unless the code is already 111111, in which case 222222, so the result never
     * equals the input; a null code throws here.
     */
    private static String wrong(String code) {
        return code.equals("111111") ? "222222" : "111111";
    }
}
