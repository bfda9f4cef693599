/*
 * Opens the URL from the "url" intent extra in a WebView inside the base layout, after removing
 * session cookies and clearing the cache and history. It enables DOM storage, an app cache under
 * the external cache folder, file access and JavaScript. Every link loads in the same view, and
 * the base class's loading dialog follows page start and finish. Back goes through the page
 * history before finishing.
 */
package com.galdador.ehealth.ui.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galdador.ehealth.zysx.R;

public class HtmlActivity extends BaseActivity {
  private WebView webView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setContentWithTitle(R.layout.activity_web, "查看");
    webView = (WebView) this.findViewById(R.id.webView);

    Intent intent = this.getIntent();
    // A missing extra gives null.
    String url = intent.getStringExtra("url");
    // The sync manager is created before cookies are touched, and removing session cookies means
    // each opening starts without an earlier session.
    CookieSyncManager.createInstance(this);
    CookieSyncManager.getInstance().startSync();
    CookieManager.getInstance().removeSessionCookie();
    webView.clearCache(true);
    webView.clearHistory();

    // 打开离线存储模式
    webView.getSettings().setDomStorageEnabled(true);
    // 设置 HTML5 Application Cache 存储数据根目录
    String appCacheDir = getExternalCacheDir().getAbsolutePath();
    webView.getSettings().setAppCachePath(appCacheDir);
    // 打开本地文件访问权限
    webView.getSettings().setAllowFileAccess(true);
    // 启用应用缓存
    webView.getSettings().setAppCacheEnabled(true);

    // 执行 js 程序
    webView.getSettings().setJavaScriptEnabled(true);

    webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every link, whatever its host or scheme, loads in this same view.
        webView.loadUrl(url);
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
        hideLoading();
      }

      @Override
      public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
      }

      @Override
      public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return super.shouldInterceptRequest(view, url);
      }
    });

    webView.loadUrl(url);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back with history goes one page back and is consumed; otherwise the activity finishes and
    // the key is still passed to the superclass.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (webView.canGoBack()) {
        webView.goBack();
        return true;
      } else {
        finish();
      }
    }
    return super.onKeyDown(keyCode, event);
  }
}
