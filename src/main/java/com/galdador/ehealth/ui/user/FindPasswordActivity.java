/*
 * Runs the first step of password recovery: the user enters a name and ID number, and for one
 * fixed company id must also give privacy consent. After local checks the pair is sent to
 * ApiClient.findUser. The returned user record is passed to FindPwdSecondActivity, which is
 * started for a result. When that screen returns RESULT_OK, this one passes RESULT_OK back to its
 * own caller and closes.
 */
package com.galdador.ehealth.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TUserInfo;
import com.galdador.utils.StringUtils;
import com.galdador.view.EditTextWithDelete;

public class FindPasswordActivity extends BaseActivity {

    @BindView(R.id.txtName)
    EditTextWithDelete txtName;
    @BindView(R.id.txtVIPID)
    EditTextWithDelete txtVIPID;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.llPolicy)
    LinearLayout llPolicy;//隐私政策
    @BindView(R.id.cbPolicy)
    CheckBox cbPolicy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so that any use of it during the base class setup already
        // sees false.
        checkTimeout = false;
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_findpassword, "找回密码");
        ButterKnife.bind(this);

        // The consent row is shown only for this company id; for any other id it keeps the
        // visibility set by the layout, and next checks consent only while the row is visible.
        if ("C000040".equals(appContext.getCompanyId())) llPolicy.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btnNext)
    public void next(View view) {
        // The ID number is checked before the name, and both values are trimmed only when they are
        // sent.
        if (StringUtils.isEmpty(txtVIPID.getText().toString())) {
            showToast("请输入证件号!");
        } else if (StringUtils.isEmpty(txtName.getText().toString())) {
            showToast("请输入姓名!");
        } else if (llPolicy.getVisibility() == View.VISIBLE && !cbPolicy.isChecked()) {
            showToast("请先仔细阅读并同意App隐私政策！");
        } else {
            ApiClient.getInstance().findUser(new LoadingSubscriber(this) {
                @Override
                public void onNext(Object value) {
                    onUserFound((TUserInfo) value);
                }

                public void onUserFound(TUserInfo tUserInfo) {
                    Intent intent = new Intent(FindPasswordActivity.this, FindPwdSecondActivity.class);
                    intent.putExtra("TUserInfo", tUserInfo);
                    startActivityForResult(intent, 0);
                }
            }, txtName.getText().toString().trim(), txtVIPID.getText().toString().trim());
        }
    }

    @OnClick(R.id.tvPolicy)
    public void visitPolicy(View v) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("URL", "http://service.example:8095/APPService/privacyPolicy/toPrivacy?compId=C000040");
        startActivity(intent);
    }

    /**
     * Only RESULT_OK is acted on, and the request code is not consulted; any other result code,
     * such as a cancel, leaves this screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        switch (resultCode) {
            case RESULT_OK:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
