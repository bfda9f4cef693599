/*
 * Shows the personal-information layout under a title, with no logic beyond the setup inherited
 * from BaseActivity.
 */
package com.galdador.ehealth.ui.user;

import android.os.Bundle;

import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.zysx.R;

public class UserInfoActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_userinfo,"个人信息");
    }
}
