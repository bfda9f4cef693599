/*
 * First step of registration. It requires a name and an ID number, checks them with the server,
 * and passes the returned TUserInfo on to SecondActivity. A RESULT_OK coming back from the next
 * step is forwarded to this screen's caller and this screen closes, so the whole flow returns at
 * once.
 */
package com.galdador.ehealth.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TUserInfo;
import com.galdador.utils.StringUtils;
import com.galdador.view.EditTextWithDelete;

/**
 * 说明：注册-第一步，核对姓名和证件号
 */
public class FirstActivity extends BaseActivity {

    private EditTextWithDelete txtName;
    private EditTextWithDelete txtVIPID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so BaseActivity's creation already sees it disabled.
        checkTimeout = false;
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_register1, "注册");

        txtName = (EditTextWithDelete) findViewById(R.id.txtName);
        txtVIPID = (EditTextWithDelete) findViewById(R.id.txtVIPID);
        findViewById(R.id.btnNext).setOnClickListener(this::next);
    }

    public void next(View view) {
        // Emptiness is checked on the raw text, but trimmed values are sent, so input made only of
        // spaces is sent as empty strings.
        if (StringUtils.isEmpty(txtName.getText().toString())) {
            showToast("请输入姓名!");
        } else if (StringUtils.isEmpty(txtVIPID.getText().toString())) {
            showToast("请输入证件号!");
        } else {
            ApiClient.getInstance().checkRegister(new LoadingSubscriber<TUserInfo>(this) {
                @Override
                public void onNext(TUserInfo userInfo) {
                    Intent intent = new Intent(FirstActivity.this, SecondActivity.class);
                    intent.putExtra("TUserInfo", userInfo);
                    // Request code 0 is not checked in onActivityResult; only the result code
                    // matters there.
                    startActivityForResult(intent, 0);
                }
            }, txtName.getText().toString().trim(), txtVIPID.getText().toString().trim());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK closes this screen, with the same result passed on to the caller. Any
        // other result leaves the user on the first step.
        switch (resultCode) {
            case Activity.RESULT_OK:
                setResult(Activity.RESULT_OK);
                finish();
                break;
        }
    }
}
