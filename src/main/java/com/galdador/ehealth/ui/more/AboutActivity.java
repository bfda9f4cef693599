package com.galdador.ehealth.ui.more;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.zysx.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * AboutActivity
 */
public class AboutActivity extends BaseActivity {

    @BindView(R.id.tvEdition) TextView tvEdition;
    @BindView(R.id.tvCopyright) TextView tvCopyright;
    @BindView(R.id.imageView1) ImageView imageView1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_about, "关于");

        ButterKnife.bind(this);
        //获取版本号
        tvEdition.setText("版本号：" + appContext.getVersionName());

        //获取当前系统时间
        SimpleDateFormat df = new SimpleDateFormat("yyyy");// 设置日期格式
        // The year is read from the device clock each time the screen is created, followed by a
        // single space.
        tvCopyright.setText("©" + df.format(new Date())+" ");// new Date()为获取当前系统时间

        // For this company ID the image is removed and the ImageView is left empty.
        if(appContext.getCompanyId().equals("C000006_SH")){
            imageView1.setImageDrawable(null);
        }
    }
}
