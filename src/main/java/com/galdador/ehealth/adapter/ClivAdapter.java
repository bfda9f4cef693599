/*
 * Shows TClivbaseInfo records as rows of id, type, date range, hospital name and amounts. For a
 * fixed set of claim type codes it also shows a reject-comment row. The claim type code is given
 * once per adapter, so every row gets the same choice. getView inflates list_cliv_item only for a
 * fresh view, keeps its text views and the comment layout in a holder tag, and refills the texts
 * on every call.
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
import com.galdador.model.TClivbaseInfo;

import java.util.List;

public class ClivAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<TClivbaseInfo> clivs;
    /**
     * Fixed for the adapter's life. The visibility check at inflation and the text fill at bind
     * both read it, so all rows agree.
     */
    private String claimTypeCode;
	public ClivAdapter(Context context, List<TClivbaseInfo> clivs, String claimTypeCode) {
		inflater = LayoutInflater.from(context);
		this.clivs = clivs;
        this.claimTypeCode = claimTypeCode;

	}

	@Override
	public int getCount() {
		return clivs.size();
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
		ClivViewHolder holder;
		if (convertView == null) {
			holder = new ClivViewHolder();
			convertView = inflater.inflate(R.layout.list_cliv_item, null);
			holder.clivId = (TextView) convertView.findViewById(R.id.c1);
			holder.typeDesc = (TextView) convertView.findViewById(R.id.c2);
			holder.fromDate = (TextView) convertView.findViewById(R.id.c3);
			holder.toDate = (TextView) convertView.findViewById(R.id.c4);
			holder.hospitalName = (TextView) convertView.findViewById(R.id.c5);
			holder.totalAmt = (TextView) convertView.findViewById(R.id.c6);
			holder.shipAmt = (TextView) convertView.findViewById(R.id.c7);
			holder.deductAmt = (TextView) convertView.findViewById(R.id.c8);
			holder.realPayAmt = (TextView) convertView.findViewById(R.id.c9);
			holder.deductDesc = (TextView) convertView.findViewById(R.id.c10);
            holder.rejectComment = (TextView) convertView.findViewById(R.id.c11);
            holder.rejectCommentLayout = (LinearLayout) convertView.findViewById(R.id.llt_reject_comment);

            // Visibility is set only when a row is first inflated; because the code never changes,
            // recycled rows keep the right state. For codes outside this list, the layout keeps
            // the visibility its XML gives it.
            if ("C000040".equals(claimTypeCode) || "C000012".equals(claimTypeCode) || "C000013".equals(claimTypeCode) || "C000026".equals(claimTypeCode) || "C000016".equals(claimTypeCode)
                    || "C000012_FH".equals(claimTypeCode) || "C000012_ZH".equals(claimTypeCode) || "C000012_SG".equals(claimTypeCode)) {
                // only these claim types show the reject comment row
                holder.rejectCommentLayout.setVisibility(View.VISIBLE);
            }
			convertView.setTag(holder);
		}else {
			holder = (ClivViewHolder)convertView.getTag();
		}
		// Every value is written on each bind, so a recycled row cannot show the previous record's
		// text.
		holder.clivId.setText(clivs.get(position).getCLIV_ID());
		holder.typeDesc.setText(clivs.get(position).getCLIV_TYPE_DESC());
		holder.fromDate.setText(clivs.get(position).getCLIV_FRM_DT());
		holder.toDate.setText(clivs.get(position).getCLIV_TO_DT());
		holder.hospitalName.setText(clivs.get(position).getCLIV_HPHP_NAME());
		holder.totalAmt.setText(clivs.get(position).getIVDT_TOTAL_AMT());
		holder.shipAmt.setText(clivs.get(position).getCLIV_SHIP_AMT());
		holder.deductAmt.setText(clivs.get(position).getIVDT_DEDUCT_AMT());
		holder.realPayAmt.setText(clivs.get(position).getIVDT_REALPAY_AMT());
		holder.deductDesc.setText(clivs.get(position).getIVDT_DEDUCT_DESC());
        // The same eight codes as the visibility check, in a different order; for other codes the
        // comment text is never set, so a recycled row keeps whatever text it already held.
        if ("C000040".equals(claimTypeCode) || "C000012".equals(claimTypeCode) || "C000013".equals(claimTypeCode) || "C000016".equals(claimTypeCode) || "C000026".equals(claimTypeCode)
                || "C000012_FH".equals(claimTypeCode) || "C000012_ZH".equals(claimTypeCode) || "C000012_SG".equals(claimTypeCode)) {
            holder.rejectComment.setText(clivs.get(position).getCLIV_REJECT_COMMENT());
        }
		return convertView;
	}
	
	/**
	 * Holds the views found once per inflated row, stored as the row's tag.
	 */
	public final class ClivViewHolder {
		public TextView clivId;
		public TextView typeDesc;
		public TextView fromDate;
		public TextView toDate;
		public TextView hospitalName;
		public TextView totalAmt;
		public TextView shipAmt;
		public TextView deductAmt;
		public TextView realPayAmt;
		public TextView deductDesc;
        public TextView rejectComment;
        public LinearLayout rejectCommentLayout;
	}
}
