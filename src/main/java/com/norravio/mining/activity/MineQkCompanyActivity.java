/*
 * Lists companies through a MyCompanyListAdapter that initView creates and getAdapter() hands out
 * through the view contract. MineQkCompanyPrsenterImpl is asked for the list on every onResume
 * rather than once at creation. The header's back icon finishes the screen.
 */
package com.norravio.mining.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norravio.mining.R;
import com.norravio.mining.adapter.MyCompanyListAdapter;
import com.norravio.mining.base.BaseActivity;
import com.norravio.mining.base.BaseQuickImageAdapter;
import com.norravio.mining.contract.MineQkCompanyContract;
import com.norravio.mining.presenter.MineQkCompanyPrsenterImpl;

/**
 * The signed-in user's companies. The header's right button opens AddCompanyActivity; the list is
 * reloaded in onResume, so a company added there shows on return.
 */
public class MineQkCompanyActivity extends BaseActivity<MineQkCompanyPrsenterImpl> implements MineQkCompanyContract.MineQkCompanyIView {

    @BindView(R.id.tv_headline_name)
    TextView tvTitle;
    @BindView(R.id.iv_headline_right)
    ImageView ivRight;
    @BindView(R.id.rlv_mine_company)
    RecyclerView recyclerView;

    /**
     * Null until initView runs. getAdapter returns whatever this holds at call time.
     */
    private MyCompanyListAdapter adapter;

    @Override
    protected MineQkCompanyPrsenterImpl bindPresenter() {
        return new MineQkCompanyPrsenterImpl(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_mine_qkcompany;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("我的公司");
        // The shared header's right icon serves as the add button on this screen, so it is shown
        // here.
        ivRight.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyCompanyListAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show and on each return, so the list is requested again whenever the
        // screen comes back to the front.
        mPresenter.getList();
    }

    @Override
    public BaseQuickImageAdapter getAdapter() {
        return adapter;
    }

    @OnClick({R.id.iv_headline_back, R.id.iv_headline_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_headline_back:
                finish();
                break;
            case R.id.iv_headline_right:
                // This screen is not finished, so returning from the add screen lands here and
                // triggers onResume.
                startActivity(AddCompanyActivity.class);
                break;
            default:
        }
    }
}
