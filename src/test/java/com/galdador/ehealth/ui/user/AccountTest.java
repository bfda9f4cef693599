/*
 * Drives the account screens end to end under Robolectric against the inherited server fixture.
 * The tests sign in or start a new sign-in screen, type into fields, click, and then read either
 * the answering toast through refusal or the next started screen through next and opened. Screens
 * that a click opens are built separately from their intents, so a result going back to an earlier
 * screen is handed over by hand with receiveResult. After each flow the tests check the server's
 * stored rows as well as the AppContext session. Flows that move on after a delay are advanced by
 * idling the main looper for two seconds.
 */
package com.galdador.ehealth.ui.user;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.webkit.WebView;

import com.galdador.ehealth.app.AppContext;
import com.galdador.ehealth.ui.main.MainActivity;
import com.galdador.ehealth.zysx.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A lost password found again from the sign-in screen; password change, sign-out, account
 * cancellation and the privacy policy from 我的.
 */
public class AccountTest extends UserTestBase {

    /**
     * Both the 我的 entry and the link on the change-password screen must lead to exactly this
     * address, as privacyPolicyPageLoadsItsUrl checks.
     */
    private static final String PRIVACY_URL = "http://service.example:8095/APPService/privacyPolicy/toPrivacy?compId=C000040";

    /**
     * Starts a new sign-in screen and returns the toast from one sign-in click, so a test can show
     * that an old password or a cancelled account is now refused.
     */
    private static String signInRefused(String userId, String password) {
        LoginActivity login = launch(true);
        type(login, R.id.txtUID, userId);
        type(login, R.id.txtPwd, password);
        return refusal(login, R.id.btnLogin);
    }

    /**
     * Leaves the consent box unchecked, so each caller decides consent before pressing next.
     */
    private static FindPasswordActivity openFindPassword(String name, String certNo) {
        LoginActivity login = launch(true);
        click(login, R.id.tvFindPwd);
        FindPasswordActivity find = opened(login, FindPasswordActivity.class);
        type(find, R.id.txtName, name);
        type(find, R.id.txtVIPID, certNo);
        return find;
    }

    /**
     * Relies on the server already holding zhangsan with password 123456, the same pair the other
     * tests here sign in with.
     */
    private static ChangePasswordActivity openChangePassword() {
        MainActivity main = more("zhangsan", "123456");
        click(main, R.id.reChangePwd);
        return opened(main, ChangePasswordActivity.class);
    }

    /**
     * Sets all three fields and the box on every call, so a later call fully replaces the previous
     * attempt's input; consent is set on the checkbox field directly, not by a click.
     */
    private static void fillChange(ChangePasswordActivity change, String old, String pwd, String pwd2, boolean consent) {
        type(change, R.id.txtPwd, old);
        type(change, R.id.txtNewPwd, pwd);
        type(change, R.id.txtNewPwd2, pwd2);
        change.cbPolicy.setChecked(consent);
    }

    /**
     * Advances the main looper's clock rather than sleeping; the success paths are expected to
     * open the sign-in screen only after this delay, so next() would find nothing without it.
     */
    private static void idle2s() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Cancels the account from 我的, confirming, and gives the toast that answers. */
    private static String cancelAccount(MainActivity main) {
        // The toast record is reset after the click that opens the confirmation dialog but before
        // its positive button, so the returned toast answers the confirmation only.
        click(main, R.id.reLogout);
        ShadowToast.reset();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return waitForToast();
    }

    @Test
    public void findsALostPasswordAndSignsInWithTheNewOne() {
        FindPasswordActivity find = openFindPassword("张三", "110101198001011234");
        find.cbPolicy.setChecked(true);
        click(find, R.id.btnNext);
        FindPwdSecondActivity second = opened(find, FindPwdSecondActivity.class);
        type(second, R.id.txtPwd, "Zhang@2026");
        type(second, R.id.txtPwd2, "Zhang@2026");
        click(second, R.id.btnConfirm);
        waitUntil(second::isFinishing);
        // The second step must end with RESULT_OK; because opened built it apart from the find
        // screen, that result is delivered back by hand, and the find screen must then close too.
        assertEquals(Activity.RESULT_OK, shadowOf(second).getResultCode());
        shadowOf(find).receiveResult(second.getIntent(), Activity.RESULT_OK, null);
        assertTrue(find.isFinishing());

        signIn("zhangsan", "Zhang@2026");
        // The new password now signs in and the session carries zhangsan's user key U0001.
        assertEquals("U0001", AppContext.getInstance().getUserInfo().getUSUS_KY());
    }

    @Test
    public void findPasswordRefusesNoConsentUnknownPeopleAndBadPasswords() {
        // The ID number ends in 9999, unlike the one that succeeds, and the consent message
        // appears before the lookup's answer, so the consent check runs first.
        FindPasswordActivity find = openFindPassword("张三", "110101198001019999");
        assertEquals("请先仔细阅读并同意App隐私政策！", refusal(find, R.id.btnNext));
        find.cbPolicy.setChecked(true);
        assertEquals("没有找到该用户", refusal(find, R.id.btnNext));

        type(find, R.id.txtVIPID, "110101198001011234");
        click(find, R.id.btnNext);
        FindPwdSecondActivity second = opened(find, FindPwdSecondActivity.class);
        type(second, R.id.txtPwd, "Zhang@2026");
        type(second, R.id.txtPwd2, "Zhang@2027");
        assertEquals("两次输入密码不一致！", refusal(second, R.id.btnConfirm));
        // Equal passwords with no upper case letter or special character fail only the strength
        // rule.
        type(second, R.id.txtPwd, "zhang2026");
        type(second, R.id.txtPwd2, "zhang2026");
        assertEquals("密码必须包含大小写字母、数字和特殊字符，长度在8-16之间！", refusal(second, R.id.btnConfirm));
        assertFalse(second.isFinishing());
        // Neither refused attempt touched the stored password; USUS_PWD still holds its starting
        // value.
        assertEquals("E10ADC3949BA59ABBE56E057F20F883E", server.find("users", "USUS_ID", "zhangsan").getString("USUS_PWD"));
    }

    @Test
    public void changesThePasswordSoOnlyTheNewOneSignsIn() {
        ChangePasswordActivity change = openChangePassword();
        fillChange(change, "123456", "Zhang@2026", "Zhang@2026", true);
        // refusal simply returns the toast after the click, so here it reads the success message.
        assertEquals("修改成功，请重新登录！", refusal(change, R.id.btnChange));
        // The move to the sign-in screen is delayed, so the looper is idled before next() looks
        // for it.
        idle2s();
        assertNotNull(next(change, LoginActivity.class));
        assertTrue(change.isFinishing());

        // The old password is now refused, which shows the server record changed and not just the
        // screen.
        assertEquals("用户名或密码错误", signInRefused("zhangsan", "123456"));
        signIn("zhangsan", "Zhang@2026");
    }

    @Test
    public void changePasswordRefusesWrongOldPasswordMismatchAndNoConsent() {
        ChangePasswordActivity change = openChangePassword();
        // Each attempt changes one input from a valid set, so the toast names that single fault;
        // the wrong old password is tried last, when it is the only fault left.
        fillChange(change, "123456", "Zhang@2026", "Zhang@2027", true);
        assertEquals("两次输入密码不一致！", refusal(change, R.id.btnChange));
        fillChange(change, "123456", "Zhang@2026", "Zhang@2026", false);
        assertEquals("请先仔细阅读并同意App隐私政策！", refusal(change, R.id.btnChange));
        fillChange(change, "654321", "Zhang@2026", "Zhang@2026", true);
        assertEquals("原密码错误", refusal(change, R.id.btnChange));
        assertFalse(change.isFinishing());
    }

    @Test
    public void signsOutToTheSignInScreenWithTheSessionCleared() {
        MainActivity main = more("zhangsan", "123456");
        click(main, R.id.btnLogout);
        waitUntil(main::isFinishing);
        assertNotNull(next(main, LoginActivity.class));
        assertNull(AppContext.getInstance().getUserInfo());
        // Signing out must clear the user's token on the server and stamp LOGOUT_DT on the first
        // login log entry.
        assertNull(server.find("users", "USUS_ID", "zhangsan").getString("token"));
        assertNotNull(((com.alibaba.fastjson.JSONObject) server.table("loginLogs").get(0)).getString("LOGOUT_DT"));
    }

    @Test
    public void signOutRefusedByTheServerKeepsTheUserSignedIn() throws Exception {
        MainActivity main = more("zhangsan", "123456");
        // The server is reset after signing in, and the expected answer is that no such login
        // record exists, so the app must keep the session and stay on the screen.
        server.reset();
        assertEquals("没有该登录记录", refusal(main, R.id.btnLogout));
        assertFalse(main.isFinishing());
        assertNotNull(AppContext.getInstance().getUserInfo());
    }

    @Test
    public void cancelsTheAccountSoItCanNoLongerSignIn() {
        MainActivity main = more("lisi", "abc123");
        assertEquals("注销用户成功", cancelAccount(main));
        idle2s();
        assertNotNull(next(main, LoginActivity.class));
        assertTrue(main.isFinishing());

        // The cancelled account's correct password is refused with the cancelled-user message.
        assertEquals("该用户已注销", signInRefused("lisi", "abc123"));
    }

    @Test
    public void leavingTheScreenWhileACancelledAccountWaitsOpensNothing() {
        MainActivity main = more("lisi", "abc123");
        assertEquals("注销用户成功", cancelAccount(main));
        // Pausing, stopping and destroying the main screen before the delay ends must drop the
        // pending move, so idling afterwards starts no sign-in screen.
        mainScreen.pause().stop().destroy();
        idle2s();
        assertNull(next(main, LoginActivity.class));
    }

    @Test
    public void cancelRefusedByTheServerStaysOnTheScreen() throws Exception {
        MainActivity main = more("lisi", "abc123");
        server.reset();
        // After a reset the server refuses the cancellation with the error toast, and the
        // account's USUS_STATUS stays 1.
        assertEquals("注销用户异常，请联系管理员", cancelAccount(main));
        idle2s();
        assertFalse(main.isFinishing());
        assertEquals("1", server.find("users", "USUS_ID", "lisi").getString("USUS_STATUS"));
    }

    @Test
    public void privacyPolicyPageLoadsItsUrl() {
        MainActivity main = more("zhangsan", "123456");
        click(main, R.id.rePrivacy);
        WebViewActivity page = opened(main, WebViewActivity.class);
        // The URL is read from the WebView's shadow, which records the last load request.
        assertEquals(PRIVACY_URL, shadowOf((WebView) page.findViewById(R.id.webview_healthExam)).getLastLoadedUrl());

        click(main, R.id.reChangePwd);
        ChangePasswordActivity change = opened(main, ChangePasswordActivity.class);
        click(change, R.id.tvPolicy);
        // The change-password link is checked only in the started intent's URL extra, without
        // building the page.
        assertEquals(PRIVACY_URL, next(change, WebViewActivity.class).getStringExtra("URL"));
    }
}
