/*
 * Shows one disease's details on a titled screen. onCreate binds the eight TextViews through
 * ButterKnife, reads the DiseaseDetail that DiseaseListActivity puts in the intent under the
 * "DiseaseDetail" key, and copies its text fields into the views. When that extra is missing it
 * only shows a toast.
 */
package com.galdador.ehealth.ui.assistant.DiseaseEncyclopedia;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.DiseaseDetail;

public class DiseaseDetailActivity extends BaseActivity {
    @BindView(R.id.tv_diseaseName)
    TextView tvDiseaseName;
    @BindView(R.id.tv_diseaseDescription)
    TextView tvDiseaseDescription;
    @BindView(R.id.tv_diseaseClinical)
    TextView tvDiseaseClinical;
    @BindView(R.id.tv_diseaseComplication)
    TextView tvDiseaseComplication;
    @BindView(R.id.tv_diseaseMultiple)
    TextView tvDiseaseMultiple;
    @BindView(R.id.tv_diseaseInspect)
    TextView tvDiseaseInspect;
    @BindView(R.id.tv_diseaseTreatment)
    TextView tvDiseaseTreatment;
    @BindView(R.id.tv_diseasePrevention)
    TextView tvDiseasePrevention;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_disease_detail, "疾病详情");
        // Must run after setContentWithTitle, since binding looks the views up in the layout just
        // set; before this call every TextView field is still null.
        ButterKnife.bind(this);
        // This key has to match the one DiseaseListActivity uses when it starts this screen, or
        // the extra comes back null and only the toast is shown.
        DiseaseDetail diseaseDetail = (DiseaseDetail) getIntent().getSerializableExtra("DiseaseDetail");
        if (diseaseDetail != null) {
            // The name is set unconditionally, while each later field is set only when non-empty,
            // so an empty or null value keeps whatever text the layout gives that view.
            tvDiseaseName.setText(diseaseDetail.getDISEASE_NAME());
            if (!TextUtils.isEmpty(diseaseDetail.getDESCRIPTION())) {
                tvDiseaseDescription.setText(diseaseDetail.getDESCRIPTION());
            }
            if (!TextUtils.isEmpty(diseaseDetail.getCLINICAL())) {
                tvDiseaseClinical.setText(diseaseDetail.getCLINICAL());
            }
            if (!TextUtils.isEmpty(diseaseDetail.getCOMPLICATION())) {
                tvDiseaseComplication.setText(diseaseDetail.getCOMPLICATION());
            }
            if (!TextUtils.isEmpty(diseaseDetail.getINSPECT())) {
                tvDiseaseInspect.setText(diseaseDetail.getINSPECT());
            }
            if (!TextUtils.isEmpty(diseaseDetail.getMULTIPLE_POPULATION())) {
                tvDiseaseMultiple.setText(diseaseDetail.getMULTIPLE_POPULATION());
            }
            if (!TextUtils.isEmpty(diseaseDetail.getTREATMENT_PLAN())) {
                tvDiseaseTreatment.setText(diseaseDetail.getTREATMENT_PLAN());
            }
            if (!TextUtils.isEmpty(diseaseDetail.getPREVENTION())) {
                tvDiseasePrevention.setText(diseaseDetail.getPREVENTION());
            }
        } else {
            showToast("暂无信息");
        }
    }
}
