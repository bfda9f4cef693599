/*
 * Offers two ways into the disease encyclopedia. A grid of letters A to Z runs a query by first
 * letter and opens DiseaseListActivity with the matches. An expandable list of departments, loaded
 * from the server when the screen opens, fetches a tapped disease by its key and opens
 * DiseaseDetailActivity. Each request uses a LoadingSubscriber tied to this activity, and an empty
 * or null reply shows a toast instead of opening a screen.
 */
package com.galdador.ehealth.ui.assistant.DiseaseEncyclopedia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.adapter.ExpandListAdapter;
import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.DiseaseDetail;
import com.galdador.model.DiseaseInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 疾病百科：按首字母查询疾病（结果在DiseaseListActivity），或按科室展开疾病直接查看详情
 */
public class DiseaseQueryActivity extends BaseActivity {
    @BindView(R.id.gv_letters)
    GridView gvLetters;
    @BindView(R.id.lst_departments)
    ExpandableListView lstDepartments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_disease_query, "疾病百科");
        ButterKnife.bind(this);
        // Final because the grid's click listener reads it; a grid position maps straight to a
        // letter, e.g. 0 gives "A" and 25 gives "Z".
        final List<String> letters = new ArrayList<>();
        for (char c = 'A'; c <= 'Z'; c++) {
            letters.add(String.valueOf(c));
        }
        gvLetters.setAdapter(new ArrayAdapter<>(this, R.layout.item_letter, letters));
        gvLetters.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                queryByLetter(letters.get(position));
            }
        });
        // Departments are requested right away; the letter grid needs no server data.
        loadDepartments();
    }

    private void queryByLetter(String letter) {
        ApiClient.getInstance().queryDiseaseByLetter(new LoadingSubscriber<List<DiseaseInfo>>(this) {
            @Override
            public void onNext(List<DiseaseInfo> diseases) {
                // A null or empty result shows a toast and keeps the user on this screen.
                if (diseases != null && diseases.size() > 0) {
                    Intent intent = new Intent(DiseaseQueryActivity.this, DiseaseListActivity.class);
                    intent.putExtra("DiseaseList", (Serializable) diseases);
                    startActivity(intent);
                } else {
                    showToast("暂无信息");
                }
            }
        }, letter);
    }

    private void loadDepartments() {
        ApiClient.getInstance().getDiseaseEncyclopedias(new LoadingSubscriber<Map<String, List<DiseaseInfo>>>(this) {
            @Override
            public void onNext(Map<String, List<DiseaseInfo>> map) {
                final List<String> departments = new ArrayList<>();
                final List<List<DiseaseInfo>> diseases = new ArrayList<>();
                // Groups and children are built in one pass in the map's iteration order, so group
                // i in the adapter is departments.get(i) with children diseases.get(i); the
                // on-screen department order is whatever order the map gives.
                for (Map.Entry<String, List<DiseaseInfo>> e : map.entrySet()) {
                    departments.add(e.getKey());
                    diseases.add(e.getValue());
                }
                lstDepartments.setAdapter(new ExpandListAdapter(DiseaseQueryActivity.this, departments, diseases));
                lstDepartments.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                    @Override
                    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                        // Reads the tapped disease from the same nested list the adapter was built
                        // from and fetches its detail by KY; returning true marks the click as
                        // handled.
                        showDetail(diseases.get(groupPosition).get(childPosition).getKY());
                        return true;
                    }
                });
            }
        });
    }

    /**
     * key is the disease's KY value from the department list.
     */
    private void showDetail(int key) {
        ApiClient.getInstance().getDiseaseDetail(new LoadingSubscriber<DiseaseDetail>(this) {
            @Override
            public void onNext(DiseaseDetail diseaseDetail) {
                if (diseaseDetail != null) {
                    Intent intent = new Intent(DiseaseQueryActivity.this, DiseaseDetailActivity.class);
                    // The detail object is passed whole as an intent extra, so
                    // DiseaseDetailActivity works with what this reply returned.
                    intent.putExtra("DiseaseDetail", diseaseDetail);
                    startActivity(intent);
                } else {
                    showToast("暂无信息");
                }
            }
        }, key);
    }
}
