/*
 * Abstract activity that each MVP screen builds on. onCreate locks portrait, colours the status
 * bar, inflates the subclass layout, binds views, creates the presenter, then runs the subclass
 * initView and initListener hooks. It also implements the BaseIView helpers for the loading
 * indicator and for opening screens. It is registered with ActivityCollector from onCreate until
 * onDestroy.
 */
package com.norravio.mining.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norravio.mining.R;
import com.norravio.mining.utils.ActivityCollector;
import com.norravio.mining.utils.ScreenUtils;
import com.norravio.mining.utils.loader.Loader;

public abstract class BaseActivity<P extends BaseIPresenter> extends AppCompatActivity implements BaseIView {
    private Unbinder mUnbinder;
    protected P mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        ScreenUtils.setWindowStatusBarColor(this, R.color.main_black);
        // The layout must be set before ButterKnife.bind, because binding looks up views that only
        // exist once it is inflated.
        setContentView(setLayout());
        mUnbinder = ButterKnife.bind(this);
        // The presenter is made before initView and initListener so both hooks can use mPresenter.
        mPresenter = bindPresenter();
        initView(savedInstanceState);
        initListener();
        ActivityCollector.addActivity(this);
    }

    /**
     * 绑定presenter
     *
     * @return
     */
    protected abstract P bindPresenter();

    /**
     * 初始化监听
     */
    protected abstract void initListener();

    /**
     * 初始化界面
     *
     * @param savedInstanceState
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 设置View
     *
     * @return
     */
    protected abstract int setLayout();

    @Override
    public Activity getContext() {
        return this;
    }

    @Override
    public void showLoading() {
        Loader.showLoading(getContext());
    }

    @Override
    public void stopLoading() {
        Loader.stopLoading();
    }

    @Override
    public void startActivity(Class<?> clazz) {
        startActivity(clazz, null);
    }

    /**
     * Builds an explicit intent for clazz; a null bundle adds no extras.
     */
    @Override
    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * The back key finishes the activity here; for every key the method returns false without
     * calling super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }

        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view bindings made in onCreate; the null check and reset make a second call
        // do nothing.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        ActivityCollector.removeActivity(this);
    }

}
