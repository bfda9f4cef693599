/*
 * Second registration step: collects a user name, a password typed twice and a captcha answer,
 * validates them, and writes the name and encrypted password into the TUserInfo record received
 * from the previous step. Depending on the company id held by appContext, the record is either
 * forwarded to ThirdActivity for contact details or submitted straight to ApiClient.registerUser.
 * Both paths end by returning RESULT_OK: directly after a successful registration, or through
 * onActivityResult once ThirdActivity reports success. The captcha image and its code both come
 * from the shared CaptchaHelper instance, which validateInput compares against.
 */
package com.galdador.ehealth.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TUserInfo;
import com.galdador.utils.CaptchaHelper;
import com.galdador.utils.Encryptor;
import com.galdador.utils.StringUtils;
import com.galdador.view.EditTextWithDelete;

/**
 * 说明：注册-第二部
 */
public class SecondActivity  extends BaseActivity{
    @BindView(R.id.layTop)
    LinearLayout layTop;
    @BindView(R.id.txtUID)
    EditTextWithDelete txtUID;
    @BindView(R.id.txtPwd)
    EditTextWithDelete txtPwd;
    @BindView(R.id.btnDispPwd1)
    ImageButton btnDispPwd1;
    @BindView(R.id.txtPwd2)
    EditTextWithDelete txtPwd2;
    @BindView(R.id.btnDispPwd2)
    ImageButton btnDispPwd2;
    @BindView(R.id.txtChk)
    EditTextWithDelete txtChk;
    @BindView(R.id.imgChk)
    ImageView imgChk;
    @BindView(R.id.btnNext)
    Button btnNext;

    /**
     * Record passed between registration steps; filled from the intent extra in onCreate and left
     * null when that extra is absent, while next() writes into it, so this screen expects to be
     * launched with the "TUserInfo" extra.
     */
    private TUserInfo userInfo;
    /**
     * Current visibility of each password field, flipped by displayPassword1/2; both start false,
     * meaning the text is masked.
     */
    private boolean pwd1Visible = false;
    private boolean pwd2Visible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already in place when the base class's
        // onCreate runs.
        checkTimeout = false;
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_register2, "注册");
        ButterKnife.bind(this);

        // Must follow ButterKnife.bind because it draws into imgChk; passing null works since
        // changeCheckCode never reads its view argument.
        changeCheckCode(null);
        if (getIntent().hasExtra("TUserInfo")) {
            userInfo= (TUserInfo)getIntent().getSerializableExtra("TUserInfo");
        }

    }

    @OnClick(R.id.btnNext)
    protected void next(View view){
        // Nothing is written into userInfo unless every check in validateInput passes.
        if (validateInput()) {
            userInfo.setUSUS_ID(txtUID.getText().toString());
            // Only the encrypted form of the password goes into the record; txtPwd2 serves solely
            // for the match check.
            userInfo.setUSUS_PWD(Encryptor.encrypt(txtPwd.getText().toString()));
            // Every company id except this one goes through ThirdActivity; request code 0 is never
            // inspected because onActivityResult switches on resultCode only.
            if (!appContext.getCompanyId().equals("C000006_SH")) {
                Intent intent = new Intent(this, ThirdActivity.class);
                intent.putExtra("TUserInfo", userInfo);
                startActivityForResult(intent, 0);
            } else {
                // this client registers directly without the third step
                ApiClient.getInstance().registerUser(new LoadingSubscriber<TUserInfo>(this) {
                    @Override
                    public void onNext(TUserInfo userInfo) {
                        showLongToast("注册成功，请登录！");
                        // RESULT_OK lets the launching screen know registration succeeded.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                }, userInfo);
            }
        }
    }

    @OnClick(R.id.btnDispPwd1)
    public void displayPassword1(View view){
        ImageButton btn=(ImageButton)view;
        // Decides on the state before flipping it: when masked, show plain text and the checked
        // icon; when shown, mask again with the unchecked icon.
        if(!pwd1Visible){
            txtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            btn.setBackgroundResource(R.drawable.display_pwd_checked);
        }else{
            txtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            btn.setBackgroundResource(R.drawable.display_pwd_unchecked);
        }
        pwd1Visible=!pwd1Visible;
        // postInvalidate requests a redraw so the new transformation shows at once.
        txtPwd.postInvalidate();
    }

    @OnClick(R.id.btnDispPwd2)
    public void displayPassword2(View view){
        ImageButton btn=(ImageButton)view;
        if(!pwd2Visible){
            txtPwd2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            btn.setBackgroundResource(R.drawable.display_pwd_checked);
        }else{
            txtPwd2.setTransformationMethod(PasswordTransformationMethod.getInstance());
            btn.setBackgroundResource(R.drawable.display_pwd_unchecked);
        }
        pwd2Visible=!pwd2Visible;
        txtPwd2.postInvalidate();
    }

    /**
     * Checks run in a fixed order and only the first failing one shows a toast, so the user sees a
     * single message per tap.
     */
    protected boolean validateInput() {

        boolean flag = false;

        if (StringUtils.isEmpty(txtUID.getText().toString())) {
            showToast("请输入用户名！");
        } else if (txtUID.getText().toString().length() < 6 || txtUID.getText().toString().length() > 20) {
            showToast("用户名长度为6-20位，只能输入数字及字母!");
        } else if (StringUtils.isEmpty(txtPwd.getText().toString())) {
            showToast("请输入密码！");
        } else if (StringUtils.isEmpty(txtPwd2.getText().toString())) {
            showToast("请再次输入密码！");
        } else if (!txtPwd.getText().toString().equals(txtPwd2.getText().toString())) {
            showToast("两次输入密码不一致，请重试！");
        } else if (StringUtils.isEmpty(txtChk.getText().toString())) {
            showToast("请输入验证码！");
        } else if (!txtChk.getText().toString().toUpperCase().equals(CaptchaHelper.getInstance().getCode().toUpperCase())) {
            showToast("验证码错误！");
        } else {
            // The earlier length check counts spaces, this one does not: "  abcd " is 7 characters
            // and passes 6-20, but trims to 4 and stops here.
            if (txtUID.getText().toString().trim().length() < 6) {
                showToast("用户名至少为6位字母数字组合！");
            } else if (!StringUtils.isValidPassword(txtPwd.getText().toString())) {
                showToast("密码必须包含大小写字母、数字和特殊字符，长度在8-16之间！");
            } else {
                flag = true;
            }
        }
        // True only when the innermost else was reached.
        return flag;

    }

    @OnClick(R.id.imgChk)
    protected void changeCheckCode(View view) {
        // Each tap, and the call from onCreate, asks CaptchaHelper for a fresh image;
        // validateInput reads the code from the same singleton.
        imgChk.setImageBitmap(CaptchaHelper.getInstance().createBitmap());
        Log.e("CHK", CaptchaHelper.getInstance().getCode());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled: the third step registered the user, so this step also reports
        // success and closes; a cancelled third step, such as a back press, leaves this screen
        // open for edits.
        switch (resultCode){
            case Activity.RESULT_OK:
                setResult(Activity.RESULT_OK);
                finish();
                break;
        }
    }
}
