/*
 * Shows the user's payout (收款) accounts in a list and returns the one tapped to the calling
 * screen. Each load reads field configs and an optional preselected account from the intent
 * extras. If no field configs were passed, they are fetched from the API first and the list is
 * shown after they arrive. The list holds either the preselected account alone or the account list
 * fetched from the server. The add button opens the add screen; its result is either passed back
 * to the caller or triggers a reload.
 */
package com.galdador.ehealth.ui.health.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.adapter.ReportAccountAdapter;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TFieldConfig;
import com.galdador.model.TUserReportConfigInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReportAccountListActivity extends BaseActivity {
    @BindView(R.id.list1)ListView list1;
    @BindView(R.id.btnAdd)Button btnAdd;

    private TUserReportConfigInfo userReportConfig;
    /**
     * Field configs handed to every adapter and forwarded to the add screen; null until an intent
     * extra or the fetch in fetchFieldConfigs fills them.
     */
    List<TFieldConfig> fieldConfigs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_report_account_list, "收款信息管理");
        ButterKnife.bind(this);

        loadAccountList();
    }


    /**
     * Extras are read again on every call, so a reload after the add screen rebuilds from the same
     * intent, and a preselected account still gives the single-item view.
     */
    public void loadAccountList() {
        fieldConfigs = getIntent().hasExtra("TFieldConfig") ?
                (ArrayList<TFieldConfig>) getIntent().getSerializableExtra("TFieldConfig") : null;
        userReportConfig = getIntent().hasExtra("TUserReportConfigInfo") ?
                (TUserReportConfigInfo) getIntent().getSerializableExtra("TUserReportConfigInfo") : null;

        // Field configs are fetched first when the caller did not pass them
        if(fieldConfigs == null) {
            fetchFieldConfigs();
        } else {
            showReportList();
        }

    }

    public void showReportList() {
        // A preselected account is shown alone, without the add button
        if(userReportConfig!=null){
            // With a preselected account no new one can be added from here.
            btnAdd.setVisibility(View.GONE);
            List<TUserReportConfigInfo> reports = new ArrayList<>();
            reports.add(userReportConfig);
            // The last adapter argument is true here and false for the fetched list in onNext.
            ReportAccountAdapter adapter=new ReportAccountAdapter(this, reports, fieldConfigs, true);
            list1.setAdapter(adapter);
            list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                                        long id) {
                    Intent intent = new Intent(ReportAccountListActivity.this, ReportAccountActivity.class);
                    intent.putExtra("TUserReportConfigInfo", reports.get(position));
                    // The chosen account travels back in the result intent under
                    // "TUserReportConfigInfo", while the result code stays RESULT_CANCELED.
                    setResult(Activity.RESULT_CANCELED, intent);
                    finish();
                }
            });
        }else {
            // The adapter is set only in onNext, so the list stays as it was until the server
            // responds.
            ApiClient.getInstance().getUserReportConfigList(new LoadingSubscriber<List<TUserReportConfigInfo>>(
                    ReportAccountListActivity.this) {
                @Override
                public void onNext(List<TUserReportConfigInfo> list) {
                    ReportAccountAdapter adapter=new ReportAccountAdapter(ReportAccountListActivity.this, list, fieldConfigs, false);
                    list1.setAdapter(adapter);
                    list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position,
                                                long id) {
                            Intent intent = new Intent(ReportAccountListActivity.this, ReportAccountActivity.class);
                            intent.putExtra("TUserReportConfigInfo", list.get(position));
                            setResult(Activity.RESULT_CANCELED, intent);
                            finish();
                        }
                    });
                }
            });
        }
    }

    public void fetchFieldConfigs(){
        ApiClient.getInstance().getFieldConfigList(new LoadingSubscriber<List<TFieldConfig>>(ReportAccountListActivity.this) {
            @Override
            public void onNext(List<TFieldConfig> fieldConfigs) {
                // The parameter has the same name as the field, so the qualified this is required
                // to store the fetched configs.
                ReportAccountListActivity.this.fieldConfigs = fieldConfigs;
                showReportList();
            }
        }, "自助理赔");
    }


    @OnClick(R.id.btnAdd)
    public void AddAccount(View view) {
        Intent intent = new Intent(this, ReportAccountAddActivity.class);
        intent.putExtra("TFieldConfig", (Serializable) fieldConfigs);
        // The request code passed is RESULT_CANCELED's value, 0; onActivityResult branches only on
        // resultCode.
        startActivityForResult(intent, Activity.RESULT_CANCELED);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK and the custom code 2 are forwarded unchanged and this screen closes as well.
        // Any other code, including a back press (RESULT_CANCELED), reloads the list.
        if (resultCode == Activity.RESULT_OK) {
            this.setResult(Activity.RESULT_OK);
            this.finish();
        } else if (resultCode == 2) {
            this.setResult(2);
            this.finish();
        } else {
            loadAccountList();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
