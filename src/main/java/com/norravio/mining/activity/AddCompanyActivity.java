/*
 * Keyword search for companies, driven by AddCompanyPresenterImpl. One CompanyListAdapter is both
 * the RecyclerView's adapter and what getAdapter() returns through the view contract. Row taps
 * read their company from that same adapter. initListener reads the adapter field, so it only
 * works once initView has created it.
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
import com.norravio.mining.adapter.CompanyListAdapter;
import com.norravio.mining.base.BaseActivity;
import com.norravio.mining.base.BaseQuickImageAdapter;
import com.norravio.mining.contract.AddCompanyContract;
import com.norravio.mining.presenter.AddCompanyPresenterImpl;

/**
 * Searches companies by keyword; a tap on a result adds that company to the user, and the screen
 * closes once the server accepts it.
 */
public class AddCompanyActivity extends BaseActivity<AddCompanyPresenterImpl> implements AddCompanyContract.AddCompanyIView {

    @BindView(R.id.tv_headline_name)
    TextView tvTitle;
    @BindView(R.id.et_addcompany_search)
    EditText etSearch;
    @BindView(R.id.rlv_addcompany)
    RecyclerView recyclerView;

    /**
     * Created in initView. The row-click listener and getAdapter() both read it, so it is null
     * before initView runs.
     */
    private CompanyListAdapter adapter;

    @Override
    protected AddCompanyPresenterImpl bindPresenter() {
        return new AddCompanyPresenterImpl(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_add_company;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("添加公司");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CompanyListAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // The position indexes the adapter's current data, so the id is read at tap time from
        // whatever list the last search left in the adapter.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // The presenter takes the company id, which the bean holds as text.
                mPresenter.addCompany(Integer.parseInt(adapter.getItem(position).getId()));
            }
        });
    }

    /**
     * Returns the field as it is at call time, which is null before initView.
     */
    @Override
    public BaseQuickImageAdapter getAdapter() {
        return adapter;
    }

    @OnClick({R.id.iv_headline_back, R.id.btn_addcompany_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_headline_back:
                finish();
                break;
            case R.id.btn_addcompany_search:
                // trim() drops spaces at both ends, so a keyword made only of spaces reaches the
                // presenter as an empty string.
                mPresenter.search(etSearch.getText().toString().trim());
                break;
            default:
        }
    }
}
