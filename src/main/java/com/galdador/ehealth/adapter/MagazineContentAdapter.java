/*
 * Binds magazine articles into rows of the quick-adapter library: convert hands each item to
 * bindMagazine, which sets the title, a read-count caption and a preview image loaded through the
 * disk cache.
 */
package com.galdador.ehealth.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.MagazineContent;
import com.galdador.utils.ImageLoader;

import java.util.List;

public class MagazineContentAdapter extends BaseQuickAdapter<MagazineContent, BaseViewHolder> {

    public MagazineContentAdapter(List<MagazineContent> data) {
        super(R.layout.list_magazine_content_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MagazineContent item) {
        bindMagazine(helper, item);
    }

    protected void bindMagazine(BaseViewHolder helper, MagazineContent item) {
        // The title id comes from the view module's R class; the caption appends "次阅" to the
        // count, so a count of 12 shows "12次阅".
        helper.setText(com.galdador.view.R.id.title, item.getTITLE())
                .setText(R.id.comment, item.getREAD_COUNT() + "次阅");

        ImageView imageView = helper.getView(R.id.previewImage);
        ImageLoader.loadImageWithDiskCache(mContext, item.getPREVIEW_IMAGE(), imageView);
    }
}
