/*
 * Shows one magazine article. onCreate sets the titled layout and binds the views, then calls
 * loadContent. loadContent reads the MagazineContent passed as the "content" intent extra, asks
 * the API for that article by its ID, and renders the returned record as HTML in the WebView. The
 * extra must be present, because its ID is read when the request is built.
 */
package com.galdador.ehealth.ui.health.magazine;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.MagazineContent;

public class MagazineContentActivity extends BaseActivity {
    MagazineContent magazine;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_magazine_content, "健康期刊");
        ButterKnife.bind(this);
        loadContent();
    }

    public void loadContent() {
        // Only the ID of this extra is used; the title, counts and body shown come from the API
        // response.
        magazine = (MagazineContent) getIntent().getSerializableExtra("content");
        ApiClient.getInstance().loadMagazineContent(new LoadingSubscriber(this) {
            @Override
            public void onNext(Object data) {
                MagazineContent c = (MagazineContent) data;
                showContent(c);
            }

            public void showContent(MagazineContent c) {
                // A base URL is given so that relative paths in the article body resolve against
                // the server's magazine path instead of an empty origin.
                webView.loadDataWithBaseURL("http://www.health-portal.example:8100/Mobile/Magazine/", buildContentHtml(c), "text/html", "UTF-8", "");
            }
        }, magazine.getID());
    }

    /**
     * Builds the page from a grey title heading, then a smaller line of read count and publish
     * time, then the article body inserted as-is as HTML.
     */
    public String buildContentHtml(MagazineContent c) {
        String style = "<h2 style='color:#555555;'>" + c.getTITLE() + "</h2>";
        style += "<p style='color: #999999;font-size: 12px;margin:10px 0;'>" + c.getREAD_COUNT() + "次阅 • " + c.getPUBLISH_TIME() + "</p>";
        return "<body>" + style + c.getCONTENT() + "</body>";
    }


}
