/*
 * Checks the server for a newer build, offers the update and installs the downloaded package.
 * checkUpdate chooses a subscriber by mode and asks ApiClient for the latest version. showVersion
 * compares the server's VERSION_ID with the installed versionCode and shows a dialog. On
 * confirmation requestDownload asks for storage permission, download shows a progress dialog while
 * ApiClient writes the file, and install hands that file to the package installer. The progressBar
 * and progressDialog fields are created by download and read by its callbacks, so each download
 * replaces them.
 */
package com.galdador.ehealth.app;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.net.progress.ProgressListener;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TVersionInfo;
import com.galdador.utils.Logger;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;

import rx.Subscriber;
import rx.functions.Action1;

/**
 * 检查更新：取服务器上的最新版本，比安装的版本新时显示更新说明，确认后下载安装包并打开安装
 */
public class AppUpdater {

    /**
     * Must be an Activity context, since it is used to show dialogs as well as toasts, permission
     * requests and startActivity.
     */
    private Context context;
    private ProgressBar progressBar;
    private AlertDialog progressDialog;

    public AppUpdater(Context context) {
        this.context = context;
    }

    /**
     * @param manual 用户点了检查更新：显示加载框和错误，已是最新版本时提示；否则不打扰用户
     */
    public void checkUpdate(final boolean manual) {
        Subscriber<TVersionInfo> subscriber;
        if (manual) {
            subscriber = new LoadingSubscriber<TVersionInfo>(context) {
                @Override
                public void onNext(TVersionInfo info) {
                    showVersion(info, true);
                }
            };
        } else {
            // Background check: failures only go to the log, and onCompleted does nothing.
            subscriber = new Subscriber<TVersionInfo>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    Logger.error("checkUpdate", e);
                }

                @Override
                public void onNext(TVersionInfo info) {
                    showVersion(info, false);
                }
            };
        }
        ApiClient.getInstance().getLastVersion(subscriber);
    }

    private void showVersion(final TVersionInfo info, boolean manual) {
        // The dialog appears only when isNewer is true; for an equal or older version a toast
        // appears in manual mode, and a background check stays silent.
        if (isNewer(info)) {
            new AlertDialog.Builder(context)
                    .setTitle("发现新版本 " + info.getVERSION_NAME())
                    .setMessage(info.getVERSION_LOG())
                    .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The storage permission is requested only after the user confirms,
                            // not when the dialog opens.
                            requestDownload(info);
                        }
                    })
                    .setNegativeButton("以后再说", null)
                    .show();
        } else if (manual) {
            Toast.makeText(context, "已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * VERSION_ID 与安装的 versionCode 比较
     */
    private boolean isNewer(TVersionInfo info) {
        // A missing reply or a missing VERSION_ID counts as not newer.
        if (info == null || info.getVERSION_ID() == null) {
            return false;
        }
        try {
            PackageInfo installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Example: VERSION_ID " 42 " trims to 42; with installed versionCode 41 the dialog
            // shows, with 42 it does not. A non-numeric ID throws NumberFormatException, which the
            // catch below turns into not newer.
            return Integer.parseInt(info.getVERSION_ID().trim()) > installed.versionCode;
        } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
            Logger.error("isNewer", e);
            return false;
        }
    }

    private void requestDownload(final TVersionInfo info) {
        RxPermissions.getInstance(context).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        // On denial only a toast appears; the offer returns at the next check.
                        if (granted) {
                            download(info);
                        } else {
                            Toast.makeText(context, "存储空间权限被拒绝,无法下载更新!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 下载到 …/com.galdador.ehealth/Download/，进度显示在 update_progress 里，完成后打开安装
     */
    private void download(TVersionInfo info) {
        String path = info.getVERSION_PATH();
        // The file name is the last path segment of VERSION_PATH, e.g. "dl/app.apk" gives
        // "app.apk"; a path without '/' is used whole, since lastIndexOf gives -1 and substring
        // starts at 0.
        final File apk = new File(Environment.getExternalStorageDirectory() + "/com.galdador.ehealth/Download/",
                path.substring(path.lastIndexOf('/') + 1));

        View view = LayoutInflater.from(context).inflate(R.layout.update_progress, null);
        progressBar = (ProgressBar) view.findViewById(R.id.update_process);
        progressDialog = new AlertDialog.Builder(context).setTitle("正在下载").setView(view).create();
        // Touching outside does not close the progress dialog; only the callbacks below dismiss
        // it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        // Progress updates are posted to the main looper because they change a view.
        final Handler handler = new Handler(Looper.getMainLooper());
        ApiClient.getInstance().downloadPackage(new Subscriber<File>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Dismissed on both error and success so the dialog never stays open after the
                // download ends.
                progressDialog.dismiss();
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(File file) {
                progressDialog.dismiss();
                install(file);
            }
        }, path, apk.getPath(), new ProgressListener() {
            @Override
            public void onProgress(final long currentBytes, final long contentLength, boolean done) {
                // Updates are skipped while the length is unknown (0 or less), which also avoids
                // dividing by zero. Example: 5,242,880 of 10,485,760 bytes gives 524,288,000 /
                // 10,485,760 = 50; the product is computed in long before the cast to int.
                if (contentLength > 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setProgress((int) (currentBytes * 100 / contentLength));
                        }
                    });
                }
            }
        });
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The package-archive MIME type routes the file URI to the system installer.
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        // NEW_TASK lets startActivity work even when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
