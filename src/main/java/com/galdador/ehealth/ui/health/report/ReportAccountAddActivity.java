/*
 * Shows a form for a payment account (bank, account number and name, contact details), fills it
 * from intent extras, and saves it to the server before opening UploadActivity. TFieldConfig
 * entries, from the intent or the server, decide which rows show and set their titles, hints and
 * required stars, and checkRequiredFields uses the same entries. Next copies the form into
 * configInfo, validates it, and then inserts the record when CON_KY is empty or updates it
 * otherwise. A bank picked in BankActivity comes back through onActivityResult, and result code 2
 * from a later screen closes this one as well.
 */
package com.galdador.ehealth.ui.health.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.response.ResultResponse;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.ui.upload.UploadActivity;
import com.galdador.ehealth.ui.upload.item.UploadType;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TBank;
import com.galdador.model.TBankInfo;
import com.galdador.model.TFieldConfig;
import com.galdador.model.TUserReportConfigInfo;
import com.galdador.utils.StringUtils;
import com.galdador.view.EditTextWithDelete;

import java.util.List;

/**
 * 添加
 *
 */
public class ReportAccountAddActivity extends BaseActivity {
	@BindView(R.id.btnSearch)
	ImageButton btnSearch;
	@BindView(R.id.etxtBANK_NAME)
	EditTextWithDelete txtBANK_NAME;
	@BindView(R.id.etxtACCOUNT_NO)
	EditTextWithDelete txtACCOUNT_NO;
	@BindView(R.id.etxtACCOUNT_NAME)
	EditTextWithDelete txtACCOUNT_NAME;
	@BindView(R.id.etxtPHONE_NUM)
	EditTextWithDelete txtPHONE;
	@BindView(R.id.etxtADDRESS)
	EditTextWithDelete txtADDRESS;
	@BindView(R.id.etxtZIP_CODE)
	EditTextWithDelete txtZIP_CODE;
	@BindView(R.id.etxtBANK_SITE)
	EditTextWithDelete txtBANK_SITE;
	@BindView(R.id.etxtEmail)
	EditTextWithDelete txtEmail;
	@BindView(R.id.BANK_NAME)
	LinearLayout layBank;
	@BindView(R.id.CARD_HOLDER_CERT_ID)
	LinearLayout llCardHolder;
	@BindView(R.id.etxtCARD_HOLDER_CERT_ID)
	TextView txtCARD_HOLDER_CERT_ID;

	/**
	 * Form values sent to the server. initFromIntent makes it non-null, onSaveInstanceState keeps
	 * it, and a successful insert replaces it with the server's copy.
	 */
	private TUserReportConfigInfo configInfo = null;
	private TBankInfo bankInfo;
	/**
	 * Set when a TBankInfo extra filled in and disabled the bank fields. After an insert, it adds
	 * a setDefaultReportConfig call before the upload screen opens.
	 */
	private boolean bankInfoLocked = false;
	/**
	 * Null until configs arrive from the intent or the server, and checkRequiredFields refuses to
	 * pass while it is null.
	 */
	private List<TFieldConfig> fieldConfigs = null;

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable("configInfo", configInfo);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Android calls this after onCreate, so the restored configInfo replaces the one
		// initFromIntent built.
		configInfo = (TUserReportConfigInfo) savedInstanceState.getSerializable("configInfo");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentWithTitle(R.layout.activity_add_account_info, "收款信息维护");
		ButterKnife.bind(this);
		initFromIntent();
		// Configs passed in the intent are used at once and no request is made. Otherwise they
		// arrive asynchronously, and the form can be submitted before they do.
		if(getIntent().getSerializableExtra("TFieldConfig")!=null){
			fieldConfigs=(List<TFieldConfig>) getIntent().getSerializableExtra("TFieldConfig");
			applyFieldConfigs(fieldConfigs);
		} else {
			ApiClient.getInstance().getFieldConfigs(new LoadingSubscriber(this) {
				@Override
				public void onNext(Object o) {
					onFieldConfigsLoaded((List<TFieldConfig>)o);
				}

				public void onFieldConfigsLoaded(List<TFieldConfig> configs) {
					applyFieldConfigs(configs);
					// fieldConfigs stays null until this callback, so checkRequiredFields() must not run
					// before it.
					fieldConfigs = configs;
				}
			}, "自助理赔");
		}

		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}

	/**
	 * View ids are built from each field name. For FIELD_NAME ADDRESS, the code looks up ADDRESS
	 * as the row container, IMGADDRESS for the star, tvADDRESS for the title, txtADDRESS for a
	 * picker and etxtADDRESS for an edit box.
	 */
	private void applyFieldConfigs(List<TFieldConfig> fieldConfigs) {
		if (fieldConfigs != null) {
			for (TFieldConfig f : fieldConfigs) {
				// 获取控件
				LinearLayout lay = (LinearLayout)findViewById(getResourceId(this, f.getFIELD_NAME()));
				// The single & evaluates both sides, so getIS_SHOW() is read even when the row is
				// missing. A shown row must have tv and IMG views because they are used without
				// null checks, while the picker and the edit box are each optional.
				if ((lay != null & f.getIS_SHOW().equals("Y"))) {
					// 0.设置星号
					ImageView img = (ImageView)findViewById(getResourceId(this, "IMG" + f.getFIELD_NAME()));
					// 1.设置控件标题
					TextView tvTitle = (TextView)findViewById(getResourceId(this, "tv" + f.getFIELD_NAME()));
					// 2.设置下拉框
					TextView spinner = (TextView)findViewById(getResourceId(this, "txt" + f.getFIELD_NAME()));
					// 3.设置编辑框
					EditTextWithDelete editText = (EditTextWithDelete)findViewById(getResourceId(this,
							"etxt" + f.getFIELD_NAME()));

					tvTitle.setText(f.getFIELD_DISP_NAME());
					if (spinner != null) {
						spinner.setHint("请选择" + f.getFIELD_DISP_NAME());
					}
					if (editText != null) {
						editText.setHint("请输入" + f.getFIELD_DISP_NAME());
					}
					if (f.getIS_REQUIRED().equals("Y")) {
						img.setVisibility(View.VISIBLE);
					} else {
						img.setVisibility(View.GONE);
					}
				} else if(f.getIS_SHOW().equals("N")){
					if(lay != null){
						lay.setVisibility(View.GONE);
					}
				}
			}
		} else {
			// A null list also leaves fieldConfigs unset, so checkRequiredFields shows this same
			// message on submit.
			showToast("请联系系统管理员配置字段需求！");
		}
	}

	/**
	 * Prefill runs in three steps, each overwriting bank name, account name and account number.
	 * First come configInfo's values from the intent, then the TBankInfo extra, which also
	 * disables those boxes. Last, when Uneditable is true, configInfo's values are applied again.
	 * With both extras and Uneditable set, the boxes show configInfo's values and stay disabled.
	 */
	private void initFromIntent() {
		// 初始化查询银行按钮
		loadBanksForSearch();

		if (getIntent().getSerializableExtra("TUserReportConfigInfo")!=null) {
			configInfo = (TUserReportConfigInfo) getIntent().getSerializableExtra("TUserReportConfigInfo");
		}
		if (configInfo != null) {
			txtBANK_NAME.setText(configInfo.getBANK_NAME());
			txtACCOUNT_NAME.setText(configInfo.getACCOUNT_NAME());
			txtACCOUNT_NO.setText(configInfo.getACCOUNT_NO());
			txtADDRESS.setText(configInfo.getADDRESS());
			txtPHONE.setText(configInfo.getPHONE_NUM());
			txtZIP_CODE.setText(configInfo.getZIP_CODE());
			txtBANK_SITE.setText(configInfo.getBANK_SITE());
			txtEmail.setText(configInfo.getEMAIL());
			if(txtCARD_HOLDER_CERT_ID!=null){
				txtCARD_HOLDER_CERT_ID.setText(configInfo.getCARD_HOLDER_CERT_ID());
			}
		} else {
			// Gives goNext and onActivityResult an object to write into without null checks.
			configInfo = new TUserReportConfigInfo();
		}
		bankInfo = (TBankInfo) getIntent().getSerializableExtra("TBankInfo");
		//是否编辑
		boolean uneditable = getIntent().getBooleanExtra("Uneditable", false);
		if(bankInfo!=null){
			btnSearch.setVisibility(View.GONE);
			txtBANK_NAME.setText(bankInfo.getACCT_BANK_NAME());
			txtACCOUNT_NAME.setText(bankInfo.getACCT_NAME());
			txtACCOUNT_NO.setText(bankInfo.getACCT_NO());
			txtBANK_NAME.setEnabled(false);
			txtACCOUNT_NAME.setEnabled(false);
			txtACCOUNT_NO.setEnabled(false);
			bankInfoLocked = true;
		}
		// configInfo is non-null here on every path, so this branch depends only on the Uneditable
		// extra.
		if(configInfo!=null&&uneditable){
			btnSearch.setVisibility(View.GONE);
			txtBANK_NAME.setText(configInfo.getBANK_NAME());
			txtACCOUNT_NAME.setText(configInfo.getACCOUNT_NAME());
			txtACCOUNT_NO.setText(configInfo.getACCOUNT_NO());
			txtBANK_NAME.setEnabled(false);
			txtACCOUNT_NAME.setEnabled(false);
			txtACCOUNT_NO.setEnabled(false);
		}
	}

	/**
	 * Returns false and shows a toast at the first empty required picker or edit box.
	 */
	public boolean checkRequiredFields() {
		// fieldConfigs is still null when the config request has not returned.
		if(this.fieldConfigs == null){
			Toast.makeText(this,"请联系系统管理员配置字段需求！",Toast.LENGTH_SHORT).show();
			return false;
		}
		// Checks follow list order and stop at the first failure. For a single field, the picker
		// is checked before the edit box.
		for(TFieldConfig f: this.fieldConfigs){
			LinearLayout lay = (LinearLayout)findViewById(getResourceId(this, f.getFIELD_NAME()));
			// Uses the same row test as applyFieldConfigs, so rows that are hidden or absent from
			// the layout are never required.
			if(lay!=null&f.getIS_SHOW().equals("Y")){
				// 2.设置下拉框
				TextView spinner = (TextView)findViewById(getResourceId(this, "txt" + f.getFIELD_NAME()));
				// 3.设置编辑框
				EditTextWithDelete editText = (EditTextWithDelete)findViewById(getResourceId(this,
						"etxt" + f.getFIELD_NAME()));
				if(spinner!=null && StringUtils.isEmpty(spinner.getText().toString()) && f.getIS_REQUIRED().equals("Y")){
					Toast.makeText(this,"请选择" + f.getFIELD_DISP_NAME() + "!" ,Toast.LENGTH_SHORT).show();
					return false;
				}
				if(editText != null && StringUtils.isEmpty(editText.getText().toString()) && f.getIS_REQUIRED().equals("Y")) {
					Toast.makeText(this,"请输入" + f.getFIELD_DISP_NAME() + "!" ,Toast.LENGTH_SHORT).show();
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Resources.getIdentifier returns 0 when the layout has no id with this name.
	 */
	public int getResourceId(Context context, String name){
		return context.getResources().getIdentifier(name, "id",
				context.getPackageName());
	}

	@OnClick(R.id.btnSearch)
	public void getBank(View v) {
		Intent intent = new Intent(this, BankActivity.class);
		startActivityForResult(intent, 0);
	}

	private void loadBanksForSearch(){
		ApiClient.getInstance().getBankList(new LoadingSubscriber(this) {
			@Override
			public void onNext(Object o) {
				onBankListChecked((List<TBank>)o);
			}

			public void onBankListChecked(List<TBank> banks) {
				if (banks.size() == 0) {
					btnSearch.setVisibility(View.GONE);
				}
			}
		});
	}

	@OnClick(R.id.btnNext)
	public void goNext(View v) {
		// Every box is copied into configInfo before validation, so configInfo holds the typed
		// text even when submitAccount stops at a missing field.
		configInfo.setBANK_NAME(txtBANK_NAME.getText().toString());
		configInfo.setACCOUNT_NAME(txtACCOUNT_NAME.getText().toString());
		configInfo.setACCOUNT_NO(txtACCOUNT_NO.getText().toString());
		configInfo.setADDRESS(txtADDRESS.getText().toString());
		configInfo.setPHONE_NUM(txtPHONE.getText().toString());
		configInfo.setZIP_CODE(txtZIP_CODE.getText().toString());
		configInfo.setBANK_SITE(txtBANK_SITE.getText().toString());
		configInfo.setEMAIL(txtEmail.getText().toString());
		if(txtCARD_HOLDER_CERT_ID !=null){
			configInfo.setCARD_HOLDER_CERT_ID(txtCARD_HOLDER_CERT_ID.getText().toString());
		}
		submitAccount();
	}

	/**
	 * An empty CON_KY means the record has not been saved yet, so it is inserted; otherwise it is
	 * updated. After an insert, configInfo holds the server's copy, so a later submit goes to the
	 * update branch if that copy carries a CON_KY.
	 */
	public void submitAccount() {
		if (checkRequiredFields()) {
			if(TextUtils.isEmpty(configInfo.getCON_KY())){
				ApiClient.getInstance().insertReportConfig(new LoadingSubscriber(this) {
					@Override
					public void onNext(Object o) {
						onConfigLoaded((TUserReportConfigInfo)o);
					}

					public void onConfigLoaded(final TUserReportConfigInfo config) {
						configInfo = config;
						if(bankInfoLocked) {
							ApiClient.getInstance().setDefaultReportConfig(new LoadingSubscriber(ReportAccountAddActivity.this) {
								@Override
								public void onNext(Object o) {
									onDefaultSet((ResultResponse)o);
								}

								public void onDefaultSet(ResultResponse response) {
									Intent intent = new Intent(ReportAccountAddActivity.this, UploadActivity.class);
									intent.putExtra("TUserReportConfigInfo", config);
									intent.putExtra("operType", "update");
									intent.putExtra("UploadType", UploadType.ReportConfigImage);
									startActivityForResult(intent, 0);
								}
							}, configInfo.getCON_KY());
						} else {
							Intent intent = new Intent(ReportAccountAddActivity.this, UploadActivity.class);
							intent.putExtra("TUserReportConfigInfo", config);
							intent.putExtra("operType", "update");
							intent.putExtra("UploadType", UploadType.ReportConfigImage);
							startActivityForResult(intent, 0);
						}
					}
				}, configInfo);
			} else {
				ApiClient.getInstance().updateReportConfig(new LoadingSubscriber(this) {
					@Override
					public void onNext(Object o) {
						onReportUpdated((ResultResponse)o);
					}

					public void onReportUpdated(ResultResponse response) {
						// Only result code 0 opens the upload screen. Any other code shows the
						// server's description and leaves the user on the form.
						if (response.getResult().getResultCode() == 0) {
							Intent intent = new Intent(ReportAccountAddActivity.this, UploadActivity.class);
							intent.putExtra("TUserReportConfigInfo", configInfo);
							intent.putExtra("operType", "update");
							intent.putExtra("UploadType", UploadType.ReportConfigImage);
							startActivityForResult(intent, 0);
						} else {
							showToast(response.getResult().getResultDesc());
						}
					}
				}, configInfo);
			}
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result code 2 from a later screen is passed on to this activity's caller and closes this
		// screen. The bank check below needs result code 0, so it does not also run.
		if(resultCode == 2){
			setResult(2);
			finish();
		}
		// UploadActivity is started with request code 0 as well, so a bank pick is told apart by
		// its "bank" extra, not by the request code.
		if(resultCode == 0 && data != null && data.hasExtra("bank")){
			TBank selected = (TBank)data.getSerializableExtra("bank");
			if(selected != null){
				// The text box shows the bank name, but goNext later copies the box text back into
				// BANK_NAME, overwriting the value set here.
				configInfo.setBANK_CODE(selected.getBANK_CODE());
				configInfo.setBANK_NAME(selected.getBANK_NAME());
				txtBANK_NAME.setText(selected.getBANK_NAME());
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void closeActivity() {
		// With a TBankInfo extra present, closing does nothing here. Back presses route through
		// this method, so back does not leave the screen in that case.
		if(bankInfo == null){
			super.closeActivity();
		}
	}

	@Override
	public void onBackPressed() {
		closeActivity();
	}
}
