/*
 * Lists disease search results and opens the detail screen for a tapped entry. onCreate takes the
 * DiseaseInfo list from the intent's "DiseaseList" extra and shows it through DiseaseListAdapter.
 * A tap reads that entry's KY value, asks ApiClient for the matching DiseaseDetail, and when it
 * arrives starts DiseaseDetailActivity with it as an extra. The adapter and the click handler
 * share one list instance, so positions mean the same in both.
 */
package com.galdador.ehealth.ui.assistant.DiseaseEncyclopedia;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.DiseaseDetail;
import com.galdador.model.DiseaseInfo;

import java.util.List;

public class DiseaseListActivity extends BaseActivity {
    @BindView(R.id.lst_disease)
    ListView lstDisease;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_disease_list, "搜索结果");
        ButterKnife.bind(this);
        // Unchecked cast of the serialized extra; the variable is final so the click listener
        // below can read it.
        final List<DiseaseInfo> diseases = (List<DiseaseInfo>) getIntent().getSerializableExtra("DiseaseList");
        DiseaseListAdapter adapter = new DiseaseListAdapter(this, diseases);
        lstDisease.setAdapter(adapter);
        lstDisease.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the adapter shows, so tapping row 3 yields the KY
                // of diseases.get(3).
                int key=diseases.get(position).getKY();
                // LoadingSubscriber is built with this activity as its context; only onNext is
                // overridden here, so errors and completion follow LoadingSubscriber's own
                // handling.
                ApiClient.getInstance().getDiseaseDetail(new LoadingSubscriber(DiseaseListActivity.this){
                    void openDiseaseDetail(DiseaseDetail diseaseDetail){
                        if (diseaseDetail != null) {
                            Intent intent = new Intent(DiseaseListActivity.this, DiseaseDetailActivity.class);
                            intent.putExtra("DiseaseDetail", diseaseDetail);
                            startActivity(intent);
                        } else {
                            showToast("暂无信息");
                        }
                    }
                    @Override
                    public void onNext(Object object) {
                        // The emitted object is cast to DiseaseDetail; a null result leads to a
                        // toast instead of a new screen.
                        openDiseaseDetail((DiseaseDetail) object);
                    }
                },key);
            }
        });
    }

    public class DiseaseListAdapter extends BaseAdapter{
        private LayoutInflater inflater;
        private List<DiseaseInfo> items;
         DiseaseListAdapter(Context context,List<DiseaseInfo> items){
            this.items=items;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are simply positions, so item 0 has id 0.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A fresh row is inflated and its ViewHolder is stored as the view's tag. A recycled
            // row reuses the tagged holder, so view lookups happen only when a row is first
            // inflated.
            if (convertView == null) {
                convertView=inflater.inflate(R.layout.item_disease,null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tvDiseaseName.setText(items.get(position).getDISEASE_NAME());
            viewHolder.tvDiseaseDepartment.setText(items.get(position).getDEPARTMENT());
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.tv_diseaseDepartment)
            TextView tvDiseaseDepartment;
            @BindView(R.id.tv_diseaseName)
            TextView tvDiseaseName;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
