/*
 * Lets the user pick one approver from a server list and submits the pending request with that
 * choice. initView reads the request and its type from the launching intent, then asks the
 * presenter for the approvers. The presenter calls back setData on the main thread, and a search
 * replaces the list the same way. A row tap stores its index in mPosition and highlights it.
 * Submit turns that row into an ApproveInfoBean, puts it on the request and hands it to one of
 * three presenter calls chosen by type.
 */
package com.norravio.mining.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norravio.mining.R;
import com.norravio.mining.adapter.ApproverListAdapter;
import com.norravio.mining.base.BaseActivity;
import com.norravio.mining.base.Constant;
import com.norravio.mining.contract.SelectApproverContract;
import com.norravio.mining.net.model.ApproveInfoBean;
import com.norravio.mining.net.model.ApproverBean;
import com.norravio.mining.net.model.RequestInfo2Bean;
import com.norravio.mining.net.model.RequestInfoBean;
import com.norravio.mining.presenter.SelectApproverPresenterImpl;
import com.norravio.mining.utils.ToastUtil;

import java.util.List;

/**
 * Picks the approver of the next level for a request and sends it. Extras: "type" 3 (applicant's
 * new request, RequestInfoBean in "data"), 1 (salesman's new request) or 2 (edit of order
 * "OrderId"), the last two with a RequestInfo2Bean in "data".
 */
public class SelectApproverActivity extends BaseActivity<SelectApproverPresenterImpl> implements SelectApproverContract.SelectApproverIView {

    @BindView(R.id.tv_headline_name)
    TextView tvTitle;
    @BindView(R.id.et_approver_search)
    EditText etSearch;
    @BindView(R.id.rlv_approver)
    RecyclerView recyclerView;

    private ApproverListAdapter adapter;
    /**
     * Decides both which bean the extras are read into and which presenter call submit makes; a
     * value other than 1, 2 or 3 makes submit do nothing.
     */
    private int type;
    /**
     * Only used for type 2; Bundle.getInt gives 0 when the extra is absent.
     */
    private int orderId;
    /**
     * Only one of the two beans is set: requestInfoBean for type 3, requestInfo2Bean for every
     * other type.
     */
    private RequestInfoBean requestInfoBean;
    private RequestInfo2Bean requestInfo2Bean;
    /**
     * The chosen row, -1 while none is chosen. Reset whenever the list is replaced.
     */
    private int mPosition = -1;

    @Override
    protected SelectApproverPresenterImpl bindPresenter() {
        return new SelectApproverPresenterImpl(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_select_approver;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("选择审批人");
        Bundle bundle = getIntent().getExtras();
        type = bundle.getInt(Constant.type);
        orderId = bundle.getInt(Constant.OrderId);
        if (type == 3) {
            requestInfoBean = bundle.getParcelable(Constant.data);
        } else {
            requestInfo2Bean = bundle.getParcelable(Constant.data);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ApproverListAdapter(this);
        recyclerView.setAdapter(adapter);
        // The adapter must exist before this call, because the presenter's setData callback fills
        // it.
        mPresenter.getData();
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                mPosition = position;
                // The adapter draws the highlight from this index, and notifyDataSetChanged
                // redraws every row so the old highlight clears.
                adapter.setCurrentPosition(position);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void setData(List<ApproverBean> list) {
        // A new list makes an old index meaningless. If row 4 was chosen and a search then returns
        // two results, submit would read a missing or different approver without this reset.
        mPosition = -1;
        adapter.setCurrentPosition(-1);
        adapter.setNewData(list);
    }

    @OnClick({R.id.iv_headline_back, R.id.btn_approver_search, R.id.btn_approver_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_headline_back:
                finish();
                break;
            case R.id.btn_approver_search:
                // Input that is blank after trimming makes the presenter reload the whole level
                // rather than search.
                mPresenter.search(etSearch.getText().toString().trim());
                break;
            case R.id.btn_approver_submit:
                if (mPosition == -1) {
                    ToastUtil.showToast("请选择审批人");
                    return;
                }
                // Reads from the list now shown, which matches mPosition because setData resets
                // it.
                ApproverBean approver = adapter.getItem(mPosition);
                ApproveInfoBean info = new ApproveInfoBean(approver.getName(), approver.getIdentity(), "", approver.getMemberId());
                if (type == 3) {
                    requestInfoBean.setSs_auditorinfo(info);
                    mPresenter.submit(requestInfoBean);
                } else if (type == 1) {
                    requestInfo2Bean.setSs_auditorinfo(info);
                    mPresenter.requestPayout(requestInfo2Bean);
                } else if (type == 2) {
                    // The order to update travels in the bean's Id.
                    requestInfo2Bean.setSs_auditorinfo(info);
                    requestInfo2Bean.setId(orderId);
                    mPresenter.submit(requestInfo2Bean);
                }
                break;
            default:
        }
    }
}
