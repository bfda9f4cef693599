/*
 * Lists a user's report account configurations. Each row shows up to four configured fields, plus
 * controls to toggle the default account, edit or delete. The constructor picks which fields to
 * show from the field configs. getView reads those fields from each record by reflection into text
 * views t1 to t4, and attaches the same three click handlers to both the buttons and their labels.
 * Default toggles and deletes call ApiClient; on success they change the reportConfigs list and
 * call notifyDataSetChanged so the rows redraw. Edit starts ReportAccountAddActivity for a result,
 * which requires the context to be a ReportAccountListActivity.
 */
package com.galdador.ehealth.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.response.ResultResponse;
import com.galdador.ehealth.ui.health.report.ReportAccountAddActivity;
import com.galdador.ehealth.ui.health.report.ReportAccountListActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TFieldConfig;
import com.galdador.model.TUserReportConfigInfo;
import com.galdador.utils.StringUtils;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ReportAccountAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<TUserReportConfigInfo> reportConfigs;
    private List<TFieldConfig> fieldConfigs;
    /**
     * Names of TUserReportConfigInfo fields to display, in field-config list order, at most four.
     */
    private List<String> displayFields;
    /**
     * Only forwarded to the edit screen.
     */
    private boolean uneditable;

    private Context context;

    /**
     * Its fields are filled by ButterKnife.bind through the matching binding class.
     */
    public final class ViewHolder {
        @BindView(R.id.IS_DEFAULT) public RadioButton IS_DEFAULT;
        @BindView(R.id.btnEdit) public ImageButton btnEdit;
        @BindView(R.id.btnDelete) public ImageButton btnDelete;
        @BindView(R.id.tvIS_DEFAULT) public TextView tvDEFAULT;
        @BindView(R.id.tvEdit) public TextView tvEdit;
        @BindView(R.id.tvDelete) public TextView tvDelete;
    }

    /**
     * Ignores null observers.
     */
    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (observer != null) {
            super.unregisterDataSetObserver(observer);
        }
    }

    public ReportAccountAdapter(Context context, List<TUserReportConfigInfo> reportConfigs, List<TFieldConfig> fieldConfigs, boolean uneditable){
        inflater = LayoutInflater.from(context);
        this.reportConfigs = reportConfigs;
        this.context = context;
        this.fieldConfigs = fieldConfigs;
        this.uneditable = uneditable;
       // Filled once here, so changes to fieldConfigs after construction do not change the shown
       // columns.
       displayFields = new ArrayList<>();
        int i = 0;
        for (TFieldConfig config : fieldConfigs) {
            // Keeps the first four configs, in list order, whose IS_SHOW is "Y" and whose SEQ
            // parses to 10 or more; for shown SEQs 5, 10, 12, 15, 20, 30 that gives 10, 12, 15,
            // 20. Once four are kept, i < 4 fails first, so later SEQs are not parsed; before
            // that, a non-numeric SEQ throws NumberFormatException.
            if(config.getIS_SHOW().equals("Y")) {
                if (i < 4 && Integer.parseInt(config.getSEQ()) >= 10) {
                    displayFields.add(config.getFIELD_NAME());
                    i++;
                }
            }
        }
    }

    @Override
    public int getCount() {
        return reportConfigs.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The fresh holder is the one tagged on a newly inflated row; for a recycled row it is
        // replaced by the tagged one.
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_report_account_item, parent, false);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder)convertView.getTag();
        }
        // Runs on every call, recycled rows included, so the holder's fields are looked up again
        // each time.
        ButterKnife.bind(holder, convertView);
        // The nth display field goes to the view whose id name is "t" plus n, resolved at runtime,
        // so the row layout has to define t1 through t4.
        int i = 1;
        for (String fieldName : displayFields) {
            TextView tv = (TextView) convertView.findViewById(getResourceId(context, "t" + i));
            // A declared field whose name matches is read through the method "get" plus that exact
            // name, so a field named X needs a getter named getX.
            Field[] fields = reportConfigs.get(position).getClass().getDeclaredFields();
            for (int j = 0; j < fields.length; j++) {
                if (fields[j].getName().equals(fieldName)) {
                    try {
                        Method getter = reportConfigs.get(position).getClass().getDeclaredMethod("get" + fieldName);
                        // Only the fourth column goes through StringUtils.formatAmount; the others
                        // show the raw string. A reflection failure is only printed, and that text
                        // view keeps its previous text.
                        if(i == 4){
                            tv.setText(StringUtils.formatAmount((String) getter.invoke(reportConfigs.get(position))));
                        }else {
                            tv.setText((String) getter.invoke(reportConfigs.get(position)));
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
            i++;
        }
        // The radio state is redrawn from IS_DEFAULT on every bind.
        holder.IS_DEFAULT.setChecked("Y".equals(reportConfigs.get(position).getIS_DEFAULT()));
        View.OnClickListener oclChangeDefault = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row that is already default gets its default cancelled on the server; any
                // other row is made default. The local flag changes only after a successful
                // response.
                if ("Y".equals(reportConfigs.get(position).getIS_DEFAULT())){//取消默认账户
                    LoadingSubscriber<ResultResponse> subscriber = new LoadingSubscriber<ResultResponse>(context) {
                        @Override
                        public void onNext(ResultResponse response) {
                            handleResponse(response);
                        }

                        public void handleResponse(ResultResponse response){
                            // Changing the model and then notifying makes getView redraw the radio
                            // from the new flag.
                            reportConfigs.get(position).setIS_DEFAULT("N");
                            notifyDataSetChanged();
                        }
                    };
                    ApiClient.getInstance().cancelDefaultConfig(subscriber, reportConfigs.get(position).getCON_KY());
                } else {
                    LoadingSubscriber<ResultResponse> subscriber = new LoadingSubscriber<ResultResponse>(context) {
                        @Override
                        public void onNext(ResultResponse response) {
                            handleResponse(response);

                        }

                        public void handleResponse(ResultResponse response){
                            reportConfigs.get(position).setIS_DEFAULT("Y");
                            notifyDataSetChanged();
                        }
                    };
                    ApiClient.getInstance().setDefaultReportConfig(subscriber, reportConfigs.get(position).getCON_KY());
                }
            }
        };
        View.OnClickListener oclDelete = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadingSubscriber<ResultResponse> subscriber = new LoadingSubscriber<ResultResponse>(context) {
                    @Override
                    public void onNext(ResultResponse response) {
                        handleResponse(response);

                    }

                    public void handleResponse(ResultResponse response) {
                        // Removes the entry at the position captured when this row was bound, then
                        // notifies the list so the remaining rows rebind.
                        reportConfigs.remove(position);
                        notifyDataSetChanged();
                    }
                };
                // The key is read at click time, as the request is sent.
                ApiClient.getInstance().deleteReportConfig(subscriber, reportConfigs.get(position).getCON_KY());
            }
        };
        View.OnClickListener oclEdit = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is cast to ReportAccountListActivity, so the result for request code
                // 0 comes back there; the field-config list is cast to Serializable and must be
                // one.
                Intent intent = new Intent(context, ReportAccountAddActivity.class);
                intent.putExtra("TFieldConfig", (Serializable) fieldConfigs);
                intent.putExtra("TUserReportConfigInfo", reportConfigs.get(position));
                intent.putExtra("Uneditable", uneditable);
                ((ReportAccountListActivity)context).startActivityForResult(intent, 0);
            }
        };
        // Each handler is attached to both a button and its label, so tapping either starts the
        // same action.
        holder.IS_DEFAULT.setOnClickListener(oclChangeDefault);
        holder.btnEdit.setOnClickListener(oclEdit);
        holder.btnDelete.setOnClickListener(oclDelete);
        holder.tvDEFAULT.setOnClickListener(oclChangeDefault);
        holder.tvEdit.setOnClickListener(oclEdit);
        holder.tvDelete.setOnClickListener(oclDelete);

        return convertView;
    }

    /**
     * Looks up an id resource by name in the app's package; getIdentifier returns 0 when no such
     * id exists.
     */
    private int getResourceId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
