/*
 * Lists the articles of one magazine type, loaded page by page from the API, with pull-to-refresh
 * and load-more. onCreate reads the MagazineType from the "type" intent extra and loads page 1.
 * onRefresh resets to page 1 and onLoadMoreRequested moves pageIndex forward; both then call
 * loadPage. The response handler rebuilds the adapter for page 1 and appends later pages. It uses
 * totalCount and loadedCount to decide when to stop offering more. Tapping an item opens
 * MagazineContentActivity with that article.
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
import com.galdador.ehealth.adapter.MagazineContentAdapter;
import com.galdador.ehealth.api.ApiClient;
import com.galdador.ehealth.net.subscriber.LoadingSubscriber;
import com.galdador.ehealth.response.MagazineContentResponse;
import com.galdador.ehealth.ui.base.BaseActivity;
import com.galdador.ehealth.zysx.R;
import com.galdador.model.MagazineContent;
import com.galdador.model.MagazineType;

import java.util.List;

public class MagazineListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;

    MagazineContentAdapter adapter;
    MagazineType magazineType;
    /**
     * Items per page; sent to the server as the page size and also given to the adapter's
     * load-more logic.
     */
    int pageSize = 10;
    /**
     * Record count the server reported in the latest successful response.
     */
    int totalCount = 0;
    /**
     * Item count the list is taken to hold; it is compared with totalCount to decide whether
     * another page is offered.
     */
    int loadedCount = 0;
    /**
     * 1-based number of the page most recently requested.
     */
    int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        magazineType = (MagazineType) getIntent().getSerializableExtra("type");
        setContentWithTitle(R.layout.activity_magazine_list, magazineType.getTITLE());
        ButterKnife.bind(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.green);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadPage(pageIndex);
    }


    /**
     * Creates a new adapter on every first-page load, replacing the previous adapter together with
     * its footer and load-more state.
     */
    private void showList(List<MagazineContent> list) {
        adapter = new MagazineContentAdapter(list);
        mRecyclerView.setAdapter(adapter);
        adapter.openLoadAnimation();
        adapter.setOnLoadMoreListener(this);
        adapter.setPageSize(pageSize);
        adapter.openLoadMore(true);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(MagazineListActivity.this, MagazineContentActivity.class);
                // The extra is put as a Serializable, so MagazineContent must stay Serializable.
                intent.putExtra("content", adapter.getData().get(position));
                startActivity(intent);
            }
        });
    }


    /**
     * page is final so that the anonymous subscriber can still compare it with 1 when the response
     * arrives.
     */
    public void loadPage(final int page) {
        ApiClient.getInstance().getMagazineContents(new LoadingSubscriber(this) {
            @Override
            public void onNext(Object data) {
                MagazineContentResponse r = (MagazineContentResponse) data;
                showResponse(r);
            }

            public void showResponse(MagazineContentResponse r) {
                // A response with a nonzero result code is ignored, and the list and counters stay
                // as they were.
                if (r.getResult().getResultCode() == 0) {
                    totalCount = r.getRecordCount();
                    List<MagazineContent> data = r.getModel();
                    if (page == 1) {
                        // After page 1 the count is set to pageSize, not to the number of items
                        // returned. For example, with totalCount 25, loadedCount 10 keeps
                        // load-more on; with totalCount 8 it is turned off.
                        loadedCount = pageSize;
                        showList(data);
                        adapter.setNewData(data);
                        adapter.openLoadMore(pageSize, totalCount > loadedCount);
                        mSwipeRefreshLayout.setRefreshing(false);
                    } else {
                        // For example, with totalCount 25, page 3 raises loadedCount to 25. The
                        // page 4 request then lands here: its data is not added, load-more is
                        // ended, and a no-more footer is appended.
                        if (loadedCount >= totalCount) {
                            adapter.notifyDataChangedAfterLoadMore(false);
                            // Inflated against the RecyclerView's parent only for layout params
                            // and not attached (false), because the adapter attaches it as a
                            // footer.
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
        }, magazineType.getID(), page + "", pageSize + "");
    }

    @Override
    public void onRefresh() {
        // Resetting pageIndex first makes the response take the page-1 path, which rebuilds the
        // adapter and turns off the refresh spinner.
        pageIndex = 1;
        loadPage(pageIndex);
    }

    @Override
    public void onLoadMoreRequested() {
        // pageIndex is increased before the request is sent, so it counts pages requested even if
        // the response is later ignored.
        pageIndex++;
        loadPage(pageIndex);
    }
}
