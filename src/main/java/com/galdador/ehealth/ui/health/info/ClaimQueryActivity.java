/*
 * Collects claim-search criteria: insured member, policy (for two company IDs only), start and end
 * dates, and case state. On Next it queries the claim list and opens ClaimListActivity with the
 * results. The member defaults to the logged-in user and can be changed from the member list.
 * Selection callbacks write into memberKey, policyId and the text views, and goNext reads them
 * back as the query arguments. The request therefore sends whatever the screen holds at the moment
 * Next is tapped.
 */
package com.galdador.ehealth.ui.health.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.adapter.MemberAdapter;
import com.galdador.ehealth.adapter.PolicyAdapter;
import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TClaimInfo;
import com.galdador.model.TMemberInfo;
import com.galdador.model.TPolicyInfo;
import com.galdador.utils.DialogUtils;

import java.io.Serializable;
import java.util.List;

public class ClaimQueryActivity extends BaseActivity {


    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.layName)
    LinearLayout layName;
    @BindView(R.id.txtStart)
    TextView txtStart;
    @BindView(R.id.layStart)
    LinearLayout layStart;
    @BindView(R.id.txtEnd)
    TextView txtEnd;
    @BindView(R.id.layEnd)
    LinearLayout layEnd;
    @BindView(R.id.txtState)
    TextView txtState;
    @BindView(R.id.layState)
    LinearLayout layState;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.layPolicy)
    LinearLayout layPolicy;
    @BindView(R.id.txtPolicy)
    TextView txtPolicy;

    /**
     * memberKey stays null unless a user is logged in when onCreate runs. policyId starts as "",
     * so an empty policy ID is sent when no policy is picked.
     */
    private String memberKey,policyId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_claim_search, "理赔查询");
        ButterKnife.bind(this);
        // getCompanyId must be non-null, since equals is called on it; for other companies the
        // policy row is removed from the layout.
        if (!appContext.getCompanyId().equals("C000012_ZH") && !appContext.getCompanyId().equals("C000012_FH")) {
            layPolicy.setVisibility(View.GONE);
        }
        if (appContext.getUserInfo() != null) {
            setupNameSelector();
            if (appContext.getCompanyId().equals("C000012_ZH") || appContext.getCompanyId().equals("C000012_FH")) {
                // Policies are loaded only for the logged-in member. Picking another member later
                // does not reload them.
                loadPolicies(appContext.getUserInfo().getMEME_KY());
            }
        }
    }

    private void loadPolicies(String memberKey) {
        ApiClient.getInstance().getPolicyList(new LoadingSubscriber<List<TPolicyInfo>>(ClaimQueryActivity.this) {
            @Override
            public void onNext(final List<TPolicyInfo> policies) {
                // layPolicy gets its click listener only after the policy list arrives, so until
                // then tapping the row does nothing.
                layPolicy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final PolicyAdapter adapter = new PolicyAdapter(ClaimQueryActivity.this, policies);
                        DialogUtils.showAdapterDialog(ClaimQueryActivity.this, "请选择保单", adapter, new DialogUtils.SelectCallback<TPolicyInfo>() {
                            @Override
                            public void onSelected(TPolicyInfo info) {
                                // Only the period ("start到end") is shown; the plan ID is what
                                // goNext sends as policyId.
                                txtPolicy.setText(info.getPSPS_START_DT() + "到" + info.getPSPS_END_DT());
                                txtPolicy.setFocusable(true);
                                policyId = info.getPLPL_ID();
                            }
                        });
                    }
                });

            }
        }, memberKey);
    }

    private void setupNameSelector() {
        memberKey = appContext.getUserInfo().getMEME_KY();
        txtName.setText(appContext.getUserInfo().getUSUS_NAME());

        layName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The member list is read from appContext again on every tap.
                final MemberAdapter adapter = new MemberAdapter(ClaimQueryActivity.this, appContext.getMemberList());
                DialogUtils.showAdapterDialog(ClaimQueryActivity.this, "请选择被保人", adapter,
                        new DialogUtils.SelectCallback<TMemberInfo>() {
                            @Override
                            public void onSelected(TMemberInfo info) {
                                memberKey = info.getMEME_KY();
                                txtName.setText(info.getMEME_NAME());
                            }
                        });
            }
        });

    }

    @OnClick(R.id.layStart)
    public void getStartDt(View view) {
        DialogUtils.showDatePicker(this, new DialogUtils.DateSetCallback() {
            @Override
            public void onDateSet(int y,int m,int d) {
                // Joins the picker's values with dashes and no zero padding; for example, y=2020,
                // m=3, d=5 gives "2020-3-5". The values are used exactly as the picker delivers
                // them.
                txtStart.setText(y + "-" + m + "-" + d);
            }
        });
    }

    @OnClick(R.id.layEnd)
    public void getEndDt(View view) {
        DialogUtils.showDatePicker(this, new DialogUtils.DateSetCallback() {
            @Override
            public void onDateSet(int y,int m,int d) {
                txtEnd.setText(y + "-" + m + "-" + d);
            }
        });
    }

    @OnClick(R.id.layState)
    public void getState(View view) {
        // Company C000006_SH gets three state options without the returned-case entry; every other
        // company gets all four.
        String[] items = {"所有", "处理中", "已结案", "已退件"};
        String[] itemsNoReturned = {"所有", "处理中", "已结案"};
        if (appContext.getCompanyId().equals("C000006_SH"))
        {
            DialogUtils.showListDialog(ClaimQueryActivity.this, "请选择案件状态", itemsNoReturned, new DialogUtils.SelectCallback<String>() {
                @Override
                public void onSelected(String s) {
                    txtState.setText(s);
                }
            });
        }
        else
        {
            DialogUtils.showListDialog(ClaimQueryActivity.this, "请选择案件状态", items, new DialogUtils.SelectCallback<String>() {
                @Override
                public void onSelected(String s) {
                    txtState.setText(s);
                }
            });
        }



    }

    @OnClick(R.id.btnNext)
    public void goNext(View view) {
        // The "所有" label is sent as an empty state filter, and any other label is sent as shown.
        // Start and end dates are sent as their text, which is empty if none was picked.
        ApiClient.getInstance().getClaimList(new LoadingSubscriber<List<TClaimInfo>>(ClaimQueryActivity.this) {
            @Override
            public void onNext(List<TClaimInfo> claims) {
                Intent intent = new Intent(ClaimQueryActivity.this, ClaimListActivity.class);
                intent.putExtra("TClaimInfo", (Serializable) claims);
                startActivity(intent);
            }
        }, memberKey, txtState.getText().toString().equals("所有") ? "" : txtState.getText().toString(), txtStart.getText().toString(), txtEnd.getText().toString(),policyId);
    }
}
