/*
 * Third registration step: receives the TUserInfo record built by SecondActivity, adds phone,
 * email, address and zip code from its text fields, and submits it through ApiClient.registerUser.
 * A successful response shows a toast, sets RESULT_OK and finishes, which lets SecondActivity's
 * onActivityResult close that step as well.
 */
package com.galdador.ehealth.ui.user;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TUserInfo;
import com.galdador.view.EditTextWithDelete;

/// <summary>
/// 功能，用户注册-第三部
/// </summary>
public class ThirdActivity extends BaseActivity {

    @BindView(R.id.txtPhone)
    EditTextWithDelete txtPhone;
    @BindView(R.id.txtEMail)
    EditTextWithDelete txtEMail;
    @BindView(R.id.txtAddr)
    EditTextWithDelete txtAddr;
    @BindView(R.id.txtZip)
    EditTextWithDelete txtZip;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    private TUserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        checkTimeout = false;
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_register3, "注册");
        ButterKnife.bind(this);
        // Read without a hasExtra check, so this screen expects to be started with the "TUserInfo"
        // extra, as SecondActivity does.
        userInfo=(TUserInfo)getIntent().getSerializableExtra("TUserInfo");
    }

    @OnClick(R.id.btnConfirm)
    protected void confirmReg(View view){
        // Submits the record received from SecondActivity with the contact fields of this step.
        userInfo.setUSUS_MOBILE_NO(txtPhone.getText().toString());
        userInfo.setUSUS_EMAIL(txtEMail.getText().toString());
        userInfo.setUSUS_ADDRESS(txtAddr.getText().toString());
        userInfo.setUSUS_ZIPCODE(txtZip.getText().toString());
        // The four fields are copied exactly as typed with no validation, so empty strings are
        // submitted unchanged; LoadingSubscriber receives this activity, and only onNext is
        // overridden here.
        ApiClient.getInstance().registerUser(new LoadingSubscriber<TUserInfo>(this) {
            @Override
            public void onNext(TUserInfo userInfo) {
                showLongToast("注册成功，请登录!");
                setResult(Activity.RESULT_OK);
                finish();
            }
        },userInfo);
    }
}
