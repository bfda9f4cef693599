/*
 * Shows the server's About Us page for the current company inside the shared web-view base
 * activity.
 */
package com.galdador.ehealth.ui.health.web;

import android.os.Bundle;
import android.webkit.WebView;

import com.galdador.ehealth.ui.base.BaseWebViewActivity;
import com.galdador.ehealth.zysx.R;

/**
 * 服务热线：服务器上的"关于我们"页面，页面里的电话链接（tel:）直接拨打
 */
public class AboutUsActivity extends BaseWebViewActivity {

    @Override
    protected WebView getWebView() {
        // Assigns the inherited webView field as well as returning it, so this class and the base
        // class use the same view.
        webView = (WebView) findViewById(R.id.webView);
        return webView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_web, "服务热线");
        // The address is the server URL, then the page path, then the company id as the COMP_ID
        // query parameter.
        loadUrl(appContext.getServerUrl() + "web/AboutUs.aspx?COMP_ID=" + appContext.getCompanyId(), true);
    }
}
