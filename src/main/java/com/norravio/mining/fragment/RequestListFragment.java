/*
 * Shows the payout request list with pull-to-refresh and load-more. The lists come from
 * RequestListPresenterImpl, which receives this view and reaches the swipe layout and adapter
 * through getRefresh and getAdapter. A refresh is requested on every resume and on each pull. The
 * adapter asks the presenter for the next page when scrolled to the end. The identity id decides
 * whether the header's right icon appears, what it opens, and which screen an item tap opens.
 */
package com.norravio.mining.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norravio.mining.R;
import com.norravio.mining.activity.ApproveRequestInfoActivity;
import com.norravio.mining.activity.RequestDetailsActivity;
import com.norravio.mining.activity.RequestPayoutActivity;
import com.norravio.mining.adapter.RequestListAdapter;
import com.norravio.mining.base.BaseFragment;
import com.norravio.mining.base.BaseQuickImageAdapter;
import com.norravio.mining.base.Constant;
import com.norravio.mining.contract.RequestListContract;
import com.norravio.mining.greendao.gen.DaoManager;
import com.norravio.mining.net.model.RequestListBean;
import com.norravio.mining.presenter.RequestListPresenterImpl;

public class RequestListFragment extends BaseFragment<RequestListPresenterImpl> implements RequestListContract.RequestListIView {
    @BindView(R.id.tv_headline_name)
    TextView tvTitle;
    @BindView(R.id.iv_headline_back)
    ImageView ivBack;
    @BindView(R.id.iv_headline_right)
    ImageView ivRight;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    private RequestListAdapter adapter;
    /**
     * Fetched once when the fragment object is constructed. It drives the icon visibility, the
     * item-click routing and the icon-click routing, and it is passed on to the details screen.
     */
    private final int indentityId = DaoManager.getInstance().getUserBean().getIdentityId();

    @Override
    protected Object setLayout() {
        return R.layout.recyclerview;
    }

    @Override
    protected RequestListPresenterImpl bindPresenter() {
        return new RequestListPresenterImpl(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.request_payout_list);
        ivBack.setVisibility(View.GONE);
        // Only user, salesman and salesman executive get the right icon; onViewClicked acts only
        // for these same three ids.
        switch (indentityId) {
            case Constant.user:
            case Constant.salesman:
            case Constant.salesman_executive:
                ivRight.setVisibility(View.VISIBLE);
                break;
            default:
                ivRight.setVisibility(View.GONE);
                break;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RequestListAdapter(getContext());
        recyclerView.setAdapter(adapter);
        // Turns the refresh indicator on for the first load, which onResume requests; a second
        // request here would race it and its load-more.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from a details or payout screen reloads the list
        // from the start.
        mPresenter.refresh();
    }

    @Override
    protected void initListener() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refresh();
            }
        });
        // Every tap builds the details bundle (order id, state code, identity, is-self flag) even
        // though the approval branch below does not use it.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.OrderId, ((RequestListAdapter) adapter).getItem(position).getOrderId());
                bundle.putString(Constant.type, ((RequestListAdapter) adapter).getItem(position).getStateCode());
                bundle.putInt(Constant.indentityId, indentityId);
                bundle.putBoolean(Constant.isself,((RequestListAdapter) adapter).getItem(position).isIsSelf());
                Log.i("worinima",((RequestListAdapter) adapter).getItem(position).getStateCode());
                // Only a salesman tapping an item whose state code equals Constant.stay_approve
                // goes to the approval screen. That screen gets type 2 and just the order id. For
                // example, a salesman executive on the same item still reaches
                // RequestDetailsActivity.
                if (indentityId==Constant.salesman&&((RequestListAdapter) adapter).getItem(position).getStateCode().equals(Constant.stay_approve)) {
                    Bundle bundle1=new Bundle();
                    bundle1.putInt(Constant.type,2);
                    bundle1.putInt(Constant.OrderId, ((RequestListAdapter) adapter).getItem(position).getOrderId());
                    startActivity(ApproveRequestInfoActivity.class,bundle1);
                }else {
                    startActivity(RequestDetailsActivity.class, bundle);
                }
            }
        });
        // Passing recyclerView lets the adapter watch its scrolling and call onLoadMoreRequested
        // near the list end.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.loadMore();
            }
        }, recyclerView);
    }

    @OnClick(R.id.iv_headline_right)
    public void onViewClicked() {
        switch (indentityId) {
            case Constant.user:
                startActivity(RequestPayoutActivity.class);
                break;
            case Constant.salesman:
            case Constant.salesman_executive:
                Bundle bundle = new Bundle();
                bundle.putInt(Constant.type, 1);
                // The identity goes under the literal key "iden" here, while the item-click path
                // uses Constant.indentityId.
                bundle.putInt("iden", indentityId);
                startActivity(ApproveRequestInfoActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public SwipeRefreshLayout getRefresh() {
        return swipeRefreshLayout;
    }

    @Override
    public BaseQuickImageAdapter getAdapter() {
        return adapter;
    }
}
