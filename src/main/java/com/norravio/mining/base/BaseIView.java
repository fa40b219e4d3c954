/*
 * Contract each screen implements so presenters can reach its Activity, show or stop loading, and
 * open other screens.
 */
package com.norravio.mining.base;

import android.app.Activity;
import android.os.Bundle;

/**
 * View的接口基类
 */
public interface BaseIView {
    Activity getContext();

    void showLoading();

    void stopLoading();

    void startActivity(Class<?> clazz);

    void startActivity(Class<?> clazz, Bundle bundle);
}
