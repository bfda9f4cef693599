/*
 * Shows one help article: the title comes from the NAV_TITLE extra, and the HTML body is fetched
 * with the ID extra and rendered in a WebView once the request delivers it.
 */
package com.galdador.ehealth.ui.more;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.zysx.R;

public class HelpDescActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_web, getIntent().getStringExtra("NAV_TITLE"));
        loadHelpContent();
    }

    private void loadHelpContent() {
        // The help content for the "ID" extra is rendered as HTML.
        ApiClient.getInstance().getHelpContent(new LoadingSubscriber(HelpDescActivity.this) {
            @Override
            public void onNext(Object o) {
                // The result is cast unchecked to String and is loaded as HTML.
                showContent((String) o);
            }

            public void showContent(String content) {
                WebView webView = (WebView) findViewById(R.id.webView);
                // The single-column layout algorithm lays the content out in one column.
                webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                // With a null base URL, relative links and resources in the content have no base
                // address to resolve against.
                webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            }

        }, getIntent().getStringExtra("ID"));
    }

}
