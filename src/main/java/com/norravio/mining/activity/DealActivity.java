/*
 * Displays the user-agreement screen. It inflates activity_deal, sets the headline title from the
 * user_deal string and has no presenter. It closes itself when the headline back icon is tapped,
 * through the click binding on iv_headline_back.
 */
package com.norravio.mining.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norravio.mining.R;
import com.norravio.mining.base.BaseActivity;
import com.norravio.mining.base.BaseIPresenter;

public class DealActivity extends BaseActivity {


    @BindView(R.id.tv_headline_name)
    TextView tvTitle;
    @BindView(R.id.tv_deal_content)
    TextView tvDealContent;

    @Override
    protected int setLayout() {
        return R.layout.activity_deal;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText(R.string.user_deal);

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BaseIPresenter bindPresenter() {
        return null;
    }

    @OnClick(R.id.iv_headline_back)
    public void onViewClicked() {
        finish();
    }
}
