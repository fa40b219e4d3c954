/*
 * Shows the change-password layout with no view setup, no listeners and no presenter;
 * bindPresenter returns null, so there is no presenter object.
 */
package com.norravio.mining.activity;

import android.os.Bundle;

import com.norravio.mining.R;
import com.norravio.mining.base.BaseActivity;
import com.norravio.mining.base.BaseIPresenter;

public class ChangePwdActivity extends BaseActivity {

    @Override
    protected int setLayout() {
        return R.layout.activity_changepwd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected BaseIPresenter bindPresenter() {
        return null;
    }
}
