/*
 * Opens a web page whose title and URL come from the app's function list. onCreate scans
 * appContext.getFunctionList() for entries whose ANDROID_CLASS equals this class's full name. It
 * falls back to a fixed title and URL when none supplies a value, then sets the titled layout and
 * loads the URL.
 */
package com.galdador.ehealth.ui.assistant;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.galdador.ehealth.ui.base.BaseWebViewActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TFunctionInfo;

import java.util.List;

public class HealthExamActivity extends BaseWebViewActivity {
    private String url;
    @Override
    protected WebView getWebView() {
        // Stores the layout's WebView in the inherited webView field as well as returning it.
        webView = (WebView) findViewById(R.id.webview_healthExam);
        return webView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = "";
        List<TFunctionInfo> tFunctionInfos = appContext.getFunctionList();
        if (tFunctionInfos != null && tFunctionInfos.size() > 0) {
            // The loop does not stop at a match, so if two entries name this class, the last one's
            // URL and name win.
            for (int i = 0; i < tFunctionInfos.size(); i++) {
                if (tFunctionInfos.get(i).getANDROID_CLASS().equals("com.galdador.ehealth.ui.assistant.HealthExamActivity")) {
                    url = tFunctionInfos.get(i).getWEB_URL();
                    title = tFunctionInfos.get(i).getFUNC_NAME();
                }
            }
        }
        if(TextUtils.isEmpty(title)){
            title="美年体检";
        }
        if(TextUtils.isEmpty(url)){
            url = "http://health-portal.example/Index/Home";
        }
        setContentWithTitle(R.layout.activity_health_exam, title);

        loadUrl(url, true);
    }


}
