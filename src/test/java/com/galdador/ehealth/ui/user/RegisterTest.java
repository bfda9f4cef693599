/*
 * Walks the three registration screens under Robolectric; each is opened by a click on the one
 * before and built from the started intent by opened. The helpers chain the steps, so a test can
 * begin at any step with valid input already given for the earlier ones. Step 2 reads the current
 * captcha straight from the CaptchaHelper singleton. Refusals are read as toasts, and the server's
 * users table is checked for what was or was not stored.
 */
package com.galdador.ehealth.ui.user;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.galdador.ehealth.app.AppContext;
import com.galdador.ehealth.zysx.R;
import com.galdador.utils.CaptchaHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Registration from the sign-in screen: step 1 (name and ID number), step 2 (user id, password,
 * captcha), step 3 (contact details).
 */
public class RegisterTest extends UserTestBase {

    private static FirstActivity openStep1() {
        LoginActivity login = launch(true);
        click(login, R.id.tvRegister);
        return opened(login, FirstActivity.class);
    }

    private static SecondActivity toStep2(FirstActivity first, String name, String certNo) {
        type(first, R.id.txtName, name);
        type(first, R.id.txtVIPID, certNo);
        click(first, R.id.btnNext);
        return opened(first, SecondActivity.class);
    }

    private static void fillStep2(SecondActivity second, String userId, String pwd, String pwd2, String captcha) {
        type(second, R.id.txtUID, userId);
        type(second, R.id.txtPwd, pwd);
        type(second, R.id.txtPwd2, pwd2);
        type(second, R.id.txtChk, captcha);
    }

    private static ThirdActivity toStep3(SecondActivity second, String userId) {
        // The captcha is typed lower-cased, so passing here relies on the check accepting that
        // form, while step2RefusesBadUserIdPasswordsAndCaptcha types the code unchanged.
        fillStep2(second, userId, "Wang@2026", "Wang@2026", CaptchaHelper.getInstance().getCode().toLowerCase());
        click(second, R.id.btnNext);
        return opened(second, ThirdActivity.class);
    }

    @Test
    public void registersAMemberWhoThenSignsIn() {
        FirstActivity first = openStep1();
        // 王五 with this ID number must be known to the server without an account; other ID numbers,
        // or 张三, are refused at step 1.
        SecondActivity second = toStep2(first, "王五", "110101199003037890");
        ThirdActivity third = toStep3(second, "wangwu01");
        type(third, R.id.txtPhone, "13900000003");
        type(third, R.id.txtEMail, "wangwu@example.com");
        type(third, R.id.txtAddr, "北京市东城区");
        type(third, R.id.txtZip, "100010");
        click(third, R.id.btnConfirm);
        waitUntil(third::isFinishing);
        // The success toast is read once step 3 has finished, since ShadowToast keeps the latest
        // one.
        assertEquals("注册成功，请登录!", ShadowToast.getTextOfLatestToast());

        // Each step closes on the next one's RESULT_OK.
        shadowOf(second).receiveResult(third.getIntent(), shadowOf(third).getResultCode(), null);
        assertTrue(second.isFinishing());
        shadowOf(first).receiveResult(second.getIntent(), shadowOf(second).getResultCode(), null);
        assertTrue(first.isFinishing());

        JSONObject user = server.find("users", "USUS_ID", "wangwu01");
        // The new user is linked to member key 1004, and the contact fields from step 3 are stored
        // as typed.
        assertEquals("1004", user.getString("MEME_KY"));
        assertEquals("13900000003", user.getString("USUS_MOBILE_NO"));
        assertEquals("wangwu@example.com", user.getString("USUS_EMAIL"));
        assertEquals("北京市东城区", user.getString("USUS_ADDRESS"));
        assertEquals("100010", user.getString("USUS_ZIPCODE"));

        signIn("wangwu01", "Wang@2026");
        assertEquals("王五", AppContext.getInstance().getUserInfo().getUSUS_NAME());
        // Signing in loads that member as the first entry of the member list.
        assertEquals("1004", AppContext.getInstance().getMemberList().get(0).getMEME_KY());
    }

    @Test
    public void step1RefusesMissingInputUnknownAndRegisteredPeople() {
        FirstActivity first = openStep1();
        // Input is added one field at a time, so each toast names the next check in order: name,
        // ID number, lookup, already registered.
        assertEquals("请输入姓名!", refusal(first, R.id.btnNext));
        type(first, R.id.txtName, "王五");
        assertEquals("请输入证件号!", refusal(first, R.id.btnNext));
        type(first, R.id.txtVIPID, "110101199003030000");
        assertEquals("没有找到该参保人，请核对姓名和证件号码", refusal(first, R.id.btnNext));
        type(first, R.id.txtName, "张三");
        type(first, R.id.txtVIPID, "110101198001011234");
        assertEquals("该参保人已注册", refusal(first, R.id.btnNext));
        assertNull(next(first, SecondActivity.class));
    }

    @Test
    public void step2RefusesBadUserIdPasswordsAndCaptcha() {
        SecondActivity second = toStep2(openStep1(), "王五", "110101199003037890");
        String code = CaptchaHelper.getInstance().getCode();
        // Every attempt reuses the code read before any refresh and fills all four fields; "wang"
        // has 4 characters, below the 6 to 20 allowed.
        fillStep2(second, "wang", "Wang@2026", "Wang@2026", code);
        assertEquals("用户名长度为6-20位，只能输入数字及字母!", refusal(second, R.id.btnNext));
        fillStep2(second, "wangwu01", "Wang@2026", "Wang@2027", code);
        assertEquals("两次输入密码不一致，请重试！", refusal(second, R.id.btnNext));
        fillStep2(second, "wangwu01", "Wang@2026", "Wang@2026", "0000");
        assertEquals("验证码错误！", refusal(second, R.id.btnNext));
        // Matching passwords of lower case letters and digits only still fail the strength rule.
        fillStep2(second, "wangwu01", "wang2026", "wang2026", code);
        assertEquals("密码必须包含大小写字母、数字和特殊字符，长度在8-16之间！", refusal(second, R.id.btnNext));

        // A tap on the image draws a new code; the old one no longer passes.
        click(second, R.id.imgChk);
        // Every other field is valid here, so the refusal comes from the stale captcha alone.
        fillStep2(second, "wangwu01", "Wang@2026", "Wang@2026", code);
        assertEquals("验证码错误！", refusal(second, R.id.btnNext));
        assertNull(next(second, ThirdActivity.class));
    }

    @Test
    public void step3RefusesATakenUserId() {
        // zhangsan passes steps 1 and 2, and the taken user id is refused only when step 3 is
        // confirmed.
        ThirdActivity third = toStep3(toStep2(openStep1(), "王五", "110101199003037890"), "zhangsan");
        assertEquals("该用户名已被使用", refusal(third, R.id.btnConfirm));
        assertFalse(third.isFinishing());
        // No user row is stored for member 1004 when the user id is refused.
        assertNull(server.find("users", "MEME_KY", "1004"));
    }
}
