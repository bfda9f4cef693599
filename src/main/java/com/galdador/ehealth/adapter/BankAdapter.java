/*
 * Supplies a list view with one row per bank record, showing the bank's name and code. getCount
 * follows the size of the list passed in. getView inflates a row only when no recycled view is
 * offered, and stores the two text views in a holder kept as the view's tag so that later recycles
 * skip the lookups.
 */
package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdador.ehealth.zysx.R;
import com.galdador.model.TBank;

import java.util.List;

public class BankAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<TBank> banks;

	public BankAdapter(Context context, List<TBank> banks) {
		inflater = LayoutInflater.from(context);
		this.banks = banks;
	}

	@Override
	public int getCount() {
		return banks.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BankViewHolder holder;
		if (convertView == null) {
			holder = new BankViewHolder();
			// With a null parent, the root's layout params in list_bank_item are not resolved
			// against the list.
			convertView = inflater.inflate(R.layout.list_bank_item, null);
			holder.nameText = (TextView) convertView.findViewById(R.id.bankName);
			holder.codeText = (TextView) convertView.findViewById(R.id.bankCode);
			convertView.setTag(holder);
		}else {
			holder = (BankViewHolder)convertView.getTag();
		}
		// Both texts are rewritten on every call, because a recycled row still shows the bank it
		// displayed last.
		holder.nameText.setText(banks.get(position).getBANK_NAME());
		holder.codeText.setText(banks.get(position).getBANK_CODE());
		return convertView;
	}
	
	public final class BankViewHolder {
		public TextView nameText;
		public TextView codeText;
	}
}
