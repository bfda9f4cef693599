/*
 * Drives a self-service claim report form. Field configs from the intent decide which rows are
 * shown, how they are labelled and which are required. A case model, either passed in or created
 * empty, is filled from pickers and text fields. onCreate runs initData and populateViews before
 * applying the configs, so operType and the case model already exist when the config loop and the
 * end-date logic run. The Next button validates the form, for one company checks the member's
 * policy period, asks the server to check the report, saves it for create and update, and then
 * opens the upload or bank-account screen. Read mode skips all of that and opens the account
 * screen directly. A child screen returning RESULT_OK closes this one with RESULT_OK as well.
 */
package com.galdador.ehealth.ui.health.report;

import android.app.Activity;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.adapter.MemberAdapter;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.response.ResultResponse;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.ui.upload.UploadActivity;
import com.galdador.ehealth.ui.upload.item.UploadType;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TFieldConfig;
import com.galdador.model.TMemberInfo;
import com.galdador.model.TPolicyInfo;
import com.galdador.model.TReportCaseInfo;
import com.galdador.model.TUserInfo;
import com.galdador.utils.DateUtils;
import com.galdador.utils.DialogUtils;
import com.galdador.utils.StringUtils;
import com.galdador.view.EditTextWithDelete;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ReportActivity extends BaseActivity {
	@BindView(R.id.btnSearch)
	ImageButton btnSearch;
	@BindView(R.id.etxtMEME_NAME)
	EditTextWithDelete txtMEME_NAME;
	@BindView(R.id.etxtDEDE_NAME)
	EditTextWithDelete txtDEDE_NAME;
	@BindView(R.id.etxtAPPL_AMT)
	EditTextWithDelete txtAPPL_AMT;
	@BindView(R.id.etxtIMG_COUNT)
	EditTextWithDelete txtIMG_COUNT;
	@BindView(R.id.etxtCLIV_COUNT)
	EditTextWithDelete txtCLIV_COUNT;
	@BindView(R.id.etxtHPHP_NAME)
	EditTextWithDelete txtHPHP_NAME;
	@BindView(R.id.etxtPHONE_NUM)
	EditTextWithDelete txtPhone_Num;
	@BindView(R.id.etxtMEME_CERT_NO)
	EditTextWithDelete txtMEME_CERT_NO;
	@BindView(R.id.txtCASE_TYPE)
	TextView txtREPT_TYPE;
	@BindView(R.id.txtVISIT_FRM_DT)
	TextView txtSTART_DT;
	@BindView(R.id.txtVISIT_TO_DT)
	TextView txtEND_DT;
	@BindView(R.id.txtMEME_CERT_VALIDITY)
	TextView txtMEME_CERT_VALIDITY;
	@BindView(R.id.VISIT_TO_DT)
	LinearLayout layEnd;
	@BindView(R.id.MEME_CERT_NO)
	LinearLayout layoutMEME_CERT_NO;
	@BindView(R.id.MEME_CERT_VALIDITY)
	LinearLayout layoutVALIDITY;
	@BindView(R.id.CASE_TYPE)
	LinearLayout layType;
	@BindView(R.id.VISIT_FRM_DT)
	LinearLayout layStart;
	@BindView(R.id.MEME_NAME)
	LinearLayout layName;
	@BindView(R.id.layout_mention)
	LinearLayout layout_mention;

	/**
	 * Config per field, keyed by FIELD_NAME; the end-date logic looks up the "VISIT_TO_DT" entry
	 * here, so it must be filled before updateEndDateVisibility or the case-type dialog runs.
	 */
	HashMap<String, TFieldConfig> fieldConfigMap = new HashMap<>();
	/**
	 * Case model that collects picker and text values; populateViews replaces null with an empty
	 * instance, and saveReportAndNavigate swaps in the object returned by the server.
	 */
	private TReportCaseInfo reportCaseInfo = null;
	/**
	 * Mode from the intent "type" extra; "read" disables editing, "create" and "update" save
	 * through the server, and any other value goes to the account screen without saving.
	 */
	private String operType = null;
	/**
	 * Kept as a list so it can be forwarded unchanged to the next screens and walked again by
	 * validateInput.
	 */
	private List<TFieldConfig> fieldConfigList = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentWithTitle(R.layout.activity_report, "自助报案");
		ButterKnife.bind(this);
		// Set up front so the caller receives RESULT_OK whenever this screen finishes, unless it
		// is changed later.
		setResult(Activity.RESULT_OK);
		// Must run before the loop below, which calls operType.equals and expects the case model
		// that populateViews creates.
		initData();
		// Field configs must arrive in the intent; when absent, the map stays empty and
		// validateInput refuses to go on, asking for the configuration.
		fieldConfigList = (List<TFieldConfig>) getIntent().getSerializableExtra("TFieldConfig");
		if (fieldConfigList != null) {
			for (TFieldConfig t : fieldConfigList) {
				// Each config names a row by id convention: for a name X the row is X, the
				// required marker "IMG"+X, the label "tv"+X, a picker text "txt"+X and an edit box
				// "etxt"+X, so VISIT_FRM_DT pairs with txtVISIT_FRM_DT.
				LinearLayout linear = (LinearLayout) this.findViewById(getResourceId(this, t.getFIELD_NAME()));
				// Only rows marked IS_SHOW "Y" get a label, hints and a required marker; "N" hides
				// the row, and any other value leaves its layout untouched.
				if (linear != null & t.getIS_SHOW().equals("Y")) {
					ImageView imageView = (ImageView) this.findViewById(getResourceId(this, "IMG" + t.getFIELD_NAME()));
					TextView textView = (TextView) this.findViewById(getResourceId(this, "tv" + t.getFIELD_NAME()));
					TextView txtView = (TextView) this.findViewById(getResourceId(this, "txt" + t.getFIELD_NAME()));
					EditTextWithDelete edtView = (EditTextWithDelete) this
							.findViewById(getResourceId(this, "etxt" + t.getFIELD_NAME()));
					textView.setText(t.getFIELD_DISP_NAME());
					if (txtView != null) {
						if (!operType.equals("read")) {
							// For company id "C000014" the two visit-date pickers get fixed hint
							// wording; every other picker hint is "请选择" plus the display name.
							if (txtView.getId() == R.id.txtVISIT_FRM_DT && appContext.getCompanyId().equals("C000014")) {
								txtView.setHint("请选择就诊开始时间");
							} else if (txtView.getId() == R.id.txtVISIT_TO_DT && appContext.getCompanyId().equals("C000014")) {
								txtView.setHint("请选择就诊结束时间");
							} else {
								txtView.setHint("请选择" + t.getFIELD_DISP_NAME());
							}
						}
					}
					if (edtView != null) {
						if (!operType.equals("read")) {
							edtView.setHint("请输入" + t.getFIELD_DISP_NAME());
						}
					}
					// The IMG marker is the only visible cue that validateInput will reject the
					// row when it is empty.
					if (t.getIS_REQUIRED().equals("Y")) {
						imageView.setVisibility(View.VISIBLE);
					} else {
						imageView.setVisibility(View.GONE);
					}
				} else if (t.getIS_SHOW().equals("N")) {
					if (linear != null)
						linear.setVisibility(View.GONE);
				}
				fieldConfigMap.put(t.getFIELD_NAME(), t);
			}
			// Called after the map is complete because it reads the VISIT_TO_DT config; it also
			// reconciles the end-date row with a case type passed in through the intent.
			updateEndDateVisibility();
		} else {
			showToast("请联系系统管理员配置字段需求！");
		}
	}

	public void initData() {
		if (getIntent().getSerializableExtra("TReportCaseInfo") != null) {
			reportCaseInfo = (TReportCaseInfo) getIntent().getSerializableExtra("TReportCaseInfo");
		}
		operType = getIntent().getStringExtra("type");
		if ("read".equals(operType))
			layout_mention.setVisibility(View.VISIBLE);
		populateViews();
	}

	/**
	 * getIdentifier returns 0 when no id matches the name, which is why callers null-check the
	 * views they look up with it.
	 */
	public int getResourceId(Context context, String name) {
		return context.getResources().getIdentifier(name, "id", context.getPackageName());
	}

	/**
	 * 显示案件信息，查看模式下禁用编辑
	 */
	public void populateViews() {
		// Text fields are filled only from a passed-in case; a new report starts with a blank
		// model that the pickers and submitReport fill in.
		if (reportCaseInfo != null) {
			txtREPT_TYPE.setText(reportCaseInfo.getCASE_TYPE());
			txtSTART_DT.setText(reportCaseInfo.getVISIT_FRM_DT());
			txtEND_DT.setText(reportCaseInfo.getVISIT_TO_DT());
			txtDEDE_NAME.setText(reportCaseInfo.getDEDE_NAME());
			txtAPPL_AMT.setText(reportCaseInfo.getAPPL_AMT());
			txtIMG_COUNT.setText(reportCaseInfo.getIMG_COUNT());
			txtCLIV_COUNT.setText(reportCaseInfo.getCLIV_COUNT());
			txtHPHP_NAME.setText(reportCaseInfo.getHPHP_NAME());
			txtMEME_NAME.setText(reportCaseInfo.getMEME_NAME());
			txtPhone_Num.setText(reportCaseInfo.getPHONE_NUM());
			txtMEME_CERT_NO.setText(reportCaseInfo.getMEME_CERT_ID());
			txtMEME_CERT_VALIDITY.setText(reportCaseInfo.getMEME_CERT_VALIDITY());
		} else {
			reportCaseInfo = new TReportCaseInfo();
		}

		// Read mode greys out the picker texts, stops the rows from opening dialogs and disables
		// the edit boxes; the member search button is hidden as well.
		if ("read".equals(operType)) {
			layType.setClickable(false);
			layStart.setClickable(false);
			layEnd.setClickable(false);
			txtREPT_TYPE.setTextColor(getResources().getColor(R.color.gray));
			txtSTART_DT.setTextColor(getResources().getColor(R.color.gray));
			txtEND_DT.setTextColor(getResources().getColor(R.color.gray));
			txtMEME_CERT_VALIDITY.setTextColor(getResources().getColor(R.color.gray));
			txtMEME_NAME.setEnabled(false);
			txtDEDE_NAME.setEnabled(false);
			txtAPPL_AMT.setEnabled(false);
			txtIMG_COUNT.setEnabled(false);
			txtCLIV_COUNT.setEnabled(false);
			txtHPHP_NAME.setEnabled(false);
			btnSearch.setVisibility(View.GONE);
			txtPhone_Num.setEnabled(false);
			txtREPT_TYPE.setClickable(false);
		}
		// Shows the end-date row only for inpatient cases here; updateEndDateVisibility later
		// re-decides it, also counting allowance cases and the field config.
		if (reportCaseInfo != null && reportCaseInfo.getCASE_TYPE() != null) {
			if ("住院".equals(reportCaseInfo.getCASE_TYPE())) {
				layEnd.setVisibility(View.VISIBLE);
			}
		}
		// The member name is never typed in any mode; it only changes through the member picker in
		// queryMember.
		txtMEME_NAME.setEnabled(false);
		txtMEME_NAME.setDeleteVisible(false);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}

	/**
	 * Checks run in a fixed order and stop at the first failure with a toast. First the phone
	 * length must be exactly 11 characters. Then each required, visible row must not be empty.
	 * Finally the start date must not be after the end date.
	 */
	public boolean validateInput() {// 验证输入内容
		if (txtPhone_Num.getText().toString().length() == 0) {
			showToast("请输入手机号!");
			return false;
		} else if (txtPhone_Num.getText().toString().length() != 11) {
			showToast("请输入正确的手机号!");
			return false;
		} else if (fieldConfigList == null) {
			showToast("请联系系统管理员配置字段需求！");
			return false;
		} else {
			for (TFieldConfig t : fieldConfigList) {
				LinearLayout linear = (LinearLayout) this.findViewById(getResourceId(this, t.getFIELD_NAME()));
				// The visibility check means that a hidden end-date row, for example on an
				// outpatient case, is never required even when its config says IS_REQUIRED "Y".
				if (linear != null & t.getIS_SHOW().equals("Y")
						&& linear.getVisibility() == View.VISIBLE) {// 当该字段可见时才进行判空
					TextView txtView = (TextView) this.findViewById(getResourceId(this, "txt" + t.getFIELD_NAME()));
					EditTextWithDelete edtView = (EditTextWithDelete) this
							.findViewById(getResourceId(this, "etxt" + t.getFIELD_NAME()));
					if (txtView != null) {
						if (StringUtils.isEmpty(txtView.getText().toString()))
							if (t.getIS_REQUIRED().equals("Y")) {
								if (txtView.getId() == R.id.txtVISIT_FRM_DT && appContext.getCompanyId().equals("C000014")) {
									showToast("请选择就诊开始时间!");
									return false;
								} else if (txtView.getId() == R.id.txtVISIT_TO_DT
										&& appContext.getCompanyId().equals("C000014")) {
									showToast("请选择就诊结束时间!");
									return false;
								} else {
									showToast("请选择" + t.getFIELD_DISP_NAME() + "!");
									return false;
								}
							}
					}
					if (edtView != null) {
						if (StringUtils.isEmpty(edtView.getText().toString()))
							if (t.getIS_REQUIRED().equals("Y")) {
								showToast("请输入" + t.getFIELD_DISP_NAME() + "!");
								return false;
							}
					}
				}
			}
			// Compares dates only when both are filled, parsing them as yyyy-MM-dd; a start later
			// than the end is rejected. A parse failure shows the exception message but still
			// returns true.
			try {// 当start_dt和end_dt都不为空时才进行
				DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
				if (!txtSTART_DT.getText().toString().equals("") && !txtEND_DT.getText().toString().equals("")) {
					Date start_date = format.parse(txtSTART_DT.getText().toString());
					Date end_date = format.parse(txtEND_DT.getText().toString());
					long start_time = start_date.getTime();
					long end_time = end_date.getTime();
					if (start_time > end_time) {
						showToast("开始时间不能大于结束时间!");
						return false;
					} else
						return true;
				} else
					return true;
			} catch (Exception e) {
				showToast(e.getMessage());
				return true;
			}
		}
	}

	@OnClick(R.id.CASE_TYPE)
	public void getCaseType(View view) {
		// The chosen type is written both to the view and to the model, since submitReport sends
		// reportCaseInfo's case type and not the text view's contents.
		DialogUtils.showListDialog(this, "请选择就诊类型", new String[] { "门诊", "住院", "生育", "津贴", "基金", "其他" },
				new DialogUtils.SelectCallback<String>() {
					@Override
					public void onSelected(String name) {
						txtREPT_TYPE.setText(name);
						reportCaseInfo.setCASE_TYPE(name);
						// Inpatient and allowance cases show the end-date row if it is configured
						// as shown. Otherwise the end date is cleared in both the view and the
						// model, so a stale end date is neither validated nor submitted.
						if ((name.equals("住院") || name.equals("津贴")) && fieldConfigMap.get("VISIT_TO_DT").getIS_SHOW().equals("Y")) {
							layEnd.setVisibility(View.VISIBLE);
						} else {
							layEnd.setVisibility(View.GONE);
							txtEND_DT.setText("");
							reportCaseInfo.setVISIT_TO_DT("");
						}
					}
				});
	}

	/**
	 * Applies the same rule as the case-type dialog to the model's current type. It restores a
	 * saved end date into the view when the row stays visible, and clears it everywhere when the
	 * row is hidden.
	 */
	private void updateEndDateVisibility() {
		if (("住院".equals(reportCaseInfo.getCASE_TYPE()) || "津贴".equals(reportCaseInfo.getCASE_TYPE())) && "Y".equals(fieldConfigMap.get("VISIT_TO_DT").getIS_SHOW())) {
			layEnd.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(reportCaseInfo.getVISIT_TO_DT())) {
				txtEND_DT.setText(reportCaseInfo.getVISIT_TO_DT());
			}
		} else {
			layEnd.setVisibility(View.GONE);
			txtEND_DT.setText("");
			reportCaseInfo.setVISIT_TO_DT("");
		}
	}

	@OnClick(R.id.btnSearch)
	public void queryMember(View view) {
		// Picks from the app context's member list. MEME_KY is stored only in the model, and
		// goNext for company id "C000021" needs it to load policies.
		DialogUtils.showAdapterDialog(this, "请选择被保人", new MemberAdapter(appContext, appContext.getMemberList()),
				new DialogUtils.SelectCallback<TMemberInfo>() {
					@Override
					public void onSelected(TMemberInfo member) {
						txtMEME_NAME.setText(member.getMEME_NAME());

						reportCaseInfo.setMEME_KY(member.getMEME_KY());
						reportCaseInfo.setMEME_NAME(member.getMEME_NAME());
						reportCaseInfo.setMEME_CERT_ID(member.getMEME_CERT_ID_NUM());
						txtMEME_CERT_NO.setText(member.getMEME_CERT_ID_NUM());
					}
				});
	}

	@OnClick(R.id.VISIT_FRM_DT)
	public void getStartDt(View view) {
		DialogUtils.showDatePicker(this, new DialogUtils.DateSetCallback() {
			@Override
			public void onDateSet(int year, int month, int dayOfMonth) {
				// The picker's parts are joined as year-month-day and normalised by
				// DateUtils.formatDate. The same string goes to the view and the model, and
				// validateInput later parses it as yyyy-MM-dd.
				String selected = year + "-" + month + "-" + dayOfMonth;
				String currentDate = DateUtils.formatDate(selected);
				txtSTART_DT.setText(currentDate);
				reportCaseInfo.setVISIT_FRM_DT(currentDate);
			}
		});
	}

	@OnClick(R.id.VISIT_TO_DT)
	public void getEndDt(View view) {
		DialogUtils.showDatePicker(this, new DialogUtils.DateSetCallback() {
			@Override
			public void onDateSet(int year, int month, int dayOfMonth) {
				String selected = year + "-" + month + "-" + dayOfMonth;
				String currentDate = DateUtils.formatDate(selected);
				txtEND_DT.setText(currentDate);
				reportCaseInfo.setVISIT_TO_DT(currentDate);
			}
		});
	}

	@OnClick(R.id.MEME_CERT_VALIDITY)
	public void getCredentialValidity(View view) {
		DialogUtils.showDatePicker(this, new DialogUtils.DateSetCallback() {
			@Override
			public void onDateSet(int year, int month, int dayOfMonth) {
				String selected = year + "-" + month + "-" + dayOfMonth;
				String currentDate = DateUtils.formatDate(selected);
				txtMEME_CERT_VALIDITY.setText(currentDate);
				reportCaseInfo.setMEME_CERT_VALIDITY(currentDate);
			}
		});
	}

	private void submitReport() {
		// The server checks the case type, claimed amount and member name first; only result code
		// 0 copies the form into the model and continues, and any other code shows the server's
		// description.
		ApiClient.getInstance().checkReportConfig(new LoadingSubscriber(this) {
			@Override
			public void onNext(Object data) {
				handleResponse((ResultResponse) data);
			}

			public void handleResponse(ResultResponse res) {
				if (res.getResult().getResultCode() == 0) {
					TUserInfo userInfo = appContext.getUserInfo();
					reportCaseInfo.setAPPL_AMT(txtAPPL_AMT.getText().toString());
					reportCaseInfo.setDEDE_NAME(txtDEDE_NAME.getText().toString());
					reportCaseInfo.setPLATFORM(appContext.getDeviceModel() + " " + appContext.getDeviceVersion());
					// New and edited reports are both queued under code Q1001 with the description
					// "未完成".
					reportCaseInfo.setQUEUE_CODE("Q1001");
					reportCaseInfo.setQUEUE_DESC("未完成");
					reportCaseInfo.setIMG_COUNT(txtIMG_COUNT.getText().toString());
					reportCaseInfo.setCLIV_COUNT(txtCLIV_COUNT.getText().toString());
					reportCaseInfo.setHPHP_NAME(txtHPHP_NAME.getText().toString());
					reportCaseInfo.setMEME_NAME(txtMEME_NAME.getText().toString());
					reportCaseInfo.setPHONE_NUM(txtPhone_Num.getText().toString());
					reportCaseInfo.setMEME_CERT_ID(txtMEME_CERT_NO.getText().toString());

					// Only a create stamps company, manager, creator and creation date. An update
					// keeps whatever the loaded case already carried before it is saved.
					if (operType.equals("create")) {
						reportCaseInfo.setCOMP_ID(userInfo.getCOMP_ID());
						reportCaseInfo.setCOMP_NAME(userInfo.getCOMP_NAME());
						reportCaseInfo.setMNG_ID(userInfo.getUSUS_MNG_ID());
						reportCaseInfo.setMNG_NAME(userInfo.getUSUS_MNG_NAME());
						reportCaseInfo.setREPT_CREATE_DT(DateUtils.getCurrentDate());
						reportCaseInfo.setREPT_CREATE_USER(userInfo.getUSUS_ID());
						saveReportAndNavigate();
					} else if (operType.equals("update")) {
						saveReportAndNavigate();
					} else {
						Intent intent = new Intent(ReportActivity.this, ReportAccountActivity.class);
						intent.putExtra("TReportCaseInfo", reportCaseInfo);
						intent.putExtra("TFieldConfig", (Serializable) fieldConfigList);
						intent.putExtra("type", operType);
						ReportActivity.this.startActivityForResult(intent, 0);
					}
				} else {
					DialogUtils.showMessageDialog(ReportActivity.this, res.getResult().getResultDesc());
				}
			}
		}, reportCaseInfo.getCASE_TYPE(), txtAPPL_AMT.getText().toString(), txtMEME_NAME.getText().toString());
	}

	@OnClick(R.id.btnNext)
	public void goNext(View view) {
		// Read mode skips validation and the server calls and goes straight to the account screen.
		if (!operType.equals("read")) {
			if (!validateInput())
				return;
			// For company id "C000021" the member key, the name and the start date must be
			// present, because the member's policy list is fetched to confirm cover before
			// submitReport runs.
			if ("C000021".equals(appContext.getCompanyId())) {
				if (!TextUtils.isEmpty(reportCaseInfo.getMEME_KY()) && !"0".equals(reportCaseInfo.getMEME_NAME())
						&& !TextUtils.isEmpty(txtSTART_DT.getText().toString())) {
					ApiClient.getInstance().getPolicyList(new LoadingSubscriber(ReportActivity.this) {
						@Override
						public void onNext(Object data) {
							handleList((List<TPolicyInfo>) data);
						}

						public void handleList(List<TPolicyInfo> list) {
							if (list == null || list.size() == 0) {
								showToast("该就诊人暂无承保信息，请联系管理员!");
								return;
							}
							boolean isInTime = false;
							String start_dt = txtSTART_DT.getText().toString();
							for (TPolicyInfo p : list) {
								// A policy covers the visit when PSPS_START_DT is less than or
								// equal to the start date and the start date is before
								// PSPS_END_DT. The end date is exclusive, and the first matching
								// policy is enough. This string comparison follows date order only
								// when both sides share the same zero-padded yyyy-MM-dd layout.
								if (start_dt.compareTo(p.getPSPS_END_DT()) < 0 && start_dt.compareTo(p.getPSPS_START_DT()) >= 0) {
									isInTime = true;
									break;
								}
							}
							if (isInTime) {
								submitReport();
							} else {
								showToast("就诊时间不在保障期限内，报案失败");
							}
						}
					}, reportCaseInfo.getMEME_KY());

				} else {
					showToast("请核对就诊人信息及就诊日期!");
					return;
				}
			} else {
				submitReport();
			}

		} else {// 查看报案
			Intent toReportAccountActivity = new Intent(ReportActivity.this, ReportAccountActivity.class);
			toReportAccountActivity.putExtra("TReportCaseInfo", reportCaseInfo);
			toReportAccountActivity.putExtra("TFieldConfig", (Serializable) fieldConfigList);
			toReportAccountActivity.putExtra("type", operType);
			ReportActivity.this.startActivityForResult(toReportAccountActivity, 0);
		}
	}

	public void saveReportAndNavigate() {
		// The server's returned case replaces the local model before it is forwarded, so later
		// screens work on the saved version.
		ApiClient.getInstance().saveReportInfo(new LoadingSubscriber(this) {
			@Override
			public void onNext(Object data) {
				handleCaseInfo((TReportCaseInfo) data);
			}

			public void handleCaseInfo(TReportCaseInfo t) {
				reportCaseInfo = t;
				Intent intent = null;
				//跳转上传报案影像
				if (appContext.getCompanyId().equals("C000006_SH")) {
					// Company id "C000006_SH" goes to image upload with the mode under the
					// "operType" key. Every other company goes to the account screen, which reads
					// it under "type" along with the field configs.
					intent = new Intent(ReportActivity.this, UploadActivity.class);
					intent.putExtra("TReportCaseInfo", reportCaseInfo);
					intent.putExtra("operType", operType);
					intent.putExtra("UploadType", UploadType.ReportImage);
				}else {//跳转银行账户填写
					intent = new Intent(ReportActivity.this, ReportAccountActivity.class);
					intent.putExtra("TReportCaseInfo", reportCaseInfo);
					intent.putExtra("TFieldConfig", (Serializable) fieldConfigList);
					intent.putExtra("type", operType);

				}
				ReportActivity.this.startActivityForResult(intent, 0);

			}
		}, reportCaseInfo);
	}


	//后续界面返回成功时一并关闭
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any child result of RESULT_OK, whatever the request code, closes this screen and passes
		// RESULT_OK further up; other results leave it open for edits.
		if (resultCode == Activity.RESULT_OK) {
			setResult(Activity.RESULT_OK);
			finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
}
