/*
 * Shows the duty descriptions for the policy ID and plan code passed in as intent extras. It
 * fetches them once in onCreate and inflates one item view per description into the container.
 * Each title is set as plain text and each content is rendered from HTML. The screen title differs
 * for two company IDs.
 */
package com.galdador.ehealth.ui.health.info;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TDutyDesc;
import com.galdador.utils.DisplayUtils;

import java.util.List;

public class DutyDescActivity extends BaseActivity {
	@BindView(R.id.container)
	LinearLayout container;

	String policyId;
	String planCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if(appContext.getCompanyId().equals("C000012_ZH")||appContext.getCompanyId().equals("C000012_FH")) {
            setContentWithTitle(R.layout.activity_duty_desc, "理赔范围");
        }else{setContentWithTitle(R.layout.activity_duty_desc, "保障责任");}
		ButterKnife.bind(this);
		planCode = getIntent().getStringExtra("planCode");
		policyId=getIntent().getStringExtra("policyId");
		loadPolicyDuties();
	}

	private void loadPolicyDuties() {

		// Either extra may be null if the caller omitted it; both are passed to getPolicyDuty as
		// they are.
		ApiClient.getInstance().getPolicyDuty(new LoadingSubscriber<List<TDutyDesc>>(DutyDescActivity.this) {
			@Override
			public void onNext(List<TDutyDesc> descs) {
				// Items are appended in the order returned, and the container is never cleared, so
				// each load adds to what is already shown.
				for (TDutyDesc x : descs) {
					View view = getLayoutInflater().inflate(
							R.layout.list_duty_desc_item, null);
					// The title id comes from com.galdador.view.R and the content id from the
					// app's R; both must exist in list_duty_desc_item.
					TextView title = (TextView) view.findViewById(com.galdador.view.R.id.title);
					TextView content = (TextView) view
							.findViewById(R.id.content);
					title.setText(x.getDESC_TITLE());
					content.setText(Html.fromHtml(x.getDESC_CONTENT()));
					// The 20dp bottom padding is converted to pixels with DisplayUtils.dip2px and
					// separates consecutive entries.
					view.setPadding(0, 0, 0, DisplayUtils.dip2px(DutyDescActivity.this, 20.0F));
					container.addView(view);
				}
			}
		}, policyId, planCode);
	}


}
