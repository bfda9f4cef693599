/*
 * Lets a signed-in user change a password, using three password fields that each have a show/hide
 * button, a change button and a privacy consent row. changePwd validates input in a fixed order
 * and stops at the first failure with a toast. Only after every check passes does it send the
 * encrypted old and new passwords through ApiClient. On success it tells the user to log in again,
 * then after two seconds opens the login screen and closes itself.
 */
package com.galdador.ehealth.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TUserInfo;
import com.galdador.utils.Encryptor;
import com.galdador.utils.StringUtils;
import com.galdador.view.EditTextWithDelete;

public class ChangePasswordActivity extends BaseActivity {

    @BindView(R.id.txtPwd)
    EditTextWithDelete txtPwd;
    @BindView(R.id.btnDispPwd1)
    ImageButton btnDispPwd1;
    @BindView(R.id.txtNewPwd)
    EditTextWithDelete txtNewPwd;
    @BindView(R.id.btnNewDispPwd)
    ImageButton btnNewDispPwd;
    @BindView(R.id.txtNewPwd2)
    EditTextWithDelete txtNewPwd2;
    @BindView(R.id.btnNewDispPwd2)
    ImageButton btnNewDispPwd2;
    @BindView(R.id.btnChange)
    Button btnChange;
    @BindView(R.id.llPolicy)
    LinearLayout llPolicy;//隐私政策
    @BindView(R.id.cbPolicy)
    CheckBox cbPolicy;

    /**
     * Each flag is true while its field shows plain text; the display handlers flip them after
     * each click.
     */
    private boolean pwdVisible;
    private boolean newPwdVisible;
    private boolean newPwd2Visible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_changepassword, "修改密码");
        ButterKnife.bind(this);

        pwdVisible = false;
        newPwdVisible = false;
        newPwd2Visible = false;
        // Nothing in this class hides the consent row again, so changePwd always requires the
        // consent box to be checked.
        llPolicy.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the privacy policy page in WebViewActivity, passing its address as the URL extra.
     */
    @OnClick(R.id.tvPolicy)
    public void visitPolicy(View v) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("URL", "http://service.example:8095/APPService/privacyPolicy/toPrivacy?compId=C000040");
        startActivity(intent);
    }

    /**
     * Checks run in this order: old password present, new password present, confirmation present,
     * confirmation equal to the new password, new password accepted by
     * StringUtils.isValidPassword, then consent. For example, a matching pair that fails the
     * strength rule shows the format message and sends nothing.
     */
    @OnClick(R.id.btnChange)
    protected void changePwd(View v) {
        if (StringUtils.isEmpty(txtPwd.getText().toString())) {
            showToast("请输入原密码！");
        } else if (StringUtils.isEmpty(txtNewPwd.getText().toString())) {
            showToast("请输入新密码！");
        } else if (StringUtils.isEmpty(txtNewPwd2.getText().toString())) {
            showToast("请再次输入新密码！");
        } else if (!txtNewPwd2.getText().toString().equals(txtNewPwd.getText().toString())) {
            showToast("两次输入密码不一致！");
        } else if (!StringUtils.isValidPassword(txtNewPwd.getText().toString())) {
            showToast("密码必须包含大小写字母、数字和特殊字符，长度在8-16之间！");
        } else if (llPolicy.getVisibility() == View.VISIBLE && !cbPolicy.isChecked()) {
            showToast("请先仔细阅读并同意App隐私政策！");
        } else {
            // Only onNext is overridden, so every other outcome of the request is handled by
            // LoadingSubscriber itself.
            ApiClient.getInstance().changePassword(new LoadingSubscriber(this) {
                        @Override
                        public void onNext(Object value) {
                            onPasswordChanged((TUserInfo) value);
                        }

                        public void onPasswordChanged(TUserInfo tUserInfo) {
                            showLongToast("修改成功，请重新登录！");

                            // Delays navigation by 2000 ms so the toast is seen on this screen
                            // first.
                            new Handler().postDelayed(this::goToLogin, 2000);
                        }

                        // Starts LoginActivity and finishes this screen so it does not remain on
                        // the back stack.
                        final void goToLogin() {
                            Intent intent = new Intent(ChangePasswordActivity.this, LoginActivity.class);
                            startActivity(intent);
                            ChangePasswordActivity.this.finish();
                        }
                    },
                    Encryptor.encrypt(txtPwd.getText().toString().trim()),
                    Encryptor.encrypt(txtNewPwd.getText().toString().trim()));
        }
    }

    /**
     * On the first click the flag is false, so the text switches to plain and the checked icon
     * appears. The flag is then flipped, so the next click masks the text again. displayPassword2
     * and displayPassword3 repeat this for the two new-password fields.
     */
    @OnClick(R.id.btnDispPwd1)
    public void displayPassword1(View view) {
        ImageButton btn = (ImageButton) view;
        if (!pwdVisible) {
            txtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            btn.setBackgroundResource(R.drawable.display_pwd_checked);
        } else {
            txtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            btn.setBackgroundResource(R.drawable.display_pwd_unchecked);
        }
        pwdVisible = !pwdVisible;
        // Requests a redraw so the new transformation shows at once.
        txtPwd.postInvalidate();
    }

    @OnClick(R.id.btnNewDispPwd)
    public void displayPassword2(View view) {
        ImageButton btn = (ImageButton) view;
        if (!newPwdVisible) {
            txtNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            btn.setBackgroundResource(R.drawable.display_pwd_checked);
        } else {
            txtNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            btn.setBackgroundResource(R.drawable.display_pwd_unchecked);
        }
        newPwdVisible = !newPwdVisible;
        txtNewPwd.postInvalidate();
    }

    @OnClick(R.id.btnNewDispPwd2)
    public void displayPassword3(View view) {
        ImageButton btn = (ImageButton) view;
        if (!newPwd2Visible) {
            txtNewPwd2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            btn.setBackgroundResource(R.drawable.display_pwd_checked);
        } else {
            txtNewPwd2.setTransformationMethod(PasswordTransformationMethod.getInstance());
            btn.setBackgroundResource(R.drawable.display_pwd_unchecked);
        }
        newPwd2Visible = !newPwd2Visible;
        txtNewPwd2.postInvalidate();
    }
}
