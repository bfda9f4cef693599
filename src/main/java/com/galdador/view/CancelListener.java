/*
 * Callback with one no-argument method, for code that must react when a loading dialog is
 * cancelled.
 */
package com.galdador.view;

/**
 * 加载框被取消（返回键）时回调
 */
public interface CancelListener {
    void onCancel();
}
