// A small stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (1.x members, 2.x class header), written from this app's calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * One layout per data row, plus an optional footer row (all footer views stacked) after the data.
 * Load-more: when the last data row is bound, load-more is open, nothing is loading and at least
 * one page is shown, onLoadMoreRequested is called once; notifyDataChangedAfterLoadMore ends it.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int FOOTER_VIEW = 0x00000333;
    private static final long ANIMATION_MS = 300;

    protected Context mContext;
    protected List<T> mData;

    private final int mLayoutResId;
    private final List<View> mFooterViews = new ArrayList<View>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private RequestLoadMoreListener mLoadMoreListener;
    private OnRecyclerViewItemClickListener mItemClickListener;
    private int mPageSize = -1;
    private boolean mNextLoadEnable;
    private boolean mLoadingMore;
    private boolean mAnimationOpen;
    private int mLastAnimatedPosition = -1;

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /** The list is used as is (not copied); null means an empty list. */
    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    public void openLoadMore(boolean enable) {
        mNextLoadEnable = enable;
    }

    public void openLoadMore(int pageSize, boolean enable) {
        mPageSize = pageSize;
        mNextLoadEnable = enable;
    }

    /** Rows fade in the first time each position is shown. */
    public void openLoadAnimation() {
        mAnimationOpen = true;
    }

    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        mItemClickListener = listener;
    }

    public List<T> getData() {
        return mData;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        mLoadingMore = false;
        mLastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    /** Ends the current load; isNextLoad says whether another page may be requested. */
    public void notifyDataChangedAfterLoadMore(boolean isNextLoad) {
        mNextLoadEnable = isNextLoad;
        mLoadingMore = false;
        notifyDataSetChanged();
    }

    /** Appends the loaded page, then as notifyDataChangedAfterLoadMore(isNextLoad). */
    public void notifyDataChangedAfterLoadMore(List<T> data, boolean isNextLoad) {
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataChangedAfterLoadMore(isNextLoad);
    }

    public void addFooterView(View footer) {
        mFooterViews.add(footer);
        notifyDataSetChanged();
    }

    public void add(int position, T item) {
        mData.add(position, item);
        notifyItemInserted(position);
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        // Unlike the library, no header, empty or loading row is counted; only the data rows and
        // the one footer row.
        return mData.size() + (mFooterViews.isEmpty() ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        return position < mData.size() ? 0 : FOOTER_VIEW;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == FOOTER_VIEW) {
            LinearLayout footerRow = new LinearLayout(mContext);
            footerRow.setOrientation(LinearLayout.VERTICAL);
            footerRow.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return createHolder(footerRow);
        }
        return createHolder(LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(final K holder, int position) {
        if (holder.getItemViewType() == FOOTER_VIEW) {
            bindFooter((ViewGroup) holder.itemView);
            return;
        }
        convert(holder, mData.get(position));
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int clicked = holder.getLayoutPosition();
                    if (mItemClickListener != null && clicked >= 0 && clicked < mData.size()) {
                        mItemClickListener.onItemClick(v, clicked);
                    }
                }
            });
        }
        if (mAnimationOpen) {
            animate(holder.itemView, position);
        }
        if (position == mData.size() - 1 && canLoadMore()) {
            mLoadingMore = true;
            // Posted so that a listener that changes the data does not do so in the middle of a layout pass.
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mLoadMoreListener != null) {
                        mLoadMoreListener.onLoadMoreRequested();
                    }
                }
            });
        }
    }

    private boolean canLoadMore() {
        return mNextLoadEnable && !mLoadingMore && mLoadMoreListener != null
                && mPageSize > 0 && mData.size() >= mPageSize;
    }

    /** Moves every footer view into this footer row (a recycled row may still hold them). */
    private void bindFooter(ViewGroup footerRow) {
        footerRow.removeAllViews();
        for (View footer : mFooterViews) {
            ViewParent parent = footer.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(footer);
            }
            footerRow.addView(footer);
        }
    }

    private void animate(View view, int position) {
        view.animate().cancel();
        if (position > mLastAnimatedPosition) {
            mLastAnimatedPosition = position;
            view.setAlpha(0f);
            view.animate().alpha(1f).setDuration(ANIMATION_MS).start();
        } else {
            view.setAlpha(1f);
        }
    }

    /** Every adapter in this app uses BaseViewHolder itself as K. */
    @SuppressWarnings("unchecked")
    private K createHolder(View view) {
        // The library builds a holder of the K subclass by reflection; this stub always makes a
        // plain BaseViewHolder.
        return (K) new BaseViewHolder(view);
    }
}
