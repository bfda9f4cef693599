/*
 * Shows a form image fetched through ApiClient and lets the user save it to external storage. The
 * fetch's subscriber loads the first returned file's PATH into the PhotoView. The download button
 * requests the two storage permissions and, if they are granted, saveImage writes the drawable the
 * PhotoView currently holds as a PNG under the app's folder and asks the media scanner to index
 * it. Saving reads the view, not the network, so it depends on the image having loaded first.
 */
package com.galdador.ehealth.ui.assistant;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.response.AppFormResponse;
import com.galdador.ehealth.response.FileInfo;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.utils.ImageLoader;
import com.galdador.utils.ImageUtils;
import com.galdador.view.PhotoView.PhotoView;

import rx.Subscriber;
import rx.functions.Action1;

import java.io.File;
import java.io.FileOutputStream;

public class GetAppFormActivity extends BaseActivity {
    private PhotoView photoView;
    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_get_app_form, "理赔申请书");
        photoView = (PhotoView) findViewById(R.id.phv_appForm);
        Button btnDownLoad = (Button) findViewById(R.id.downloadButton);
        ApiClient.getInstance().getAppForms(new Subscriber() {
            void showAppForm(AppFormResponse appFormResponse) {
                // Result code 0 is treated as success, and only the first FileInfo is shown; any
                // other code shows the result description as a toast.
                if (appFormResponse.getResult().getResultCode() == 0) {
                    FileInfo appForm = appFormResponse.getList().get(0);
                    imagePath = appForm.getPATH();
                    ImageLoader.loadImage(GetAppFormActivity.this, imagePath, photoView);
                } else {
                    Toast.makeText(GetAppFormActivity.this, appFormResponse.getResult().getResultDesc(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(Object object) {
                showAppForm((AppFormResponse) object);
            }

            @Override
            public void onError(Throwable throwable) {
                // Any error from the request surfaces only as a toast of its message, and the
                // PhotoView is left without an image.
                Toast.makeText(GetAppFormActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        btnDownLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request emits a value that call casts to Boolean and hands to
                // handlePermissionResult.
                permissions.request("android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE")
                        .subscribe(new Action1() {
                            @Override
                            public void call(Object object) {
                                handlePermissionResult((Boolean) object);
                            }
                        });
            }

            void handlePermissionResult(Boolean granted) {
                if (granted) {
                    saveImage();
                } else {
                    showToast("存储空间权限被拒绝,无法保存!请在手机系统设置中允许存储空间权限。");
                }
            }
        });
    }

    final void saveImage() {
        try {
            File saveDir = getSaveDir("appform");
            // The name from ImageUtils gets a .png suffix that matches the format used in compress
            // below.
            String imageName = String.format(ImageUtils.generateFileName() + ".png");
            File file = new File(saveDir, imageName);
            Bitmap bitmap = ImageUtils.drawableToBitmap(photoView.getDrawable());
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // PNG is lossless, so compress ignores the quality value 100; the finally block
                // closes the stream even when compress or flush throws.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            Toast.makeText(this, "文件下载成功，请到相册查看!", Toast.LENGTH_LONG).show();
            // The scan runs only after the stream is closed, so the indexed file is complete.
            scanFile(file);
        } catch (Exception e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 判断储存图片的文件夹是否存在，如果不存在则创建
     */
    private File getSaveDir(String dir) {
        // The app folder is created first; with dir "appform" the returned path is the external
        // storage root plus /com.galdador.ehealth/appform/.
        String appPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.galdador.ehealth/";
        File appDir = new File(appPath);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }

        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.galdador.ehealth/" + dir + "/";
        File file = new File(path);
        if (!file.exists()) {
            try {
                file.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return file;
    }

    /**
     * 通知系统更新相册
     */
    private void scanFile(File file) {
        // Broadcasting ACTION_MEDIA_SCANNER_SCAN_FILE with the file's Uri asks the system media
        // scanner to index the saved image so it appears in the gallery.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        GetAppFormActivity.this.sendBroadcast(intent);
    }
}
