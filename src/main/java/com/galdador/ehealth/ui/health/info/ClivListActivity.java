/*
 * Lists the invoice records passed in the "TClivbaseInfo" extra, with an adapter that also
 * receives the company ID. When an invoice is tapped, its claim images are fetched by that
 * invoice's image key. The first image's path is then opened in ImageActivity, or a no-image toast
 * is shown when the result is null or empty.
 */
package com.galdador.ehealth.ui.health.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.adapter.ClivAdapter;
import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.ui.base.ImageActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TClaimImage;
import com.galdador.model.TClivbaseInfo;

import java.util.List;

/**
 * 发票信息
 *
 */
public class ClivListActivity extends BaseActivity {
    @BindView(R.id.list1)
    ListView list1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_cliv_list, "发票信息");
        ButterKnife.bind(this);
        final List<TClivbaseInfo> clivs = (List) getIntent().getSerializableExtra("TClivbaseInfo");
        final ClivAdapter adapter = new ClivAdapter(this, clivs, appContext.getCompanyId());
        list1.setAdapter(adapter);
        // The lambda forwards the click to showImage, which uses only the list and the tapped
        // position.
        list1.setOnItemClickListener((parent, view, position, id) -> showImage(clivs, parent, view, position, id));
    }

    final void showImage(final List<TClivbaseInfo> clivs,AdapterView<?> parent, View view, int position, long id) {
        ApiClient.getInstance().getClaimImageList(new LoadingSubscriber<List<TClaimImage>>(ClivListActivity.this) {
            @Override
            public void onNext(List<TClaimImage> images) {
                if (images == null || images.isEmpty()) {
                    showToast("暂无影像");
                    return;
                }
                Intent i = new Intent(ClivListActivity.this, ImageActivity.class);
                // Only the first returned image is shown, even when several come back; type 2 is
                // passed to ImageActivity as-is.
                i.putExtra("imagePath", images.get(0).getIMG_PATH());
                i.putExtra("type", 2);
                startActivity(i);
            }
        }, "0", clivs.get(position).getIMG_KY());
    }
}
