/*
 * Shows and edits the payment account attached to a report case, then sends the user on to image
 * upload. onCreate reads the field configs, the case and an operation type from the intent. The
 * configs set each row's label, hint, required marker and visibility by looking up view ids built
 * from field names. loadAccount then branches on the type, and each server answer copies account
 * values into the shared caseInfo before repainting the text views. The Next button either
 * forwards the case unchanged in read mode or validates it and saves it first. Results from child
 * screens finish this screen, reload it or apply a chosen account.
 */
package com.galdador.ehealth.ui.health.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.ui.upload.UploadActivity;
import com.galdador.ehealth.ui.upload.item.UploadType;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TBankInfo;
import com.galdador.model.TFieldConfig;
import com.galdador.model.TReportCaseInfo;
import com.galdador.model.TUserReportConfigInfo;
import com.galdador.utils.DialogUtils;
import com.galdador.utils.StringUtils;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Every loader, callback and click handler reads or writes the same caseInfo, so whatever is on
 * screen mirrors that object's account fields at the time of the last repaint.
 */
public class ReportAccountActivity extends BaseActivity {

    /**
     * Last account returned by matchReportConfig as a TUserReportConfigInfo. It is passed to
     * ReportAccountListActivity and stays null when no such match has arrived yet.
     */
    private TUserReportConfigInfo userReportConfig;

    @BindView(R.id.comment)
    TextView comment;
    @BindView(R.id.reAccountInfo)
    RelativeLayout reAccountInfo;
    @BindView(R.id.layAdd)
    LinearLayout layAdd;
    @BindView(R.id.layInfo)
    LinearLayout layInfo;
    @BindView(R.id.etxtBANK_NAME)
    TextView txtBANK_NAME;
    @BindView(R.id.etxtACCOUNT_NAME)
    TextView txtACCOUNT_NAME;
    @BindView(R.id.etxtACCOUNT_NO)
    TextView txtACCOUNT_NO;
    @BindView(R.id.etxtADDRESS)
    TextView txtADDRESS;
    @BindView(R.id.etxtPHONE_NUM)
    TextView txtPHONE;
    @BindView(R.id.etxtZIP_CODE)
    TextView txtZIP_CODE;
    @BindView(R.id.etxtBANK_SITE)
    TextView txtBANK_SITE;
    @BindView(R.id.etxtEmail)
    TextView txtEmail;
    @BindView(R.id.etxtCARD_HOLDER_CERT_ID)
    TextView txtCARD_HOLDER_CERT_ID;
    @BindView(R.id.CARD_HOLDER_CERT_ID)
    LinearLayout llCardHolder;
    @BindView(R.id.layout_mention)
    LinearLayout layout_mention;
    @BindView(R.id.layBank)
    LinearLayout layBank;
    /**
     * Case being edited. It comes from the intent or the saved state, loaders overwrite its
     * account fields, and saveReportInfo submits it. Outside read mode the loaders call its
     * setters without a null check, so it must be present.
     */
    private TReportCaseInfo caseInfo = null;
    /**
     * Holds "read", "update" or "create". Any other value makes loadAccount load nothing and
     * goNext submit. It must be non-null by the time loadAccount runs, because that method calls
     * equals on it.
     */
    private String operType = null;
    /**
     * Config rows taken from the intent. fillExtraFields and checkRequiredFields iterate this list
     * without a null check, so both depend on it having been supplied.
     */
    private List<TFieldConfig> fieldConfigs = null;


    /**
     * 保存Activity退出之前的状态
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the case and the type are saved. fieldConfigs is read again from the intent when
        // onCreate runs on the recreated activity.
        outState.putSerializable("caseinfo", caseInfo);
        outState.putString("type", operType);
    }

    /**
     * 恢复Activity退出之前的状态
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Android calls this after onCreate, so initFromIntent has already taken caseInfo from the
        // intent and started loadAccount. The restored object replaces it, and callbacks that
        // arrive later write into the restored copy.
        caseInfo = (TReportCaseInfo) savedInstanceState.getSerializable("caseinfo");
        operType = savedInstanceState.getString("type");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_report_account, "收款信息");
        // Binding must happen before initFromIntent, because that method and loadAccount touch the
        // bound views straight away.
        ButterKnife.bind(this);
        initFromIntent();

    }

    private void initFromIntent() {


        // The extra is a serialized list, so an unchecked cast restores its element type.
        fieldConfigs = (List<TFieldConfig>) getIntent().getSerializableExtra("TFieldConfig");
        if (fieldConfigs != null) {
            for (int i = 0; i < fieldConfigs.size(); i++) {
                // Ids are found by resource name. For example, FIELD_NAME "BANK_NAME" looks up the
                // row "BANK_NAME", then "IMGBANK_NAME", "tvBANK_NAME" and "txtBANK_NAME". A field
                // with no matching row leaves lay null and falls to the else branch.
                int id = findIdByName(this, fieldConfigs.get(i).getFIELD_NAME());
                LinearLayout lay = (LinearLayout) findViewById(id);
                // Once the row exists and IS_SHOW is "Y", the label and image views are used
                // without null checks, so the layout must define both for every shown field.
                if (lay != null & fieldConfigs.get(i).getIS_SHOW().equals("Y")) {
                    int imgID = findIdByName(this, "IMG" + fieldConfigs.get(i).getFIELD_NAME());
                    int tvID = findIdByName(this, "tv" + fieldConfigs.get(i).getFIELD_NAME());
                    int etID = findIdByName(this, "txt" + fieldConfigs.get(i).getFIELD_NAME());
                    ImageView image = (ImageView) findViewById(imgID);
                    TextView tv = (TextView) findViewById(tvID);
                    TextView et = (TextView) findViewById(etID);
                    tv.setText(fieldConfigs.get(i).getFIELD_DISP_NAME());
                    // The hint goes on the view named "txt" plus the field name, and only when
                    // such a view exists.
                    if (et != null)
                        et.setHint("请选择" + fieldConfigs.get(i).getFIELD_DISP_NAME());
                    // The required marker shows only for exactly "Y". Any other value hides it.
                    if (fieldConfigs.get(i).getIS_REQUIRED().equals("Y"))
                        image.setVisibility(View.VISIBLE);
                    else
                        image.setVisibility(View.GONE);

                } else {
                    // A row is hidden only when IS_SHOW is exactly "N". Any value other than "Y"
                    // or "N" leaves the row as the layout defines it.
                    if (fieldConfigs.get(i).getIS_SHOW().equals("N"))
                        if (lay != null)
                            lay.setVisibility(View.GONE);
                }
            }

        } else {
            // Without configs only a toast is shown, and loading continues below.
            showToast("请联系系统管理员配置字段需求！");
        }

        caseInfo = (TReportCaseInfo) getIntent().getSerializableExtra("TReportCaseInfo");

        // read / update / create
        operType = getIntent().getStringExtra("type");

        // The notice banner appears only in read mode.
        if ("read".equals(operType)) {
            layout_mention.setVisibility(View.VISIBLE);
        }
        loadAccount();
    }

    /**
     * getIdentifier returns 0 when the app package has no id resource with this name.
     */
    public int findIdByName(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public void loadAccount() {
        // Read mode uses the case's own values with no network call. It greys the text and hides
        // the comment and the account selector, so the account cannot be changed from here.
        if (operType.equals("read")) {
            txtBANK_NAME.setTextColor(getResources().getColor(R.color.gray));
            txtACCOUNT_NAME.setTextColor(getResources().getColor(R.color.gray));
            txtACCOUNT_NO.setTextColor(getResources().getColor(R.color.gray));
            txtADDRESS.setTextColor(getResources().getColor(R.color.gray));
            txtPHONE.setTextColor(getResources().getColor(R.color.gray));
            txtZIP_CODE.setTextColor(getResources().getColor(R.color.gray));
            txtBANK_SITE.setTextColor(getResources().getColor(R.color.gray));
            txtEmail.setTextColor(getResources().getColor(R.color.gray));

            if (txtCARD_HOLDER_CERT_ID != null)
                txtCARD_HOLDER_CERT_ID.setTextColor(getResources().getColor(R.color.gray));

            fillAccountInfo();
            comment.setVisibility(View.GONE);
            reAccountInfo.setVisibility(View.GONE);
        } else {
            // Update looks up the account by the case's CON_KY, and create asks the server to
            // match one. Any other type leaves the views empty.
            if ("update".equals(operType)) {
                loadUserConfig(caseInfo.getCON_KY());

            } else if ("create".equals(operType)) {
                loadAccountForCreate();

            }
        }
    }

    /**
     * 填充额外字段
     */
    public void fillExtraFields() {
        // Skipped when CON_KY is null or empty. The fallback loaders set CON_KY to "0", which is
        // not empty, so the extra slots are still filled after an account is cleared.
        if (!TextUtils.isEmpty(caseInfo.getCON_KY())) {
            int index = 0;
            List<String> list = new ArrayList<>();
            for (TFieldConfig fieldConfig : fieldConfigs) {
                // Collects, in list order, up to four shown fields whose SEQ is 10 or higher. For
                // example, shown SEQs 1, 5, 10, 12, 15, 20, 30 give the names for 10, 12, 15 and
                // 20; 30 is dropped because four names were already collected. SEQ must parse as
                // an int.
                if (fieldConfig.getIS_SHOW().equals("Y") && index < 4) {

                    if (Integer.parseInt(fieldConfig.getSEQ()) < 10) {
                        continue;
                    }
                    list.add(fieldConfig.getFIELD_NAME());
                    index++;
                }
            }
            // The nth collected name fills the view "t" + n, so the slots are t1 to t4, and only
            // the fourth is formatted as an account number.
            index = 1;
            for (String name : list) {
                TextView t = (TextView) findViewById(findIdByName(ReportAccountActivity.this, "t" + index));
                // getDeclaredFields sees only fields declared on caseInfo's own class, so a name
                // matching an inherited field is not filled. The getter is "get" + name, for
                // example getACCOUNT_NO. Any failure, such as a missing getter, a non-String
                // result or a missing slot view, is caught and printed, and the slot keeps its
                // text.
                Field[] fields = caseInfo.getClass().getDeclaredFields();//获取属性
                for (int i = 0; i < fields.length; i++) {
                    if (fields[i].getName().equals(name)) {
                        try {
                            // getDeclaredMethod这个方法是用于获得，当前类对象的申明的各种方法，不论public,protected,默认（friendly）,private 四种
                            //getMethod只能访问到public的方法,也可以访问此超类public的方法
                            Method m = caseInfo.getClass().getDeclaredMethod("get" + name);
                            if (index == 4) {
                                t.setText(StringUtils.formatAccountNo((String) m.invoke(caseInfo)));
                            } else {
                                t.setText((String) m.invoke(caseInfo));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                index++;
            }

        }
    }

    /**
     * 填充收款账户信息
     */
    private void fillAccountInfo() {
        // Used only by read mode. A null case leaves every view empty, and unlike the loaders this
        // path does not fill the extra slots.
        if (caseInfo != null) {
            txtBANK_NAME.setText(caseInfo.getBANK_NAME());
            txtBANK_SITE.setText(caseInfo.getBANK_SITE());
            txtACCOUNT_NAME.setText(caseInfo.getACCOUNT_NAME());
            // Only the account number goes through formatAccountNo. The other values are shown as
            // stored.
            txtACCOUNT_NO.setText(StringUtils.formatAccountNo(caseInfo.getACCOUNT_NO()));
            txtADDRESS.setText(caseInfo.getADDRESS());
            txtPHONE.setText(caseInfo.getPHONE_NUM());
            txtZIP_CODE.setText(caseInfo.getZIP_CODE());
            txtEmail.setText(caseInfo.getEMAIL());
            if (txtCARD_HOLDER_CERT_ID != null)
                txtCARD_HOLDER_CERT_ID.setText(caseInfo.getCARD_HOLDER_CERT_ID());
        }

    }

    /**
     * 修改案件时加载配置信息
     */
    private void loadUserConfig(String conKy) {
        // The server's answer is cast to TUserReportConfigInfo and handed to onConfigLoaded. A
        // null answer takes that method's fallback branch.
        ApiClient.getInstance().getSelectedReportConfig(new LoadingSubscriber(this) {
            @Override
            public void onNext(Object o) {
                onConfigLoaded((TUserReportConfigInfo) o);
            }

            public void onConfigLoaded(TUserReportConfigInfo config) {
                // Copies eight account values into the case. PHONE_NUM and CARD_HOLDER_CERT_ID are
                // not copied, so those views show whatever the case already held.
                if (config != null) {
                    layAdd.setVisibility(View.GONE);
                    layInfo.setVisibility(View.VISIBLE);

                    caseInfo.setCON_KY(config.getCON_KY());
                    caseInfo.setBANK_NAME(config.getBANK_NAME());
                    caseInfo.setACCOUNT_NAME(config.getACCOUNT_NAME());
                    caseInfo.setACCOUNT_NO(config.getACCOUNT_NO());
                    caseInfo.setADDRESS(config.getADDRESS());
                    caseInfo.setZIP_CODE(config.getZIP_CODE());
                    caseInfo.setBANK_SITE(config.getBANK_SITE());
                    caseInfo.setEMAIL(config.getEMAIL());


                    txtBANK_NAME.setText(caseInfo.getBANK_NAME());
                    txtACCOUNT_NAME.setText(caseInfo.getACCOUNT_NAME());
                    txtACCOUNT_NO.setText(StringUtils.formatAccountNo(caseInfo.getACCOUNT_NO()));
                    txtADDRESS.setText(caseInfo.getADDRESS());
                    txtPHONE.setText(caseInfo.getPHONE_NUM());
                    txtZIP_CODE.setText(caseInfo.getZIP_CODE());
                    txtBANK_SITE.setText(caseInfo.getBANK_SITE());
                    txtEmail.setText(caseInfo.getEMAIL());

                    if (txtCARD_HOLDER_CERT_ID != null)
                        txtCARD_HOLDER_CERT_ID.setText(caseInfo.getCARD_HOLDER_CERT_ID());
                    fillExtraFields();


                } else {
                    // With no selected account, the server is asked to match one from the user's
                    // USUS_KY and USUS_ID and the case's MEME_KY. The answer's runtime type picks
                    // one of three branches below.
                    ApiClient.getInstance().matchReportConfig(new LoadingSubscriber<Object>(ReportAccountActivity.this) {
                        @Override
                        public void onNext(Object o) {
                            // A TBankInfo answer shows a dialog. On OK it opens
                            // ReportAccountAddActivity with that bank info, and the result returns
                            // through onActivityResult.
                            if (o instanceof TBankInfo) {
                                DialogUtils.showOkDialog(ReportAccountActivity.this, "为避免您报案时多次上传，请在收款信息中上传身份证影像。", new DialogUtils.OkCallback() {
                                    @Override
                                    public void onOk() {
                                        Intent intent = new Intent(ReportAccountActivity.this, ReportAccountAddActivity.class);
                                        intent.putExtra("TBankInfo", (TBankInfo) o);
                                        startActivityForResult(intent, 0);
                                    }
                                });

                            } else if (o instanceof TUserReportConfigInfo) {
                                // A matched account becomes the case's account, as when creating.
                                userReportConfig = (TUserReportConfigInfo) o;
                                // The value passed in is non-null, so the call takes the first
                                // branch of the enclosing onConfigLoaded and does not come back
                                // here.
                                onConfigLoaded(userReportConfig);
                            } else {
                                // Any other answer, null included, clears the case's account:
                                // CON_KY becomes "0", the text values become empty, and the add
                                // panel replaces the info panel.
                                layAdd.setVisibility(View.VISIBLE);
                                layInfo.setVisibility(View.GONE);

                                caseInfo.setCON_KY("0");
                                caseInfo.setBANK_NAME("");
                                caseInfo.setACCOUNT_NAME("");
                                caseInfo.setACCOUNT_NO("");
                                caseInfo.setADDRESS("");
                                caseInfo.setZIP_CODE("");
                                caseInfo.setBANK_SITE("");
                                caseInfo.setEMAIL("");

                                txtBANK_NAME.setText(caseInfo.getBANK_NAME());
                                txtACCOUNT_NAME.setText(caseInfo.getACCOUNT_NAME());
                                txtACCOUNT_NO.setText(StringUtils.formatAccountNo(caseInfo.getACCOUNT_NO()));
                                txtADDRESS.setText(caseInfo.getADDRESS());
                                txtPHONE.setText(caseInfo.getPHONE_NUM());
                                txtZIP_CODE.setText(caseInfo.getZIP_CODE());
                                txtBANK_SITE.setText(caseInfo.getBANK_SITE());
                                txtEmail.setText(caseInfo.getEMAIL());
                                if (txtCARD_HOLDER_CERT_ID != null)
                                    txtCARD_HOLDER_CERT_ID.setText(caseInfo.getCARD_HOLDER_CERT_ID());
                                fillExtraFields();
                            }
                        }
                    }, appContext.getUserInfo().getUSUS_KY(), appContext.getUserInfo().getUSUS_ID(), caseInfo.getMEME_KY());

                }
            }
        }, conKy);

    }

    /**
     * 创建案件时,加载可用的收款账号信息,
     */
    private void loadAccountForCreate() {

        // Create mode has the same three outcomes as update's fallback, but a found account is
        // applied inline.
        ApiClient.getInstance().matchReportConfig(new LoadingSubscriber<Object>(ReportAccountActivity.this) {
            @Override
            public void onNext(Object o) {
                if (o instanceof TBankInfo) {
                    DialogUtils.showOkDialog(ReportAccountActivity.this, "为避免您报案时多次上传，请在收款信息中上传身份证影像。", new DialogUtils.OkCallback() {
                        @Override
                        public void onOk() {
                            Intent intent = new Intent(ReportAccountActivity.this, ReportAccountAddActivity.class);
                            intent.putExtra("TBankInfo", (TBankInfo) o);
                            startActivityForResult(intent, 0);
                        }
                    });
                } else if (o instanceof TUserReportConfigInfo) {
                    userReportConfig = (TUserReportConfigInfo) o;
                    layAdd.setVisibility(View.GONE);
                    layInfo.setVisibility(View.VISIBLE);
                    caseInfo.setCON_KY(userReportConfig.getCON_KY());
                    caseInfo.setBANK_NAME(userReportConfig.getBANK_NAME());
                    caseInfo.setACCOUNT_NAME(userReportConfig.getACCOUNT_NAME());
                    caseInfo.setACCOUNT_NO(userReportConfig.getACCOUNT_NO());
                    caseInfo.setADDRESS(userReportConfig.getADDRESS());
                    caseInfo.setZIP_CODE(userReportConfig.getZIP_CODE());
                    caseInfo.setBANK_SITE(userReportConfig.getBANK_SITE());
                    caseInfo.setEMAIL(userReportConfig.getEMAIL());

                    txtBANK_NAME.setText(caseInfo.getBANK_NAME());
                    txtACCOUNT_NAME.setText(caseInfo.getACCOUNT_NAME());
                    txtACCOUNT_NO.setText(StringUtils.formatAccountNo(caseInfo.getACCOUNT_NO()));
                    txtADDRESS.setText(caseInfo.getADDRESS());
                    txtPHONE.setText(caseInfo.getPHONE_NUM());
                    txtZIP_CODE.setText(caseInfo.getZIP_CODE());
                    txtBANK_SITE.setText(caseInfo.getBANK_SITE());
                    txtEmail.setText(caseInfo.getEMAIL());
                    fillExtraFields();
                } else {
                    //获取默认账号信息
                    ApiClient.getInstance().getDefaultReportConfig(new LoadingSubscriber(ReportAccountActivity.this) {
                        @Override
                        public void onNext(Object o) {
                            onConfigLoaded((TUserReportConfigInfo) o);
                        }

                        public void onConfigLoaded(TUserReportConfigInfo config) {
                            if (config != null) {
                                layAdd.setVisibility(View.GONE);
                                layInfo.setVisibility(View.VISIBLE);
                                caseInfo.setCON_KY(config.getCON_KY());
                                caseInfo.setBANK_NAME(config.getBANK_NAME());
                                caseInfo.setACCOUNT_NAME(config.getACCOUNT_NAME());
                                caseInfo.setACCOUNT_NO(config.getACCOUNT_NO());
                                caseInfo.setADDRESS(config.getADDRESS());
                                caseInfo.setZIP_CODE(config.getZIP_CODE());
                                caseInfo.setBANK_SITE(config.getBANK_SITE());
                                caseInfo.setEMAIL(config.getEMAIL());
                            } else {
                                layAdd.setVisibility(View.VISIBLE);
                                layInfo.setVisibility(View.GONE);

                                caseInfo.setCON_KY("0");
                                caseInfo.setBANK_NAME("");
                                caseInfo.setACCOUNT_NAME("");
                                caseInfo.setACCOUNT_NO("");
                                caseInfo.setADDRESS("");
                                caseInfo.setZIP_CODE("");
                                caseInfo.setBANK_SITE("");
                                caseInfo.setEMAIL("");

                            }
                            // The repaint runs after either branch, so the views reflect caseInfo
                            // whether it was filled or cleared.
                            txtBANK_NAME.setText(caseInfo.getBANK_NAME());
                            txtACCOUNT_NAME.setText(caseInfo.getACCOUNT_NAME());
                            txtACCOUNT_NO.setText(StringUtils.formatAccountNo(caseInfo.getACCOUNT_NO()));
                            txtADDRESS.setText(caseInfo.getADDRESS());
                            txtPHONE.setText(caseInfo.getPHONE_NUM());
                            txtZIP_CODE.setText(caseInfo.getZIP_CODE());
                            txtBANK_SITE.setText(caseInfo.getBANK_SITE());
                            txtEmail.setText(caseInfo.getEMAIL());
                            if (txtCARD_HOLDER_CERT_ID != null)
                                txtCARD_HOLDER_CERT_ID.setText(caseInfo.getCARD_HOLDER_CERT_ID());
                            fillExtraFields();
                        }
                    });
                }
            }
        }, appContext.getUserInfo().getUSUS_KY(), appContext.getUserInfo().getUSUS_ID(), caseInfo.getMEME_KY());
    }

    /**
     * 选择（修改收款信息）
     */
    @OnClick(R.id.reAccountInfo)
    public void SelectAccountInfo(View view) {
        // Update mode repeats the match before opening the list. Both non-bank answers open
        // ReportAccountListActivity the same way, but only a TUserReportConfigInfo answer first
        // replaces userReportConfig; otherwise the earlier value, possibly null, is passed.
        if ("update".equals(operType)) {
            ApiClient.getInstance().matchReportConfig(new LoadingSubscriber<Object>(ReportAccountActivity.this) {
                @Override
                public void onNext(Object o) {
                    if (o instanceof TBankInfo) {
                        DialogUtils.showOkDialog(ReportAccountActivity.this, "为避免您报案时多次上传，请在收款信息中上传身份证影像。", new DialogUtils.OkCallback() {
                            @Override
                            public void onOk() {
                                Intent intent = new Intent(ReportAccountActivity.this, ReportAccountAddActivity.class);
                                intent.putExtra("TBankInfo", (TBankInfo) o);
                                startActivityForResult(intent, 0);
                            }
                        });

                    } else if (o instanceof TUserReportConfigInfo) {
                        userReportConfig = (TUserReportConfigInfo) o;
                        Intent updateIntent = new Intent(ReportAccountActivity.this, ReportAccountListActivity.class);
                        updateIntent.putExtra("TFieldConfig", (Serializable) fieldConfigs);
                        updateIntent.putExtra("TUserReportConfigInfo", userReportConfig);
                        startActivityForResult(updateIntent, 0);


                    } else {
                        Intent updateIntent = new Intent(ReportAccountActivity.this, ReportAccountListActivity.class);
                        updateIntent.putExtra("TFieldConfig", (Serializable) fieldConfigs);
                        updateIntent.putExtra("TUserReportConfigInfo", userReportConfig);
                        startActivityForResult(updateIntent, 0);
                    }

                }
            }, appContext.getUserInfo().getUSUS_KY(), appContext.getUserInfo().getUSUS_ID(), caseInfo.getMEME_KY());

        } else {
            // Any type other than update opens the list directly with the stored configs and the
            // last matched account.
            Intent intent = new Intent(this, ReportAccountListActivity.class);
            intent.putExtra("TFieldConfig", (Serializable) fieldConfigs);
            intent.putExtra("TUserReportConfigInfo", userReportConfig);
            startActivityForResult(intent, 0);
        }

    }


    /**
     * 下一步
     */
    @OnClick(R.id.btnNext)
    public void goNext(View view) {
        // Read mode sends the case on as it is, without saving or checking fields.
        if (operType.equals("read")) {
            Intent intent = new Intent(this, UploadActivity.class);
            intent.putExtra("TReportCaseInfo", caseInfo);
            intent.putExtra("operType", operType);
            intent.putExtra("UploadType", UploadType.ReportImage);
            startActivityForResult(intent, 0);
        } else {
            submitCase();
        }
    }//end goNext()

    /**
     * 必须选择账号信息并有全部必输字段输入之后才能提交，否则提示：请添加收款信息并输入________！
     */
    public boolean checkRequiredFields() {
        // For each shown field with a row, the value is read from the view "etxt" plus the field
        // name. The first required field that is empty gets a toast naming it and stops the check.
        // For example, a required BANK_NAME with an empty etxtBANK_NAME returns false. Fields
        // without such a view are never checked.
        for (int i = 0; i < fieldConfigs.size(); i++) {
            int id = findIdByName(this, fieldConfigs.get(i).getFIELD_NAME());
            LinearLayout lay = (LinearLayout) findViewById(id);
            if (lay != null & fieldConfigs.get(i).getIS_SHOW().equals("Y")) {
                int etID = findIdByName(this, "etxt" + fieldConfigs.get(i).getFIELD_NAME());
                TextView et = (TextView) findViewById(etID);
                if (et != null) {
                    if (StringUtils.isEmpty(et.getText().toString())) {
                        if (fieldConfigs.get(i).getIS_REQUIRED().equals("Y")) {
                            showToast("请添加收款信息并输入" + fieldConfigs.get(i).getFIELD_DISP_NAME() + "!");
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * 保存并提交案件，如成功则打开UploadActivity
     */
    public void submitCase() {
        // The save runs only after the check passes. The upload screen receives the case returned
        // by the server, not the local caseInfo.
        if (checkRequiredFields()) {

            ApiClient.getInstance().saveReportInfo(new LoadingSubscriber(this) {
                @Override
                public void onNext(Object o) {
                    onCaseLoaded((TReportCaseInfo) o);
                }

                public void onCaseLoaded(TReportCaseInfo reportCaseInfo) {
                    Intent intent = new Intent(ReportAccountActivity.this, UploadActivity.class);
                    intent.putExtra("TReportCaseInfo", reportCaseInfo);//返回当前信息的caseinfo
                    intent.putExtra("operType", operType);
                    intent.putExtra("UploadType", UploadType.ReportImage);
                    startActivityForResult(intent, 0);

                }
            }, caseInfo);

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_OK from any child screen, whether upload, add or list, closes this screen with
        // RESULT_OK too, passing success up to the caller.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);//成功则关闭当前页面
            finish();
        } else if (resultCode == 2) {//重新加载
            loadAccountForCreate();
        } else if (resultCode == RESULT_CANCELED) {
            if (data != null && data.hasExtra("TUserReportConfigInfo")) {
                TUserReportConfigInfo chosen = (TUserReportConfigInfo) data.getSerializableExtra("TUserReportConfigInfo");
                if (chosen != null) {
                    layAdd.setVisibility(View.GONE);
                    layInfo.setVisibility(View.VISIBLE);
                    caseInfo.setCON_KY(chosen.getCON_KY());
                    caseInfo.setBANK_NAME(chosen.getBANK_NAME());
                    caseInfo.setACCOUNT_NAME(chosen.getACCOUNT_NAME());
                    caseInfo.setACCOUNT_NO(chosen.getACCOUNT_NO());
                    caseInfo.setADDRESS(chosen.getADDRESS());
                    caseInfo.setCARD_HOLDER_CERT_ID(chosen.getCARD_HOLDER_CERT_ID());
                    caseInfo.setZIP_CODE(chosen.getZIP_CODE());
                    caseInfo.setBANK_SITE(chosen.getBANK_SITE());
                    caseInfo.setEMAIL(chosen.getEMAIL());

                    txtBANK_NAME.setText(caseInfo.getBANK_NAME());
                    txtACCOUNT_NAME.setText(caseInfo.getACCOUNT_NAME());
                    txtACCOUNT_NO.setText(StringUtils.formatAccountNo(caseInfo.getACCOUNT_NO()));
                    txtADDRESS.setText(caseInfo.getADDRESS());
                    txtPHONE.setText(caseInfo.getPHONE_NUM());
                    txtZIP_CODE.setText(caseInfo.getZIP_CODE());
                    txtBANK_SITE.setText(caseInfo.getBANK_SITE());
                    txtEmail.setText(caseInfo.getEMAIL());
                    if (txtCARD_HOLDER_CERT_ID != null)
                        txtCARD_HOLDER_CERT_ID.setText(caseInfo.getCARD_HOLDER_CERT_ID());
                    fillExtraFields();
                }
            }
        }
        // The superclass is called only after this screen has handled the result.
        super.onActivityResult(requestCode, resultCode, data);

    }

}
