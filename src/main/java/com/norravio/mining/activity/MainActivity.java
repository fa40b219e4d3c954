/*
 * Builds a two-page pager in initView with an anonymous FragmentPagerAdapter and ties the
 * TabLayout to it. Position 0 is the request list and any other position is the mine page, both
 * for content and for the tab label.
 */
package com.norravio.mining.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.norravio.mining.R;
import com.norravio.mining.base.BaseActivity;
import com.norravio.mining.contract.MainCotract;
import com.norravio.mining.fragment.MineFragment;
import com.norravio.mining.fragment.RequestListFragment;
import com.norravio.mining.presenter.MainPresenterImpl;

/**
 * Main screen: the request list and the "mine" tab in a pager with labelled tabs.
 */
public class MainActivity extends BaseActivity<MainPresenterImpl> implements MainCotract.MainIView {

    @BindView(R.id.vp_main)
    ViewPager vpMain;
    @BindView(R.id.tab_main)
    TabLayout tabMain;

    @Override
    protected int setLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The adapter only makes a fragment when the fragment manager has none for that page.
        vpMain.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 yields MineFragment. getCount of 2 keeps the pager to
                // positions 0 and 1.
                return position == 0 ? new RequestListFragment() : new MineFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Uses the same 0-or-else split as getItem, so each tab's label matches its page.
                return getString(position == 0 ? R.string.request_payout_list : R.string.mine);
            }
        });
        // Builds one tab per adapter page, labelled by getPageTitle, and keeps tab taps and swipes
        // in step. It therefore runs after setAdapter.
        tabMain.setupWithViewPager(vpMain);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected MainPresenterImpl bindPresenter() {
        return new MainPresenterImpl(this);
    }
}
