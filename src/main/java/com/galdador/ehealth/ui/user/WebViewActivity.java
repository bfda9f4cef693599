/*
 * Shows the app privacy-policy page in a WebView, loading whatever address the caller passes in
 * the "URL" intent extra.
 */
package com.galdador.ehealth.ui.user;

import android.os.Bundle;
import android.webkit.WebView;

import com.galdador.ehealth.ui.base.BaseWebViewActivity;
import com.galdador.ehealth.zysx.R;

/**
 * 说明：隐私政策
 */
public class WebViewActivity extends BaseWebViewActivity{

    @Override
    protected WebView getWebView() {
        // Assigns the inherited webView field as well as returning it.
        webView = (WebView) findViewById(R.id.webview_healthExam);
        return webView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_health_exam,"App隐私政策");
        // A missing "URL" extra gives null here, which is passed straight on to loadUrl.
        loadUrl(getIntent().getStringExtra("URL"),true);
    }
}
