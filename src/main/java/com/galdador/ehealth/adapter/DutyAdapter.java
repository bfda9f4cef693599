/*
 * Renders duty breakdown records (amounts, pay percent, deduction description and comment),
 * choosing between two row layouts by claim type code. The code is fixed per adapter, so the
 * layout chosen at inflation always matches the later null check on shipAmt. Money fields get a
 * "元" suffix; the pay percent, ship amount and texts are shown as they come.
 */
package com.galdador.ehealth.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdador.ehealth.zysx.R;
import com.galdador.model.TDutybaseInfo;

import java.util.List;

public class DutyAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<TDutybaseInfo> duties;
    /**
     * Decides which layout is inflated and whether the holder gets a ship amount and the hideable
     * layout.
     */
    private String claimTypeCode;
	public DutyAdapter(Context context, List<TDutybaseInfo> duties, String claimTypeCode) {
		inflater = LayoutInflater.from(context);
		this.duties = duties;
        this.claimTypeCode = claimTypeCode;
	}

	@Override
	public int getCount() {
		return duties.size();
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
		DutyViewHolder holder;
		if (convertView == null) {
			holder = new DutyViewHolder();
            // "C000040" and "C000016" use list_duty_item_c40; every other code, null included,
            // uses list_duty_item.
            if ("C000040".equals(claimTypeCode) || "C000016".equals(claimTypeCode)) {
                convertView = inflater.inflate(R.layout.list_duty_item_c40, null);
            } else {
                convertView = inflater.inflate(R.layout.list_duty_item, null);
            }
			// Both layouts must provide c1 to c6 and the two amount ids, since these are looked up
			// whatever the code.
			holder.totalAmt = (TextView) convertView.findViewById(R.id.c1);
			holder.deductAmt = (TextView) convertView.findViewById(R.id.c2);
			holder.payPercent = (TextView) convertView.findViewById(R.id.c3);
			holder.realPayAmt = (TextView) convertView.findViewById(R.id.c4);
			holder.deductDesc = (TextView) convertView.findViewById(R.id.c5);
			holder.comment = (TextView) convertView.findViewById(R.id.c6);
            holder.outOfDutyAmt = (TextView) convertView.findViewById(R.id.txt_out_amt);
            holder.otherDeductAmt = (TextView) convertView.findViewById(R.id.txt_oth_pay);

            // For any other code, shipAmt and disappearLayout stay null, which is why binding
            // tests shipAmt before using it.
            if ("C000040".equals(claimTypeCode)||"C000016".equals(claimTypeCode)) {
                holder.shipAmt = (TextView) convertView.findViewById(R.id.c7);
                holder.disappearLayout = (LinearLayout)convertView.findViewById(R.id.layout_disappearC16);
            }
			convertView.setTag(holder);
		}else {
			holder = (DutyViewHolder)convertView.getTag();
		}
        // String concatenation turns a null amount into "null元".
        holder.totalAmt.setText(duties.get(position).getCLIMDT_TOTAL_AMT() + "元");
        holder.deductAmt.setText(duties.get(position).getCLIMDT_DEDUCT_AMT() + "元");
        holder.payPercent.setText(duties.get(position).getCLIMDT_PAYPERCENT());
        holder.realPayAmt.setText(duties.get(position).getCLIMDT_REALPAY_AMT() + "元");
        holder.outOfDutyAmt.setText(duties.get(position).getCLIMDT_OUTOFDUTY_AMT() + "元");
        holder.otherDeductAmt.setText(duties.get(position).getCLIMDT_OTHDEDUCT_AMT() + "元");
        holder.deductDesc.setText(duties.get(position).getDEDUCT_DESC());
        holder.comment.setText(duties.get(position).getCLIM_COMMENT());

        // Null exactly when the plain list_duty_item layout was inflated.
        if (holder.shipAmt != null) {
            holder.shipAmt.setText(duties.get(position).getCLIMDT_SHIP_AMT());
        }
        // Only C000016 hides the layout, while C000040 shares the wider layout but leaves it
        // showing; disappearLayout is non-null here because C000016 also triggers its lookup at
        // inflation.
        if ("C000016".equals(claimTypeCode)) {
            holder.disappearLayout.setVisibility(View.GONE);
        }
		return convertView;
	}
	
	public final class DutyViewHolder {
		public TextView totalAmt;
		public TextView deductAmt;
		public TextView payPercent;
		public TextView realPayAmt;
		public TextView deductDesc;
		public TextView comment;
		// only present in the list_duty_item_c40 layout
		public TextView shipAmt;
        public TextView outOfDutyAmt;
        public TextView otherDeductAmt;

        public LinearLayout disappearLayout;
	}
}
