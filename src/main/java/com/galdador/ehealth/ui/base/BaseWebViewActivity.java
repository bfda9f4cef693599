/*
 * Base for screens that load a page into a WebView supplied by the subclass, with JavaScript on,
 * caching off and the activity itself exposed to page scripts as WebBridge. In internal mode,
 * links to the starting host stay in the view, tel: links go out as a view intent and http or
 * https links to other hosts open in an external browser. In external mode every link opens
 * outside the app. The loading dialog follows page start and finish, and Back walks the view's
 * history before finishing.
 */
package com.galdador.ehealth.ui.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public abstract class BaseWebViewActivity extends BaseActivity {
  public WebView webView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @SuppressLint("JavascriptInterface")
  public void loadUrl(String url, final boolean internal) {
    // getWebView must return a view that already exists; loadUrl must run before onKeyDown, which
    // uses this field.
    this.webView = getWebView();
    this.webView.getSettings().setJavaScriptEnabled(true);
    this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    this.webView.addJavascriptInterface(this, "WebBridge");
    this.webView.getSettings().setSupportZoom(false);
    // Host of the first URL; every later http or https link is compared against it.
    final String home = Uri.parse(url).getHost();

    this.webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (internal) {
          // In internal mode, links with other schemes are neither opened nor loaded, because the
          // method still returns true.
          if (url.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
          } else if (url.startsWith("http:") ||
                  url.startsWith("https:")) {
            if (TextUtils.equals(home, Uri.parse(url).getHost())) {
              view.loadUrl(url);
            } else {
              // 其他站点的页面到外部浏览器打开，不在带WebBridge的本页里加载
              startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
          }
        } else {
          // 跳转到外部浏览器打开
          Intent viewIntent = new  Intent();
          viewIntent.setAction(Intent.ACTION_VIEW);
          viewIntent.setData(Uri.parse(url));
          startActivity(viewIntent);
        }

        // Returning true stops the WebView from loading the link itself, so every link is handled
        // only here.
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
    });
    this.webView.loadUrl(url);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back with history goes one page back and is consumed; without history the activity finishes
    // and the key is still passed to the superclass.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (this.webView.canGoBack()) {
        this.webView.goBack();
        return true;
      } else {
        finish();
      }
    }
    return super.onKeyDown(keyCode, event);
  }

  protected abstract WebView getWebView();
}
