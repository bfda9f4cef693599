/*
 * Shows the processing history of one report as a list: the report key comes from the REPT_KY
 * intent extra, and the log entries are fetched through ApiClient and bound to the list once they
 * arrive.
 */
package com.galdador.ehealth.ui.health.report;

import android.os.Bundle;
import android.widget.ListView;

import com.galdador.ehealth.adapter.ReportProgressAdapter;
import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TReportLog;

import java.util.List;

/**
 * 报案进度：按 REPT_KY 取该报案的处理记录，以时间线列出
 */
public class ReportProgressActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_report_progress, "报案进度");
        final ListView list = (ListView) findViewById(R.id.list1);
        // The ListView is kept in a final local so the anonymous subscriber can attach the adapter
        // when the logs arrive. The list stays empty until then, and it also stays empty if the
        // request fails.
        ApiClient.getInstance().getReportLogs(new LoadingSubscriber<List<TReportLog>>(this) {
            @Override
            public void onNext(List<TReportLog> logs) {
                list.setAdapter(new ReportProgressAdapter(ReportProgressActivity.this, logs));
            }
        }, getIntent().getStringExtra("REPT_KY"));
    }
}
