/*
 * Binds magazine search results into rows of the quick-adapter library, rendering the title and
 * body text as HTML and loading the preview image through the disk cache.
 */
package com.galdador.ehealth.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.MagazineContent;
import com.galdador.utils.ImageLoader;

import java.util.List;

public class MagazineSearchAdapter extends BaseQuickAdapter<MagazineContent, BaseViewHolder> {

    public MagazineSearchAdapter(List<MagazineContent> data) {
        super(R.layout.list_magazine_search_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MagazineContent item) {
        bindSearchItem(helper, item);
    }

    protected void bindSearchItem(BaseViewHolder helper, MagazineContent item) {
        // Html.fromHtml turns any markup in the title and content into styled text, so tags are
        // shown as formatting rather than raw text.
        helper.setText(com.galdador.view.R.id.title, Html.fromHtml(item.getTITLE())).setText(R.id.comment,
                Html.fromHtml(item.getCONTENT_TEXT()));

        ImageView imageView = helper.getView(R.id.previewImage);
        ImageLoader.loadImageWithDiskCache(mContext, item.getPREVIEW_IMAGE(), imageView);
    }
}
