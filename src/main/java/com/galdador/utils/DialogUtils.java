/*
 * Wraps platform AlertDialog and DatePickerDialog in static helpers that first check through
 * canShow that the context is non-null and, for an Activity, not finishing; otherwise nothing is
 * shown and no callback fires. Results come back through the small callback interfaces declared
 * here. Every helper accepts a null callback and simply skips it.
 */
package com.galdador.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.ListAdapter;

import java.util.Calendar;

/**
 * 常用对话框
 */
public class DialogUtils {
    private static final String OK = "确定";
    private static final String CANCEL = "取消";

    private DialogUtils() {
    }

    /** 列表选择回调 */
    public interface SelectCallback<T> {
        void onSelected(T item);
    }

    /** 确认/取消回调 */
    public interface ConfirmCallback {
        void onConfirm();

        void onCancel();
    }

    /** 确定回调 */
    public interface OkCallback {
        void onOk();
    }

    /** 日期选择回调，month从1开始 */
    public interface DateSetCallback {
        void onDateSet(int year, int month, int dayOfMonth);
    }

    /**
     * 提示框，只有一个确定按钮
     */
    public static void showAlert(Context context, String message) {
        if (!canShow(context)) {
            return;
        }
        // A null listener lets the button just dismiss the dialog.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(OK, null)
                .show();
    }

    /**
     * 带标题的提示框
     */
    public static void showAlertWithTitle(Context context, String title, String message) {
        if (!canShow(context)) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(OK, null)
                .show();
    }

    /**
     * 消息框，同showAlert
     */
    public static void showMessageDialog(Context context, String message) {
        showAlert(context, message);
    }

    /**
     * 只能点确定关闭的对话框
     */
    public static void showOkDialog(Context context, String message, final OkCallback callback) {
        if (!canShow(context)) {
            return;
        }
        // Not cancelable, so the back key cannot close it; the user can only leave by pressing OK,
        // which then calls onOk.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(OK, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            callback.onOk();
                        }
                    }
                })
                .show();
    }

    /**
     * 确认框：确定 -> onConfirm；取消或返回键 -> onCancel
     */
    public static void showConfirmDialog(Context context, String title, String message,
                                         final ConfirmCallback callback) {
        if (!canShow(context)) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(OK, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            callback.onConfirm();
                        }
                    }
                })
                .setNegativeButton(CANCEL, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Routes the negative button through cancel() so it lands in the
                        // OnCancelListener below; the back key takes the same path, giving
                        // onCancel a single entry point.
                        dialog.cancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (callback != null) {
                            callback.onCancel();
                        }
                    }
                })
                .show();
    }

    /**
     * 字符串列表选择
     */
    public static void showListDialog(Context context, String title, final String[] items,
                                      final SelectCallback<String> callback) {
        if (!canShow(context)) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            // which is the tapped index into items; tapping a list item also
                            // closes the dialog, so no buttons are needed.
                            callback.onSelected(items[which]);
                        }
                    }
                })
                .show();
    }

    /**
     * Adapter列表选择，回调参数为adapter.getItem(position)
     */
    public static <T> void showAdapterDialog(Context context, String title, final ListAdapter adapter,
                                             final SelectCallback<T> callback) {
        if (!canShow(context)) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            // Unchecked cast: the caller's T must match what the adapter's getItem
                            // returns, otherwise a ClassCastException is thrown where the callback
                            // uses the item.
                            callback.onSelected((T) adapter.getItem(which));
                        }
                    }
                })
                .show();
    }

    /**
     * 日期选择，默认今天；回调的month从1开始
     */
    public static void showDatePicker(Context context, final DateSetCallback callback) {
        if (!canShow(context)) {
            return;
        }
        // The picker starts on today's date; Calendar months are 0-based, as DatePickerDialog
        // expects.
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            // 部分4.x系统会回调两次，只处理第一次
            private boolean done;

            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Once set, done stays true for this listener, so later calls from the same dialog
                // are ignored; each showDatePicker call creates a fresh listener.
                if (!done && callback != null) {
                    done = true;
                    // Converts the picker's 0-based month: May arrives as 4 and is passed on as 5.
                    callback.onDateSet(year, month + 1, dayOfMonth);
                }
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** Activity已关闭时不再弹框 */
    private static boolean canShow(Context context) {
        if (context == null) {
            return false;
        }
        // Any non-Activity context passes; only an Activity that is finishing is refused.
        return !(context instanceof Activity) || !((Activity) context).isFinishing();
    }
}
