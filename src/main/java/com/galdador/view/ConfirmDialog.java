/*
 * Builds its whole layout in code: a rounded white card holding a centred message, a thin divider
 * and a row of two equal-width buttons split by a vertical divider. Each button click goes to the
 * listener set for that button if there is one, otherwise it closes the dialog. Listeners are read
 * at click time, so they can be set after the dialog is built or shown. The transparent window
 * background leaves only the rounded card visible.
 */
package com.galdador.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 确认对话框：一段提示文字，"取消"和"确定"两个按钮。
 * 按钮默认只关闭对话框；设置了监听后由监听自己决定是否dismiss。
 */
public class ConfirmDialog extends Dialog {
    private View.OnClickListener cancelListener;
    private View.OnClickListener confirmListener;

    public ConfirmDialog(Context context, String message) {
        super(context);
        // Must run before setContentView; requesting a window feature after content is added
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(createContentView(context, message));
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setCancelListener(View.OnClickListener listener) {
        this.cancelListener = listener;
    }

    public void setConfirmListener(View.OnClickListener listener) {
        this.confirmListener = listener;
    }

    private View createContentView(Context context, String message) {
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Sizes are dp times density, truncated: 280 dp at density 2.0 is 560 px.
        root.setMinimumWidth((int) (280 * density));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);

        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextColor(0xFF333333);
        messageView.setTextSize(16);
        messageView.setGravity(Gravity.CENTER);
        int pad = (int) (24 * density);
        messageView.setPadding(pad, pad, pad, pad);
        root.addView(messageView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The divider is at least 1 px thick even when density is below 1 and truncation would
        // give 0.
        root.addView(divider(context), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        int buttonHeight = (int) (48 * density);

        TextView cancel = button(context, "取消", 0xFF666666);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A custom listener replaces the default dismiss, so it must call dismiss itself
                // if the dialog should close.
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                } else {
                    dismiss();
                }
            }
        });
        // Width 0 with weight 1 on both buttons splits what is left of the row evenly after the
        // divider takes its pixels.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, buttonHeight, 1));

        buttons.addView(divider(context), new LinearLayout.LayoutParams(
                Math.max(1, (int) density), ViewGroup.LayoutParams.MATCH_PARENT));

        TextView confirm = button(context, "确定", 0xFF2A9D8F);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                } else {
                    dismiss();
                }
            }
        });
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, buttonHeight, 1));

        root.addView(buttons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private static TextView button(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        button.setClickable(true);
        return button;
    }

    private static View divider(Context context) {
        View line = new View(context);
        line.setBackgroundColor(0xFFE0E0E0);
        return line;
    }
}
