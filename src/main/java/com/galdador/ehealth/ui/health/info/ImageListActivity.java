/*
 * Lists the claim images passed in the launching intent. Tapping a row opens ImageActivity with
 * that image's path and a type value of 2.
 */
package com.galdador.ehealth.ui.health.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdador.ehealth.adapter.ClaimImageAdapter;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.ui.base.ImageActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.TClaimImage;

import java.util.List;

public class ImageListActivity extends BaseActivity {
    @BindView(R.id.list1)
    ListView list1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_image_list, "赔案影像");
        ButterKnife.bind(this);

        // The extra TClaimImage must be present; row positions index straight into this list
        // because the adapter is given the same list.
        final List<TClaimImage> claimImages = (List<TClaimImage>) getIntent().getSerializableExtra("TClaimImage");

        ClaimImageAdapter adapter = new ClaimImageAdapter(this, claimImages);
        list1.setAdapter(adapter);
        list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ImageListActivity.this, ImageActivity.class);
                intent.putExtra("imagePath", claimImages.get(position).getIMG_PATH());
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });
    }
}
