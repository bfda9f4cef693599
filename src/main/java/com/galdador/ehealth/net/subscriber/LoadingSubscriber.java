/*
 * An RxJava Subscriber that shows a LoadingDialog while a request runs. onStart shows the dialog,
 * and onCompleted or onError dismisses it. onError also shows a toast. Cancelling the dialog calls
 * onCancel, which unsubscribes. Subclasses supply onNext.
 */
package com.galdador.ehealth.net.subscriber;

import android.content.Context;
import android.widget.Toast;

import com.galdador.utils.Logger;
import com.galdador.view.CancelListener;
import com.galdador.view.LoadingDialog;

import rx.Subscriber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

/**
 * 带加载动画的Subscriber
 *
 * @param <T>
 */
public abstract class LoadingSubscriber<T> extends Subscriber<T> implements CancelListener {

    private Context context;

    private LoadingDialog dialog;

    /**
     * 初始化
     *
     * @param context
     */
    public LoadingSubscriber(Context context) {
        this.context = context;
        // The dialog is created up front with this subscriber as its cancel listener, so
        // cancelling it reaches onCancel.
        dialog = new LoadingDialog(context, this);
    }

    /**
     * 显示进度框
     */
    public void showDialog() {
        if (dialog == null) {
            dialog = new LoadingDialog(context, this);
            dialog.show();
        } else if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * 隐藏进度框
     */
    public void dismissDialog() {
        if (dialog != null) {
            try {
                // Any exception from dismiss is printed and swallowed, so onCompleted and onError
                // still finish normally.
                dialog.dismiss();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onStart() {
        //请求开始显示Dialog
        showDialog();
    }

    @Override
    public void onCompleted() {
        //请求结束隐藏Dialog
        dismissDialog();
    }

    @Override
    public void onError(Throwable e) {
        //请求出错隐藏Dialog
        dismissDialog();
        Logger.error("onError", e);

        //根据不同的错误作出对应操作
        if (e instanceof ConnectException || e instanceof SocketTimeoutException) {
            Toast.makeText(this.context, "请检查网络连接是否正常!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCancel() {
        // This check makes repeated cancels unsubscribe only once.
        if (!isUnsubscribed()) {
            Logger.verbose("cancel");
            unsubscribe();
        }
    }

}
