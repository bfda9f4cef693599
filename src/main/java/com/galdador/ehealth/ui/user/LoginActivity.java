/*
 * Login screen. It clears the stored session on entry and opens the privacy-policy dialog activity
 * at once. Login requires a non-empty user name, a non-empty password and the privacy agreement
 * recorded from that dialog's result. The password is sent in encrypted form, and on success
 * MainActivity is started and this screen closes.
 */
package com.galdador.ehealth.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.ui.main.MainActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.utils.Encryptor;
import com.galdador.utils.StringUtils;
import com.galdador.view.EditTextWithDelete;

/**
 * 说明：登录
 */
public class LoginActivity extends BaseActivity {

    /**
     * Request code for the privacy dialog. onActivityResult compares the incoming result code, not
     * the request code, with this value.
     */
    static final int REQUEST_PRIVACY = 888;

    private EditTextWithDelete txtUID;
    private EditTextWithDelete txtPwd;
    /**
     * Stays false until the privacy dialog returns its Checked extra, so login is refused until
     * then.
     */
    private boolean privacyChecked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // 登录页不检查后台超时
        checkTimeout = false;
        // Also assigned before super.onCreate so the base class creates the title without a back
        // button.
        showBackButton = false;
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_login, "");
        // Clearing the session on entry means reaching this screen always starts logged out.
        appContext.setSession(null);

        txtUID = (EditTextWithDelete) findViewById(R.id.txtUID);
        txtPwd = (EditTextWithDelete) findViewById(R.id.txtPwd);
        findViewById(R.id.btnLogin).setOnClickListener(this::login);
        findViewById(R.id.tvFindPwd).setOnClickListener(v -> startActivity(new Intent(this, FindPasswordActivity.class)));
        findViewById(R.id.tvRegister).setOnClickListener(v -> startActivity(new Intent(this, FirstActivity.class)));

        // 登录前先征得用户对隐私政策的同意
        showPrivacy();
    }

    private void showPrivacy() {
        startActivityForResult(new Intent(this, DialogWebViewActivity.class), REQUEST_PRIVACY);
    }

    public void login(View view) {
        String userId = txtUID.getText().toString().trim();
        String password = txtPwd.getText().toString().trim();
        if (StringUtils.isEmpty(userId)) {
            showToast("请输入用户名!");
        } else if (StringUtils.isEmpty(password)) {
            showToast("请输入密码!");
        } else if (!privacyChecked) {
            showToast("请先仔细阅读并同意App隐私政策！");
            showPrivacy();
        } else {
            ApiClient.getInstance().login(new LoadingSubscriber(this) {
                @Override
                public void onNext(Object value) {
                    // finish removes the login screen, so pressing back from MainActivity does not
                    // return here.
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    finish();
                }
            }, userId, Encryptor.encrypt(password));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with that code and data sets privacyChecked from the Checked extra, which
        // defaults to false. Any other result keeps the previous value.
        if (resultCode == REQUEST_PRIVACY && data != null) {
            privacyChecked = data.getBooleanExtra("Checked", false);
        }
    }
}
