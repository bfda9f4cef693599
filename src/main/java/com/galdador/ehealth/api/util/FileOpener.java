/*
 * Builds a view intent for a local file, choosing its MIME type from the file extension.
 */
package com.galdador.ehealth.api.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/**
 * 根据文件扩展名生成打开本地文件的Intent
 */
public class FileOpener {

    private FileOpener() {
    }

    /**
     * 打开文件的Intent（ACTION_VIEW，按扩展名设置MIME类型），可以用Application启动
     */
    public static Intent getOpenFileIntent(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK allows the intent to be started from a non-activity context such as the
        // Application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.US);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        intent.setDataAndType(Uri.fromFile(new File(path)), type == null ? "*/*" : type);
        return intent;
    }
}
