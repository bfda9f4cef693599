/*
 * Second step of password recovery. It validates the new password typed twice and sends it in
 * encrypted form for the user key received from the first step in the TUserInfo extra. On success
 * it returns RESULT_OK to the caller and closes.
 */
package com.galdador.ehealth.ui.user;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TUserInfo;
import com.galdador.utils.Encryptor;
import com.galdador.utils.StringUtils;
import com.galdador.view.EditTextWithDelete;

/**
 * 说明：找回密码-第二步，设置新密码
 */
public class FindPwdSecondActivity extends BaseActivity {

    private EditTextWithDelete txtPwd;
    private EditTextWithDelete txtPwd2;
    private TUserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already in place when BaseActivity's own
        // creation runs.
        checkTimeout = false;
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_findpassword2, "找回密码");

        txtPwd = (EditTextWithDelete) findViewById(R.id.txtPwd);
        txtPwd2 = (EditTextWithDelete) findViewById(R.id.txtPwd2);
        findViewById(R.id.btnConfirm).setOnClickListener(this::confirm);
        // The user comes from the previous step; confirm dereferences it, so this screen needs the
        // extra.
        userInfo = (TUserInfo) getIntent().getSerializableExtra("TUserInfo");
    }

    public void confirm(View view) {
        String pwd = txtPwd.getText().toString().trim();
        // The checks run in a fixed order and stop at the first failure. The second field is
        // tested for emptiness without trimming, but it is trimmed before the two entries are
        // compared.
        if (StringUtils.isEmpty(pwd)) {
            showToast("请输入新密码！");
        } else if (StringUtils.isEmpty(txtPwd2.getText().toString())) {
            showToast("请再次输入新密码！");
        } else if (!pwd.equals(txtPwd2.getText().toString().trim())) {
            showToast("两次输入密码不一致！");
        } else if (!StringUtils.isValidPassword(pwd)) {
            showToast("密码必须包含大小写字母、数字和特殊字符，长度在8-16之间！");
        } else {
            // Only the encrypted password leaves the screen, together with USUS_KY. RESULT_OK lets
            // the earlier step close as well.
            ApiClient.getInstance().foundPassword(new LoadingSubscriber(this) {
                @Override
                public void onNext(Object value) {
                    showLongToast("密码重置成功，请登录！");
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }, userInfo.getUSUS_KY(), Encryptor.encrypt(pwd));
        }
    }
}
