// A small stand-in for BaseRecyclerViewAdapterHelper's BaseSectionQuickAdapter, written from this app's calls.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

/**
 * Header rows (isHeader) use the section head layout and convertHead; other rows use the item
 * layout and convert. Extends the raw BaseQuickAdapter, so add/getItem/getData work on Object.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseSectionQuickAdapter<T extends SectionEntity> extends BaseQuickAdapter {
    protected static final int SECTION_HEADER_VIEW = 0x00000444;

    private final int mSectionHeadResId;

    public BaseSectionQuickAdapter(int layoutResId, int sectionHeadResId, List<T> data) {
        super(layoutResId, data);
        mSectionHeadResId = sectionHeadResId;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mData.size() && ((SectionEntity) mData.get(position)).isHeader) {
            return SECTION_HEADER_VIEW;
        }
        return super.getItemViewType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != SECTION_HEADER_VIEW) {
            return super.onCreateViewHolder(parent, viewType);
        }
        mContext = parent.getContext();
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(mSectionHeadResId, parent, false));
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        T entity = (T) item;
        if (entity.isHeader) {
            convertHead(helper, entity);
        } else {
            convert(helper, entity);
        }
    }

    protected abstract void convertHead(BaseViewHolder helper, T item);

    protected abstract void convert(BaseViewHolder helper, T item);
}
