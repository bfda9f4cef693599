/*
 * Builds a modal progress dialog entirely in code. The constructor drops the title and installs a
 * rounded, translucent panel that holds an indeterminate spinner above a text label. It also
 * clears the window background, so only that panel shows. The back key cancels the dialog but
 * touches outside it do not, and a cancel is passed on to the optional listener given at
 * construction.
 */
package com.galdador.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框：无标题、半透明圆角背景，转圈 + "加载中..."。
 * 点外面不关闭，返回键可以取消，取消时通知CancelListener。
 */
public class LoadingDialog extends Dialog {
    /**
     * May be null when the one-argument constructor is used, so the cancel callback checks it
     * before calling it.
     */
    private final CancelListener cancelListener;

    public LoadingDialog(Context context) {
        this(context, null);
    }

    public LoadingDialog(Context context, CancelListener listener) {
        super(context);
        this.cancelListener = listener;
        // Has to come before setContentView, because window features can no longer be requested
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(createContentView(context));
        Window window = getWindow();
        if (window != null) {
            // A transparent window background lets the panel's rounded corners show in place of
            // the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            }
        });
    }

    private static View createContentView(Context context) {
        // Every size is given in dp and multiplied by the screen density. For example, at density
        // 2.0 the padding is 40 px, the minimum width 220 px and the corner radius 16 px.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.setMinimumWidth((int) (110 * density));
        GradientDrawable bg = new GradientDrawable();
        // The alpha byte 0xCC (204 of 255) makes the black about 80 percent opaque.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        layout.setBackground(bg);

        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        layout.addView(progressBar, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setTextColor(Color.WHITE);
        text.setTextSize(14);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = (int) (10 * density);
        layout.addView(text, lp);
        return layout;
    }
}
