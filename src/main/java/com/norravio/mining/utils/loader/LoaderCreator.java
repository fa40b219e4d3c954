/*
 * Builds AVLoadingIndicatorView instances whose Indicator is created by reflection from a class
 * name and cached per name in a static weak-keyed map. create consults the cache and calls
 * getIndicator only when the cached value is missing.
 */
package com.norravio.mining.utils.loader;

import android.content.Context;

import com.wang.avi.AVLoadingIndicatorView;
import com.wang.avi.Indicator;

import java.util.WeakHashMap;

final class LoaderCreator {

    private static final WeakHashMap<String, Indicator> LOADING_MAP = new WeakHashMap<>();


    static AVLoadingIndicatorView create(String type, Context context) {
        final AVLoadingIndicatorView avLoadingIndicatorView = new AVLoadingIndicatorView(context);
        // A null cached value also counts as missing, so a name that failed to load is looked up
        // again on every call.
        if (LOADING_MAP.get(type) == null) {
            final Indicator indicator = getIndicator(type);
            LOADING_MAP.put(type, indicator);
        }
        // Views created with the same type share one cached Indicator instance.
        avLoadingIndicatorView.setIndicator(LOADING_MAP.get(type));
        return avLoadingIndicatorView;
    }

    /**
     * 按类名反射创建 Indicator，未带包名时使用库自带的 indicators 包
     *
     * @param name 类名
     * @return 类加载
     */
    private static Indicator getIndicator(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        final StringBuilder drawableClassName = new StringBuilder();
        // A bare name such as BallSpinFadeLoaderIndicator gets the library package plus
        // ".indicators." in front of it; a name containing a dot is used as given.
        if (!name.contains(".")) {
            final String defaultPackageName = AVLoadingIndicatorView.class.getPackage().getName();
            drawableClassName.append(defaultPackageName)
                    .append(".indicators")
                    .append(".");
        }
        drawableClassName.append(name);
        try {
            final Class<?> drawableClass = Class.forName(drawableClassName.toString());
            return (Indicator) drawableClass.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
