package com.galdador.ehealth.ui.upload;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.utils.ImageLoader;

public class CameraTipActivity extends BaseActivity {

    @BindView(R.id.imgTip)
    ImageView imgTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_camera_tip, "拍照向导");
        ButterKnife.bind(this);
        ImageLoader.loadResourceImage(this, R.drawable.gif_camera_tips, imgTip);
    }
}
