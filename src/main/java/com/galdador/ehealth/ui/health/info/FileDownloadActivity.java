/*
 * Lets the signed-in member pick one of their policies and open its PDF, downloading it first if
 * it is not on disk. onCreate requests the member's policies, and only when they arrive does
 * tapping the policy row open a chooser that sets policyId. onSearch turns policyId into a local
 * PDF path and either downloads and then opens the file, or opens the existing file straight away.
 */
package com.galdador.ehealth.ui.health.info;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.adapter.PolicyAdapter;
import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.api.util.FileOpener;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TPolicyInfo;
import com.galdador.utils.DialogUtils;

import java.io.File;
import java.util.List;

public class FileDownloadActivity extends BaseActivity {
    /**
     * Starts empty until a policy is picked; searching before that asks for a policy.
     */
    private String policyId = "";
    @BindView(R.id.fd_lay_policy)
    LinearLayout layPolicy;
    @BindView(R.id.fd_txt_policy)
    TextView txtPolicy;
    @BindView(R.id.fd_btn_search)
    Button mBtnSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_file_download, "保险手册");
        ButterKnife.bind(this);

        // A signed-in user is assumed here: getUserInfo() is used without a null check.
        loadPolicies(appContext.getUserInfo().getMEME_KY());
    }

    private void loadPolicies(String memId) {
        ApiClient.getInstance().getPolicyList(new LoadingSubscriber(this) {
            @Override
            public void onNext(Object data) {
                showPolicies((List<TPolicyInfo>) data);
            }

            // This code sets no click listener on layPolicy before the list arrives, so taps on
            // the row do nothing until then.
            public void showPolicies(final List<TPolicyInfo> riskListModel) {
                layPolicy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PolicyAdapter adapter = new PolicyAdapter(FileDownloadActivity.this, riskListModel);
                        DialogUtils.showAdapterDialog(FileDownloadActivity.this, "请选择保单", adapter, new DialogUtils.SelectCallback<TPolicyInfo>() {
                            @Override
                            public void onSelected(TPolicyInfo value) {
                                txtPolicy.setText(value.getPSPS_START_DT() + "到" + value.getPSPS_END_DT());
                                txtPolicy.setFocusable(true);
                                // The policy's PLPL_ID becomes policyId, which also names the
                                // local PDF.
                                policyId = value.getPLPL_ID();
                            }
                        });
                    }
                });

            }
        }, memId);
    }

    @OnClick(R.id.fd_btn_search)
    public void onSearch(View v) {
        if ("".equals(policyId)) {
            Toast.makeText(this, "请选择保单", Toast.LENGTH_SHORT).show();
            return;
        }
        // For example, policyId P1 gives <external storage>/external_files/P1.pdf.
        final String sdCardPath = Environment.getExternalStorageDirectory().getPath();
        final String pdfPath = sdCardPath + "/external_files/" + policyId + ".pdf";
        final File sdDir = new File(sdCardPath + "/external_files/");

        if (!sdDir.exists()) {
            sdDir.mkdirs();
        }
        final File tempPdf = new File(pdfPath);
        // Any existing file with that name is opened without downloading again, and its contents
        // are not checked.
        if (!tempPdf.exists()) {
            ApiClient.getInstance().downloadFile(new LoadingSubscriber(this) {
                @Override
                public void onNext(Object data) {
                    // Opens pdfPath once the download subscriber gets its result, assuming the
                    // file was written there.
                    try {
                        Intent intent = FileOpener.getOpenFileIntent(appContext, pdfPath);
                        startActivity(intent);
                    } catch (Exception e) {
                        // When no app can open the PDF, the toast still tells the user where the
                        // file was saved.
                        Toast.makeText(FileDownloadActivity.this, "文件下载于" + tempPdf.toString() + "。无相应程序打开PDF文件", Toast.LENGTH_LONG).show();
                    }
                }
            }, policyId, pdfPath);
        } else {
            try {
                Intent intent = FileOpener.getOpenFileIntent(appContext, pdfPath);

                startActivity(intent);
            } catch (Exception e) {
                Toast.makeText(FileDownloadActivity.this, "文件下载于" + tempPdf.toString() + "。无相应程序打开PDF文件", Toast.LENGTH_LONG).show();
            }
        }
    }
}
