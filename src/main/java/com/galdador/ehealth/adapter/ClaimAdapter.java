/*
 * Renders claim records as list rows, choosing between two row layouts by the application-wide
 * company id and formatting amounts and status for display. getView keeps the row's text views in
 * a holder tagged on the view. The same company check runs again when values are filled, so while
 * the id stays unchanged the four extra fields are bound only for rows built from the wider
 * layout. getItem and getClaim both index the claims list directly, and each item id is its
 * position.
 */
package com.galdador.ehealth.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galdador.ehealth.app.AppContext;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TClaimInfo;

import java.util.List;

public class ClaimAdapter extends BaseAdapter {

    /**
     * Kept so getView can reach the application object for the company id and the resources for
     * text colors.
     */
    private Context context;

    private LayoutInflater inflater;
	private List<TClaimInfo> claims;

    public ClaimAdapter(Context context, List<TClaimInfo> claims) {
        inflater = LayoutInflater.from(context);
        this.claims = claims;
        this.context = context;
    }

    @Override
    public int getCount() {
        return claims.size();
    }

    @Override
    public Object getItem(int position) {
        return getClaim(position);
    }

    public TClaimInfo getClaim(int position) {
        return claims.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ClaimViewHolder holder;
        if (convertView == null) {
            holder = new ClaimViewHolder();
            // Only company id "C000026" gets the layout with cash, deduction, ship and
            // deduction-description fields; for every other id those four holder fields stay null.
            if (((AppContext)context.getApplicationContext()).getCompanyId().equals("C000026")) {
                convertView = inflater.inflate(R.layout.list_claim_tpy_sz_item, null);
                holder.cashAmt = (TextView) convertView.findViewById(R.id.txtCASH_AMT);
                holder.deductAmt = (TextView) convertView.findViewById(R.id.txtDEDUCT_AMT);
                holder.shipAmt = (TextView) convertView.findViewById(R.id.txtSHIP_AMT);
                holder.deductDesc = (TextView) convertView.findViewById(R.id.txtDEDUCT_DESC);
            }else {
                convertView = inflater.inflate(R.layout.list_claim_item, null);
            }
            // These lookups run for both layouts, so each layout has to define all nine ids.
            holder.reportType = (TextView) convertView.findViewById(R.id.txtREPT_TYPE);
            holder.claimId = (TextView) convertView.findViewById(R.id.txtCLIM_ID);
            holder.applyAmt = (TextView) convertView.findViewById(R.id.txtCLBP_APPL_AMT);
            holder.realPayAmt = (TextView) convertView.findViewById(R.id.txtREALPAY_AMT);
            holder.applyDate = (TextView) convertView.findViewById(R.id.txtAPPL_DT);
            holder.claimApplyAmt = (TextView) convertView.findViewById(R.id.txtAPPL_AMT);
            holder.state = (TextView) convertView.findViewById(R.id.txtSTATE);
            holder.reportId =  (TextView) convertView.findViewById(R.id.txtREPT_ID);
            holder.claimType =  (TextView) convertView.findViewById(R.id.txtCLIM_TYPE);
            convertView.setTag(holder);
        }else {
            holder = (ClaimViewHolder)convertView.getTag();
        }
        holder.claimId.setText(claims.get(position).getCLIM_ID());
        holder.reportType.setText(claims.get(position).getREPORT_TYPE());
        holder.applyDate.setText(claims.get(position).getCLBC_CREATE_DT());
        // Empty, "0.0" and "0.00" all show as "-", and any other string gets the "元" suffix, so
        // "120.5" becomes "120.5元"; a plain "0" is not matched and shows as "0元".
        holder.applyAmt.setText(TextUtils.isEmpty(claims.get(position).getCLBP_APPLY_AMT()) || "0.0".equals(claims.get(position).getCLBP_APPLY_AMT())
                || "0.00".equals(claims.get(position).getCLBP_APPLY_AMT()) ? "-": claims.get(position).getCLBP_APPLY_AMT() + "元");
        holder.claimApplyAmt.setText(TextUtils.isEmpty(claims.get(position).getCLIM_APPLY_AMT()) || "0.0".equals(claims.get(position).getCLIM_APPLY_AMT())
                || "0.00".equals(claims.get(position).getCLIM_APPLY_AMT()) ? "-": claims.get(position).getCLIM_APPLY_AMT() + "元");
        // Unlike the two apply amounts, this text is never blanked for zero; only the T3011 branch
        // below replaces it with "-".
        holder.realPayAmt.setText(claims.get(position).getCLIM_REALPAY_AMT() + "元");
        holder.state.setText(claims.get(position).getSYSV_QUEUE());
        // A color is set in both branches on every bind, so a recycled row never keeps the
        // previous row's orange.
        if ("处理中".equals(claims.get(position).getSYSV_QUEUE())) {
            holder.state.setTextColor(context.getResources().getColor(android.R.color.holo_orange_dark));
        } else {
            holder.state.setTextColor(context.getResources().getColor(android.R.color.black));
        }
        // Runs after the "处理中" check, so queue code Q3011 forces black even when the queue text
        // alone would give orange.
        if (claims.get(position).getSYSV_QUEUE_CODE().equals("Q3011")) {
            holder.state.setTextColor(context.getResources().getColor(android.R.color.black));
        }
        // Checked last, so it overrides both the real-pay text and the color set above: the state
        // turns gray and the amount becomes "-".
        if (claims.get(position).getSYSV_QUEUE_CODE().equals("T3011")) {
            holder.realPayAmt.setText("-");
            holder.state.setTextColor(context.getResources().getColor(android.R.color.darker_gray));
        }
        holder.reportId.setText(claims.get(position).getREPORT_ID());
        holder.claimType.setText(claims.get(position).getCLIM_TYPE_DESC());
        // Must agree with the check made at inflation, because for the plain layout the four extra
        // holder fields are null.
        if (((AppContext)context.getApplicationContext()).getCompanyId().equals("C000026")) {
            holder.shipAmt.setText(claims.get(position).getCLIV_SHIP_AMT());
            holder.cashAmt.setText(claims.get(position).getCLIV_CASH_AMT());
            holder.deductAmt.setText(claims.get(position).getCLDD_DEDUCT_AMT());
            holder.deductDesc.setText(claims.get(position).getREFUSE_CAUSE_DESC());
        }
        return convertView;
    }


    /**
     * Holds the views found once per inflated row; the last four are filled only for the "C000026"
     * layout.
     */
    public final class ClaimViewHolder {
        public TextView reportType;
        public TextView claimId;
        public TextView applyDate;
        public TextView applyAmt;
        public TextView claimApplyAmt;
        public TextView realPayAmt;
        public TextView state;
        public TextView reportId;
        public TextView claimType;


        public TextView shipAmt;
        public TextView cashAmt;
        public TextView deductAmt;
        public TextView deductDesc;
    }
}
