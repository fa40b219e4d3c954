package com.norravio.mining.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.norravio.mining.base.App;

/**
 * Boolean app flags (such as Constant.login) kept in the app's SharedPreferences.
 */
public class Preference {

    private static final String NAME = "app_preference";

    private Preference() {
    }

    private static SharedPreferences getPreferences() {
        return App.getApplication().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void setAppFlag(String key, boolean flag) {
        getPreferences().edit().putBoolean(key, flag).apply();
    }

    /**
     * Returns false for a flag that was never set.
     */
    public static boolean getAppFlag(String key) {
        return getPreferences().getBoolean(key, false);
    }
}
