/*
 * Loads the field configuration for the self-service claim form, then the claim reports, and lists
 * them. A tap opens ReportActivity in update or read mode and the add button opens it in create
 * mode, each time with the configuration attached. The configuration must arrive before the
 * reports load, because the adapter's member label and every opened form use it. Any RESULT_OK
 * coming back from ReportActivity reloads the list.
 */
package com.galdador.ehealth.ui.health.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galdador.ehealth.adapter.ReportCaseAdapter;
import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.response.ReportListResponse;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TFieldConfig;
import com.galdador.model.TReportCaseInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的报案：列出报案，新增、修改未完成的、查看已提交的，删除与进度由 ReportCaseAdapter 处理
 */
public class ReportListActivity extends BaseActivity {
    /**
     * Found with findViewById in onCreate, not bound by annotation.
     */
    ListView list1;

    private List<TFieldConfig> fieldConfigs;
    /**
     * One list object reused across reloads; it is cleared and refilled, so click positions always
     * match the adapter built from it.
     */
    private final List<TReportCaseInfo> reports = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_report_list, "自助报案");
        list1 = (ListView) findViewById(R.id.list1);
        list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes reports directly, the same list the adapter shows.
                TReportCaseInfo report = reports.get(position);
                // 未完成的报案可修改，其余只能查看
                openReport("Q1001".equals(report.getQUEUE_CODE()) ? "update" : "read", report);
            }
        });
        findViewById(R.id.btnAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openReport("create", null);
            }
        });
        // Reports are requested only from this onNext, so if the configuration call fails the list
        // is never loaded.
        ApiClient.getInstance().getFieldConfigList(new LoadingSubscriber<List<TFieldConfig>>(this) {
            @Override
            public void onNext(List<TFieldConfig> configs) {
                fieldConfigs = configs;
                loadReports();
            }
        }, "自助理赔");
    }

    private void loadReports() {
        ApiClient.getInstance().getReportList(new LoadingSubscriber<ReportListResponse.ReportModel>(this) {
            @Override
            public void onNext(ReportListResponse.ReportModel model) {
                // Cleared first so a reload does not duplicate rows, and a new adapter is set each
                // time.
                reports.clear();
                // Either table may be null and is then skipped; e.g. Table with 2 rows and Table1
                // with 3 gives 5 rows, Table's first.
                if (model.getTable() != null)
                    reports.addAll(model.getTable());
                if (model.getTable1() != null)
                    reports.addAll(model.getTable1());
                list1.setAdapter(new ReportCaseAdapter(ReportListActivity.this, reports, memberLabel()));
            }
        }, "自助理赔");
    }

    /**
     * 会员一栏的标题取字段配置中 MEME_NAME 的显示名
     */
    private String memberLabel() {
        // The first config whose FIELD_NAME is MEME_NAME supplies the label; if none matches, the
        // fixed default below is used.
        for (TFieldConfig config : fieldConfigs) {
            if ("MEME_NAME".equals(config.getFIELD_NAME()))
                return config.getFIELD_DISP_NAME();
        }
        return "被保险人";
    }

    private void openReport(String type, TReportCaseInfo report) {
        Intent intent = new Intent(this, ReportActivity.class);
        intent.putExtra("type", type);
        // The whole configuration list goes to the form as a Serializable extra, next to the
        // "type" mode string.
        intent.putExtra("TFieldConfig", (Serializable) fieldConfigs);
        if (report != null)
            intent.putExtra("TReportCaseInfo", report);
        // Request code 0 is not checked in onActivityResult; any result from this launch is
        // handled the same way.
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK reloads; leaving the form any other way keeps the current list.
        if (resultCode == Activity.RESULT_OK)
            loadReports();
        super.onActivityResult(requestCode, resultCode, data);
    }
}
