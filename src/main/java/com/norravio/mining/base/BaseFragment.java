/*
 * Abstract fragment base that mirrors BaseActivity. onCreateView builds the view from the subclass
 * layout, then creates the presenter, binds views and runs initView and initListener. It
 * implements the BaseIView helpers by going through the hosting activity.
 */
package com.norravio.mining.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norravio.mining.utils.loader.Loader;

public abstract class BaseFragment<P extends BaseIPresenter> extends Fragment implements BaseIView {
    private Unbinder mUnbinder;
    protected P mPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setLayout may return an Integer layout id to inflate or a ready View. Any other value,
        // null included, leaves view null, so no presenter, binding or hooks run and the fragment
        // has no UI. setLayout is called up to three times, so each call must give the same kind
        // of value for the cast to match.
        View view = null;
        if (setLayout() instanceof Integer) {
            view = inflater.inflate((int) setLayout(), container, false);
        } else if (setLayout() instanceof View) {
            view = (View) setLayout();
        }
        if (null != view) {
            // Unlike BaseActivity, the presenter is created before binding, though still before
            // the hooks run.
            mPresenter = bindPresenter();
            mUnbinder = ButterKnife.bind(this, view);
            initView(savedInstanceState);
            initListener();
        }
        return view;
    }

    protected abstract P bindPresenter();

    protected abstract void initListener();

    /**
     * 初始化界面
     *
     * @param savedInstanceState
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 设置界面
     *
     * @return
     */
    protected abstract Object setLayout();

    @Override
    public void startActivity(Class<?> clazz) {
        startActivity(clazz, null);
    }

    @Override
    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        // getActivity() is null when the fragment is not attached, so this must only run while
        // attached.
        intent.setClass(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        getActivity().startActivity(intent);
    }

    @Override
    public Activity getContext() {
        return getActivity();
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
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bindings are released with the view, since the fragment itself can outlive its view.
        // A fragment that made no view has none.
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

}
