/*
 * Shows the claims passed in the "TClaimInfo" intent extra as a list. A tap routes on the claim's
 * queue code: codes Q3011 and Q3021 fetch the claim's duty list and open DutyListActivity with
 * that list and the tapped claim. Code T3011 shows a returned-case toast, and any other code shows
 * a still-processing toast. For two company IDs, the options menu gains one extra item that opens
 * AboutUsActivity.
 */
package com.galdador.ehealth.ui.health.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.adapter.ClaimAdapter;
import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.ui.health.web.AboutUsActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TClaimInfo;
import com.galdador.model.TDutybaseInfo;

import java.io.Serializable;
import java.util.List;

public class ClaimListActivity extends BaseActivity {
    @BindView(R.id.list1)
    ListView list1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_claim_list, "理赔列表");
        ButterKnife.bind(this);
        // The extra is cast to a raw List and must be present. The same list instance backs the
        // adapter and the click handler, so a list position maps straight to a claim.
        final List<TClaimInfo> claims = (List) getIntent().getSerializableExtra("TClaimInfo");
        final ClaimAdapter adapter = new ClaimAdapter(this, claims);
        list1.setAdapter(adapter);
        list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every claim's queue code must be non-null, because equals is called on it
                // directly.
                if (claims.get(position).getSYSV_QUEUE_CODE().equals("Q3011") || claims.get(position).getSYSV_QUEUE_CODE().equals("Q3021")) {
                    // The next screen opens only from onNext, after the duty list for this claim
                    // key arrives; the subscriber is built with this activity.
                    ApiClient.getInstance().getDutyList(new LoadingSubscriber<List<TDutybaseInfo>>(ClaimListActivity.this) {
                        @Override
                        public void onNext(List<TDutybaseInfo> dutyList) {
                            Intent intent = new Intent(ClaimListActivity.this, DutyListActivity.class);
                            intent.putExtra("TDutybaseInfo", (Serializable) dutyList);
                            intent.putExtra("TClaimInfo", (Serializable) claims.get(position));
                            startActivity(intent);
                        }
                    }, claims.get(position).getCLIM_KY());
                } else if (claims.get(position).getSYSV_QUEUE_CODE().equals("T3011")) {
                    showToast("案件已退件！");
                } else {
                    showToast("案件处理中，请耐心等候！");
                }

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // The item is added with group 2, id 12 and order 3; id 12 is the value
        // onOptionsItemSelected matches.
        if ("C000012_FH".equals(appContext.getCompanyId()) || "C000012_ZH".equals(appContext.getCompanyId())) {
            menu.add(2, 12, 3, "服务热线");

        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case 12:

                startActivity(new Intent(this, AboutUsActivity.class));

                break;
        }
        // Returns true for every item, including ids the switch does not handle.
        return true;
    }

}
