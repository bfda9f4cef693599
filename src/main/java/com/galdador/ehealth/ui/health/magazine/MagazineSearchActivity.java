/*
 * Shows paged results of a magazine keyword search. The keyword comes from the "keyword" intent
 * extra and is sent with every loadPage request. The paging follows the same rules as
 * MagazineListActivity. A page-1 response rebuilds the adapter and sets loadedCount to pageSize. A
 * later page is appended while loadedCount is below totalCount; otherwise load-more ends and a
 * no-more footer is added. Refresh resets to page 1 and load-more moves pageIndex forward. Tapping
 * a result opens MagazineContentActivity with that article.
 */
package com.galdador.ehealth.ui.health.magazine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdador.ehealth.adapter.MagazineSearchAdapter;
import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.response.MagazineContentResponse;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.MagazineContent;

import java.util.List;

public class MagazineSearchActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;

    MagazineSearchAdapter adapter;
    /**
     * Items per page; sent as the page size and also given to the adapter.
     */
    int pageSize = 10;
    int totalCount = 0;
    /**
     * Taken as pageSize after page 1 and recounted from the adapter after each appended page;
     * compared with totalCount.
     */
    int loadedCount = 0;
    int pageIndex = 1;
    /**
     * Stored so that refresh and load-more repeat the same query that onCreate started.
     */
    String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentWithTitle(R.layout.activity_magazine_search, "搜索期刊");
        ButterKnife.bind(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.green);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // getStringExtra gives null when the extra is absent, and that value is then passed into
        // every query as it is.
        keyword = getIntent().getStringExtra("keyword");
        loadPage(pageIndex, keyword);
    }


    /**
     * Creates a new adapter on each first-page load, so earlier results, footer and load-more
     * state are dropped.
     */
    private void showList(List<MagazineContent> list) {
        adapter = new MagazineSearchAdapter(list);
        mRecyclerView.setAdapter(adapter);
        adapter.openLoadAnimation();
        adapter.setOnLoadMoreListener(this);
        adapter.setPageSize(pageSize);
        adapter.openLoadMore(true);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MagazineSearchActivity.this, MagazineContentActivity.class);
                intent.putExtra("content", adapter.getData().get(position));
                startActivity(intent);
            }
        });
    }


    /**
     * keyword is a parameter, but every caller in this class passes the stored field.
     */
    public void loadPage(final int page, String keyword) {
        ApiClient.getInstance().queryMagazineContents(new LoadingSubscriber(this) {
            @Override
            public void onNext(Object data) {
                MagazineContentResponse r = (MagazineContentResponse) data;
                showResponse(r);
            }

            public void showResponse(MagazineContentResponse r) {
                // The model is read before the result code is checked, but it is used only when
                // the code is 0.
                List<MagazineContent> data = r.getModel();
                if (r.getResult().getResultCode() == 0) {
                    totalCount = r.getRecordCount();
                    if (page == 1) {
                        // With pageSize 10 and totalCount 35, loadedCount 10 keeps load-more
                        // enabled; with totalCount 10 it is disabled at once.
                        loadedCount = pageSize;
                        showList(data);
                        adapter.setNewData(data);
                        adapter.openLoadMore(pageSize, totalCount > loadedCount);
                        mSwipeRefreshLayout.setRefreshing(false);
                    } else {
                        // Reached on a later page once loadedCount equals or exceeds totalCount.
                        // That page's data is discarded, and the footer marks the end of the
                        // results.
                        if (loadedCount >= totalCount) {
                            adapter.notifyDataChangedAfterLoadMore(false);
                            // The footer is inflated with the RecyclerView's parent only for
                            // layout params and left unattached, because addFooterView places it.
                            View noMore = getLayoutInflater().inflate(R.layout.layout_no_more,
                                    (ViewGroup) mRecyclerView.getParent(), false);
                            adapter.addFooterView(noMore);
                        } else {
                            adapter.notifyDataChangedAfterLoadMore(data, true);
                            // loadedCount is recounted from adapter.getData() instead of being increased
                            // by pageSize.
                            loadedCount = adapter.getData().size();
                        }
                    }
                }
            }
        }, keyword, page + "", pageSize + "");
    }


    @Override
    public void onRefresh() {
        // Resetting pageIndex sends the response through the page-1 branch, which also turns off
        // the refresh spinner.
        pageIndex = 1;
        loadPage(pageIndex, keyword);
    }

    @Override
    public void onLoadMoreRequested() {
        pageIndex++;
        loadPage(pageIndex, keyword);
    }
}
