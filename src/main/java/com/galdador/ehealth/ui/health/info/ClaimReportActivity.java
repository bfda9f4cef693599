/*
 * Lets the user pick an insured member and a policy, download that claim report as a PDF or PNG
 * file to external storage, and then open it. The member and policy choices set memberKey and
 * planId. The two download methods pass these to downloadReport along with the format and the
 * destination path. A successful download records the path and makes the matching link text
 * visible; the two open methods then hand that path to FileOpener.
 */
package com.galdador.ehealth.ui.health.info;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.adapter.MemberAdapter;
import com.galdador.ehealth.adapter.PolicyAdapter;
import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.api.ApiException;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.api.util.FileOpener;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TMemberInfo;
import com.galdador.model.TPolicyInfo;
import com.galdador.utils.DialogUtils;

import java.util.List;

public class ClaimReportActivity extends BaseActivity {

	@BindView(R.id.txtName)
	TextView txtName;
	@BindView(R.id.txtPolicy)
	TextView txtPolicy;
	@BindView(R.id.layName)
	LinearLayout layName;
	@BindView(R.id.layPolicy)
	LinearLayout layPolicy;
	@BindView(R.id.txtpdf)
    TextView txtpdf;
	@BindView(R.id.txtpng)
    TextView txtpng;

	/**
	 * planId stays null until a policy is picked, and memberKey stays null when no user is logged
	 * in; both are passed to downloadReport as they are.
	 */
	private String planId=null;
	private String memberKey=null;
	private String pdfPath;
	private String pngPath;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentWithTitle(R.layout.activity_claimreport, "理赔报告");
		ButterKnife.bind(this);
		if (appContext.getUserInfo() != null) {
			txtName.setText(appContext.getUserInfo().getUSUS_NAME());
			memberKey=appContext.getUserInfo().getMEME_KY();
			setupNameSelector();
			loadPolicies(appContext.getUserInfo().getMEME_KY());
		}
		// The links stay invisible until a download succeeds, and the underline flag styles them
		// as links.
		txtpdf.setVisibility(View.INVISIBLE);
		txtpng.setVisibility(View.INVISIBLE);
		txtpdf.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		txtpng.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
	}

	private void setupNameSelector() {
		//点击按钮姓名获取
		layName.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final MemberAdapter adapter = new MemberAdapter(ClaimReportActivity.this, appContext.getMemberList());
				DialogUtils.showAdapterDialog(ClaimReportActivity.this, "请选择被保人", adapter,
						new DialogUtils.SelectCallback<TMemberInfo>() {
							@Override
							public void onSelected(TMemberInfo info) {
								txtName.setText(info.getMEME_NAME());
								memberKey=info.getMEME_KY();
								// Choosing a member reloads policies for that member, which
								// replaces the policy row's listener with one over the new list.
								// The displayed policy and planId stay unchanged until a new
								// policy is picked.
								loadPolicies(info.getMEME_KY());
							}
						});
			}
		});
	}

	private void loadPolicies(String memberKey) {
		ApiClient.getInstance().getPolicyList(new LoadingSubscriber<List<TPolicyInfo>>(ClaimReportActivity.this) {
			@Override
			public void onNext(final List<TPolicyInfo> policies) {
				layPolicy.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						final PolicyAdapter adapter = new PolicyAdapter(ClaimReportActivity.this, policies);
						DialogUtils.showAdapterDialog(ClaimReportActivity.this, "请选择保单", adapter, new DialogUtils.SelectCallback<TPolicyInfo>() {
							@Override
							public void onSelected(TPolicyInfo info) {
								txtPolicy.setText(info.getPSPS_START_DT() + "到" + info.getPSPS_END_DT());
								planId=info.getPLPL_ID();
							}
						});
					}
				});
			}
		}, memberKey);
	}

    public void show_ReportPdf(View v){
        // The file name is a random integer from 0 to 99; for example, Math.random() returning
        // 0.437 gives 43 and ".../43.pdf".
        String filePath = "/sdcard/示例理赔报告/" + (int) (Math.random() * 100) + ".pdf";
        ApiClient.getInstance().downloadReport(new LoadingSubscriber<Object>(ClaimReportActivity.this){

            @Override
            public void onNext(Object o) {
                try {
                    showToast("下载成功,请点击查看！");
					// The path is stored only after a successful download, so reptpdfshow opens
					// the last file that arrived.
					pdfPath=filePath;
					txtpdf.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    // Any exception from the toast or visibility update is rethrown from onNext as
                    // an ApiException carrying the original message.
                    throw new ApiException(e.getMessage());
                }
            }
        }, memberKey, planId, "pdf", filePath);
    }

    public void show_ReportPng(View v){
        String filePath = "/sdcard/示例理赔报告/" + (int) (Math.random() * 100) + ".png";
        ApiClient.getInstance().downloadReport(new LoadingSubscriber<Object>(ClaimReportActivity.this) {
            @Override
            public void onNext(Object o) {
                try {
                    showToast("下载成功,请点击查看！");
					pngPath=filePath;
					txtpng.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    throw new ApiException(e.getMessage());
                }
            }
        }, memberKey, planId, "png", filePath);
    }

	public void reptpngshow(View view){
		// pngPath is null until a PNG download succeeds, and the link that calls this stays
		// invisible until then.
		Intent intent = FileOpener.getOpenFileIntent(appContext, pngPath);
		startActivity(intent);
	}

	public void reptpdfshow(View view){
		Intent intent = FileOpener.getOpenFileIntent(appContext, pdfPath);
		startActivity(intent);
	}
}
