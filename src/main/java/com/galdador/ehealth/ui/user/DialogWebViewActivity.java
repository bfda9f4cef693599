/*
 * Shows the privacy policy in a dialog-style activity that closes only through its agree or
 * decline button, because touches outside and the back key are ignored. A loading dialog is shown
 * while the page loads in the WebView. In parallel, the server is asked for the privacy version,
 * starting from the version id saved in SharedPreferences. Agreeing saves the latest versionId,
 * and both buttons return a result carrying a Checked extra and then finish.
 */
package com.galdador.ehealth.ui.user;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.response.CommonResponse;
import com.galdador.ehealth.response.PrivacyVersion;
import com.galdador.ehealth.zysx.R;
import com.galdador.utils.DialogUtils;
import com.galdador.view.LoadingDialog;

import rx.Subscriber;

public class DialogWebViewActivity extends AppCompatActivity {

    /**
     * Set by the version request: the server's id on a usable reply, or "0" on error; it is null
     * until either callback runs.
     */
    private String versionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_webview);
        WebView webView = (WebView) findViewById(R.id.wbPrivacy);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setSupportZoom(false);
        // Every link is loaded in this same WebView, and page start and finish drive showLoading
        // and dismissLoading.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dismissLoading();
            }
        });
        webView.loadUrl("http://service.example:8095/APPService/privacyPolicy/toPrivacy?compId=C000040");

        final SharedPreferences prefs = getSharedPreferences("PrivacyVersion", MODE_PRIVATE);
        ApiClient.getInstance().getPrivacyVersion(new Subscriber() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(DialogWebViewActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();
                versionId = "0";
            }

            @Override
            public void onNext(Object value) {
                onVersionLoaded((CommonResponse<PrivacyVersion>) value);
            }

            public void onVersionLoaded(CommonResponse<PrivacyVersion> response) {
                if (response != null && response.getResult() != null && response.getModel() != null) {
                    // A non-zero result code shows the server's description in an alert, but
                    // versionId is still taken from the model.
                    if (response.getResult().getResultCode() != 0) {
                        DialogUtils.showAlert(DialogWebViewActivity.this, response.getResult().getResultDesc());
                    }

                    versionId = response.getModel().getVersionId();
                }
            }
        }, prefs.getString("VersionID", "0"));

        findViewById(R.id.btnCheck).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the version request has not answered yet, versionId is null; putString with
                // null removes the key, so the next read falls back to "0".
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("VersionID", versionId);
                editor.apply();

                Intent intent = new Intent(DialogWebViewActivity.this, LoginActivity.class);
                intent.putExtra("Checked", true);
                // The choice travels in the Checked extra, and LoginActivity.REQUEST_PRIVACY is
                // passed as the result code.
                setResult(LoginActivity.REQUEST_PRIVACY, intent);
                DialogWebViewActivity.this.finish();
            }
        });
        findViewById(R.id.btnUncheck).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining saves nothing, so the stored version id stays as it was.
                Intent intent = new Intent(DialogWebViewActivity.this, LoginActivity.class);
                intent.putExtra("Checked", false);
                setResult(LoginActivity.REQUEST_PRIVACY, intent);
                DialogWebViewActivity.this.finish();
            }
        });
    }

    /**
     * Left empty so the back key cannot close the dialog before the user makes a choice.
     */
    @Override
    public void onBackPressed() {

    }

    public LoadingDialog loadingDialog;

    /**
     * Creates the dialog on first use and shows it only if it is not already showing; it does
     * nothing once the activity is finishing.
     */
    public void showLoading() {
        if (!isFinishing() ) {
            if (null == loadingDialog) {
                loadingDialog = new LoadingDialog(this);
                loadingDialog.show();
            } else if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }

    /**
     * Also skipped while finishing; any exception from dismiss is printed and swallowed so it does
     * not propagate out of the page callback.
     */
    public void dismissLoading() {
        if (isFinishing()) return;
        if (loadingDialog != null)
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
    }
}
