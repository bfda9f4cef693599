/*
 * Shows the banks fetched from the server, narrows them by the name typed in the text box, and
 * hands the tapped bank back to the activity that started this one. loadBanks fills allBanks once,
 * and filterBanks rebuilds filteredBanks from allBanks on each search click. The item click
 * listener reads filteredBanks by position, so filteredBanks and the list given to the adapter
 * must stay in step.
 */
package com.galdador.ehealth.ui.health.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galdador.ehealth.adapter.BankAdapter;
import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TBank;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询银行卡
 *
 */
public class BankActivity extends BaseActivity {
	@BindView(R.id.bankList)
	ListView bankList;
	@BindView(R.id.btnSearch)
	ImageButton btnSearch;
	@BindView(R.id.bankName)
	EditText etName;

	/**
	 * Full server list; it stays null until the request returns, and filterBanks does nothing
	 * while it is null.
	 */
	List<TBank> allBanks;
	List<TBank> filteredBanks;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentWithTitle(R.layout.activity_bank, "银行信息");
		ButterKnife.bind(this);
		loadBanks();

		bankList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
				Intent intent = new Intent(BankActivity.this, ReportAccountActivity.class);
				// position indexes filteredBanks, the list behind the current adapter. Result code
				// 0 with a "bank" extra is what ReportAccountAddActivity looks for.
				intent.putExtra("bank", filteredBanks.get(position));
				setResult(0, intent);
				BankActivity.this.finish();
			}
		});
	}

	/**
	 * Called once from onCreate after binding, since the callback writes to bankList.
	 */
	public void loadBanks() {
		ApiClient.getInstance().getBankList(new LoadingSubscriber(this) {
			@Override
			public void onNext(Object o) {
				onBanksLoaded((List<TBank>) o);
			}

			public void onBanksLoaded(List<TBank> banks) {
				allBanks = banks;
				// An empty list leaves the adapter unset and filteredBanks null.
				if (allBanks.size() == 0) {
					showToast("没有银行信息！");
				} else {
					filteredBanks = allBanks;
					BankAdapter adapter = new BankAdapter(BankActivity.this, allBanks);
					bankList.setAdapter(adapter);
				}
			}
		});
	}

	@OnClick(R.id.btnSearch)
	public void Search(View v) {
		filterBanks();
	}

	public void filterBanks() {
		if (allBanks != null) {
			filteredBanks = new ArrayList<>();
			for (TBank bank : allBanks) {
				// Banks with an empty name are kept whatever is typed. With an empty search box,
				// contains("") is true, so every bank is kept.
				if (bank.getBANK_NAME().equals("")) {
					filteredBanks.add(bank);
				} else if (bank.getBANK_NAME().contains(etName.getText().toString())) {
					filteredBanks.add(bank);
				}
			}
			BankAdapter adapter = new BankAdapter(BankActivity.this, filteredBanks);
			bankList.setAdapter(adapter);
		}
	}
}
