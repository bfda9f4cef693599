/*
 * Shows a single zoomable image: onCreate reads the "imagePath" string extra and passes it with
 * the PhotoView to ImageLoader.
 */
package com.galdador.ehealth.ui.base;

import android.os.Bundle;

import com.galdador.ehealth.zysx.R;
import com.galdador.utils.ImageLoader;
import com.galdador.view.PhotoView.PhotoView;

/**
 * 查看图片：显示"imagePath"（网络地址或本地路径）的图片，可缩放
 */
public class ImageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_image, "查看图片");
        PhotoView photoView = (PhotoView) findViewById(R.id.photoView);
        ImageLoader.loadImage(this, getIntent().getStringExtra("imagePath"), photoView);
    }
}
