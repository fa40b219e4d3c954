/*
 * Shows a swipe-to-refresh list of requests under a fixed headline title. initView builds the
 * RequestListAdapter and starts the first load through HistoryPresenterImpl. initListener wires
 * pull-to-refresh and load-more to the presenter's refresh and loadMore, and sends item taps to
 * RequestDetailsActivity with the item's order id and state code. The list adapter and the refresh
 * layout are exposed through the RequestListIView contract.
 */
package com.norravio.mining.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norravio.mining.R;
import com.norravio.mining.adapter.RequestListAdapter;
import com.norravio.mining.base.BaseActivity;
import com.norravio.mining.base.BaseQuickImageAdapter;
import com.norravio.mining.base.Constant;
import com.norravio.mining.contract.RequestListContract;
import com.norravio.mining.greendao.gen.DaoManager;
import com.norravio.mining.presenter.HistoryPresenterImpl;

public class HistoryActivity extends BaseActivity<HistoryPresenterImpl> implements RequestListContract.RequestListIView {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_headline_name)
    TextView tvTitle;
    @BindView(R.id.iv_headline_back)
    ImageView ivBack;
    @BindView(R.id.iv_headline_right)
    ImageView ivRight;

    private RequestListAdapter adapter;

    /**
     * Evaluated when the activity object is constructed, before any lifecycle method. DaoManager
     * must already return a user bean at that point, or construction fails with a
     * NullPointerException.
     */
    private final int indentityId = DaoManager.getInstance().getUserBean().getIdentityId();

    @Override
    protected HistoryPresenterImpl bindPresenter() {
        return new HistoryPresenterImpl(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.recyclerview;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("审批历史");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RequestListAdapter(getContext());
        recyclerView.setAdapter(adapter);

        // The spinner is set by hand because SwipeRefreshLayout calls its refresh listener only on
        // a user swipe, not for this first programmatic load.
        swipeRefreshLayout.setRefreshing(true);
        mPresenter.refresh();
    }

    @Override
    public SwipeRefreshLayout getRefresh() {
        return swipeRefreshLayout;
    }

    @OnClick(R.id.iv_headline_back)
    void close() {
        finish();
    }

    @Override
    public BaseQuickImageAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void initListener() {
        // adapter is created in initView, so this must run after initView, or the calls on adapter
        // below throw a NullPointerException.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refresh();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // HistoryActivity.this.adapter is used because the raw BaseQuickAdapter parameter
                // shadows the field. The typed RequestListAdapter field gives getItem a result
                // with getOrderId and getStateCode.
                Bundle bundle = new Bundle();
                //传递OrderId 到 审批详情界面
                bundle.putInt(Constant.OrderId, HistoryActivity.this.adapter.getItem(position).getOrderId());
                bundle.putString(Constant.type, HistoryActivity.this.adapter.getItem(position).getStateCode());
                bundle.putInt(Constant.indentityId, -1);

                startActivity(RequestDetailsActivity.class, bundle);
            }
        });

        // Passing recyclerView lets the adapter watch scrolling and ask for the next page when the
        // end of the list is reached.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.loadMore();
            }
        }, recyclerView);


    }
}
