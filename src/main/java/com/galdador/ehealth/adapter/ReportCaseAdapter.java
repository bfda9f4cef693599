/*
 * Lists claim reports with their id, creation time, member name, amount and queue status, plus
 * delete and progress actions. getView resets the recycled row's delete controls, binds the texts,
 * and attaches fresh click listeners that capture the row position. Only reports in queue Q1001
 * show the delete controls: a tap asks for confirmation, calls cancelReport with the report key,
 * drops the row when the result code is 0 and refreshes the list. The progress controls open
 * ReportProgressActivity with the report key, and the queue code also picks the status text color.
 */
package com.galdador.ehealth.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.response.ResultResponse;
import com.galdador.ehealth.ui.health.report.ReportProgressActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TReportCaseInfo;
import com.galdador.utils.DialogUtils;

import java.util.List;

public class ReportCaseAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<TReportCaseInfo> reports;
    private Context context;
    /**
     * Caption placed before the member-name field in every row, shown followed by a colon.
     */
    private String label;

    public ReportCaseAdapter(Context context, List<TReportCaseInfo> reports, String label) {
        inflater = LayoutInflater.from(context);
        this.reports = reports;
        this.context = context;
        this.label = label;
    }

    @Override
    public int getCount() {
        return reports.size();
    }

    @Override
    public Object getItem(int position) {
        return getReportAt(position);
    }

    public TReportCaseInfo getReportAt(int position) {
        return reports.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ReportCaseHolder holder = null;
        if (convertView == null) {
            holder = new ReportCaseHolder();
            convertView = inflater.inflate(R.layout.list_item_report, null);
            ((TextView) convertView.findViewById(R.id.MEME_NAME)).setText(label + ":");
            holder.reportIdView = (TextView) convertView.findViewById(R.id.txtREPT_ID);
            holder.createDateView = (TextView) convertView.findViewById(R.id.txtREPT_CREATE_DT);
            holder.memeNameView = (TextView) convertView.findViewById(R.id.txtMEME_NAME);
            holder.amountView = (TextView) convertView.findViewById(R.id.txtAPPL_AMT);
            holder.queueDescView = (TextView) convertView.findViewById(R.id.txtQUEUE_DESC);

            holder.deleteButton = (ImageButton) convertView.findViewById(R.id.btnDelete);
            holder.progressButton = (ImageButton) convertView.findViewById(R.id.btnProgress);

            holder.deleteText = (TextView) convertView.findViewById(R.id.tvDelete);
            holder.progressText = (TextView) convertView.findViewById(R.id.tvProgress);

            convertView.setTag(holder);
        } else {
            holder = (ReportCaseHolder) convertView.getTag();
        }

        holder.reportIdView.setText(reports.get(position).getREPT_ID());
        holder.createDateView.setText(reports.get(position).getREPT_CREATE_DT());
        holder.memeNameView.setText(reports.get(position).getMEME_NAME());
        // A "¥" prefix is added, so an amount of 100 shows "¥100".
        holder.amountView.setText("¥" + reports.get(position).getAPPL_AMT());
        holder.queueDescView.setText(reports.get(position).getQUEUE_DESC());

        // Each bind starts with the delete controls hidden and the delete text reset, so a
        // recycled row never keeps another report's visible button or changed text.
        holder.deleteButton.setVisibility(View.GONE);
        holder.deleteText.setVisibility(View.GONE);
        holder.deleteText.setText("删除");
        holder.deleteText.setTextColor(Color.BLACK);

        OnClickListener deleteListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap does nothing unless the report is still in queue Q1001.
                if (reports.get(position).getQUEUE_CODE().equals("Q1001")) {
                    DialogUtils.showConfirmDialog(context, "提示", "确认删除该条未完成报案",
                            new DialogUtils.ConfirmCallback() {
                                @Override
                                public void onConfirm() {
                                    // The report key is passed as the cancel request's argument,
                                    // and LoadingSubscriber receives the context it needs.
                                    ApiClient.getInstance().cancelReport(new LoadingSubscriber<ResultResponse>(context) {
                                        @Override
                                        public void onNext(ResultResponse resultResponse) {
                                            handleResult(resultResponse);
                                        }

                                        public void handleResult(ResultResponse resultResponse) {
                                            // The row is removed only on result code 0, but the
                                            // list is redrawn whatever the code.
                                            if (resultResponse.getResult().getResultCode() == 0) {
                                                reports.remove(position);
                                            }
                                            notifyDataSetChanged();
                                        }
                                    }, reports.get(position).getREPT_KY());

                                }

                                @Override
                                public void onCancel() {

                                }
                            });

                }
            }
        };
        holder.deleteButton.setOnClickListener(deleteListener);
        holder.deleteText.setOnClickListener(deleteListener);

        OnClickListener progressListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The progress screen receives the report key under the extra name "REPT_KY".
                Intent intent = new Intent(context, ReportProgressActivity.class);
                intent.putExtra("REPT_KY", reports.get(position).getREPT_KY());
                context.startActivity(intent);
            }
        };
        holder.progressButton.setOnClickListener(progressListener);
        holder.progressText.setOnClickListener(progressListener);

        // Q1001 rows also get the delete controls shown; every other code only changes the status
        // text color.
        if (reports.get(position).getQUEUE_CODE().equals("Q1001")) {
            holder.queueDescView.setTextColor(context.getResources().getColor(android.R.color.holo_red_dark));
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.deleteText.setVisibility(View.VISIBLE);
        } else if (reports.get(position).getQUEUE_CODE().equals("Q1031")) {
            holder.queueDescView.setTextColor(context.getResources().getColor(android.R.color.holo_blue_dark));
        } else if (reports.get(position).getQUEUE_CODE().equals("Q1011")) {
            holder.queueDescView.setTextColor(context.getResources().getColor(android.R.color.holo_green_dark));
        } else if (reports.get(position).getQUEUE_CODE().equals("Q1021")) {
            holder.queueDescView.setTextColor(context.getResources().getColor(android.R.color.holo_green_dark));
        } else if (reports.get(position).getQUEUE_CODE().equals("Q2001")) {
            holder.queueDescView.setTextColor(context.getResources().getColor(android.R.color.holo_green_dark));
        } else if (reports.get(position).getQUEUE_CODE().equals("Q3001")) {
            holder.queueDescView.setTextColor(context.getResources().getColor(android.R.color.holo_orange_dark));
        } else if (reports.get(position).getQUEUE_CODE().equals("T3011")) {
            holder.queueDescView.setTextColor(context.getResources().getColor(android.R.color.darker_gray));
        } else if (reports.get(position).getQUEUE_CODE().equals("Q3011")) {
            holder.queueDescView.setTextColor(context.getResources().getColor(android.R.color.black));
        } else if (reports.get(position).getQUEUE_CODE().equals("Q3021")) {
            holder.queueDescView.setTextColor(context.getResources().getColor(android.R.color.holo_purple));
        } else {
            // Any code not listed falls back to the app's own green color resource.
            holder.queueDescView.setTextColor(context.getResources().getColor(R.color.green));
        }


        // When both checks hold, the delete text becomes a sampled-case label in blue and is made
        // visible. It replaces "删除" even on a Q1001 row, and the delete listener stays attached to
        // it.
        if ("C000015".equals(reports.get(position).getCOMP_ID()) && "Y".equals(reports.get(position).getREVIEW_CHECK_FLAG())) {
            holder.deleteText.setText("抽检案件");
            holder.deleteText.setTextColor(context.getResources().getColor(android.R.color.holo_blue_dark));
            holder.deleteText.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    public final class ReportCaseHolder {
        public TextView reportIdView;
        public TextView createDateView;
        public TextView memeNameView;
        public TextView amountView;
        public TextView queueDescView;
        public ImageButton deleteButton;
        public ImageButton progressButton;

        public TextView deleteText;
        public TextView progressText;
    }
}
