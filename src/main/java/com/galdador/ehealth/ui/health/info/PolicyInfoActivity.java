/*
 * Lets the user choose an insured member and one of that member's policies, then opens
 * DutyDescActivity with the policy id and plan code. Choosing a member clears the current policy
 * and reloads the list; each list response installs a new policy chooser on layPolicy. goNext
 * requires the policy text to be filled in and both ids to be set before it moves on.
 */
package com.galdador.ehealth.ui.health.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.adapter.MemberAdapter;
import com.galdador.ehealth.adapter.PolicyAdapter;
import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TMemberInfo;
import com.galdador.model.TPolicyInfo;
import com.galdador.utils.DialogUtils;
import com.galdador.utils.StringUtils;

import java.util.List;

public class PolicyInfoActivity extends BaseActivity {
    @BindView(R.id.layName)
    LinearLayout layName;
    @BindView(R.id.layPolicy)
    LinearLayout layPolicy;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtPolicy)
    TextView txtPolicy;
    @BindView(R.id.btnNext)
    Button btnNext;

    /**
     * Null until a policy is picked, and reset to null when the member changes; goNext needs both
     * of these fields to be non-null.
     */
    private String policyId = null;
    private String planCode = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_policyinfo, "保单查询");
        ButterKnife.bind(this);

        // Without user info the name is not filled in and neither picker gets a click listener, so
        // the page stays inert.
        if (appContext.getUserInfo() != null) {
            txtName.setText(appContext.getUserInfo().getUSUS_NAME());

            setupNameSelector();

            loadPolicies(appContext.getUserInfo().getMEME_KY());
        }

    }

    private void setupNameSelector() {

        layName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The member list is read from appContext each time the chooser opens.
                MemberAdapter adapter = new MemberAdapter(PolicyInfoActivity.this, appContext.getMemberList());
                DialogUtils.showAdapterDialog(PolicyInfoActivity.this, "请选择被保人", adapter, new DialogUtils.SelectCallback<TMemberInfo>() {
                    @Override
                    public void onSelected(TMemberInfo value) {
                        txtName.setText(value.getMEME_NAME());
                        // Choosing another member clears the previous policy choice, then reloads
                        // policies and replaces the policy picker.
                        txtPolicy.setText("");
                        policyId = null;
                        planCode = null;
                        // The old layPolicy listener, holding the previous member's list, stays in
                        // place until this response arrives and replaces it.
                        loadPolicies(value.getMEME_KY());
                    }
                });
            }
        });
    }

    private void loadPolicies(String memId) {
        ApiClient.getInstance().getPolicyList(new LoadingSubscriber(this) {
            @Override
            public void onNext(Object data) {
                showPolicies((List<TPolicyInfo>) data);
            }

            public void showPolicies(final List<TPolicyInfo> riskListModel) {
                // setOnClickListener replaces the earlier listener, so only the most recently
                // loaded list is offered.
                layPolicy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PolicyAdapter adapter = new PolicyAdapter(PolicyInfoActivity.this, riskListModel);
                        DialogUtils.showAdapterDialog(PolicyInfoActivity.this, "请选择保单", adapter, new DialogUtils.SelectCallback<TPolicyInfo>() {
                            @Override
                            public void onSelected(TPolicyInfo value) {
                                txtPolicy.setText(value.getPSPS_START_DT()+"到"+value.getPSPS_END_DT());
                                txtPolicy.setFocusable(true);
                                // planCode and policyId always come from the same selected policy.
                                planCode = value.getSYSV_PSPS_PLAN_CODE();
                                policyId = value.getPLPL_ID();
                            }
                        });
                    }
                });

            }
        },memId);
    }

    @OnClick(R.id.btnNext)
    public void goNext(View v) {
        // An empty policy text shows a toast. If the text is present but either id is null, for
        // example when the plan code getter returned null, an error is set on the field instead.
        if (StringUtils.isEmpty(txtPolicy.getText().toString())) {
            Toast.makeText(this, "请选择保单", Toast.LENGTH_SHORT).show();
        } else {
            if (policyId != null && planCode != null) {
                Intent intent = new Intent(this, DutyDescActivity.class);
                intent.putExtra("policyId", policyId);
                intent.putExtra("planCode", planCode);
                startActivity(intent);
            } else {
                txtPolicy.setError("请选择保单!");
            }
        }
    }
}
