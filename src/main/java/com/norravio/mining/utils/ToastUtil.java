package com.norravio.mining.utils;

import android.widget.Toast;

import com.norravio.mining.base.App;

/**
 * Shows short toasts through the application context, so callers need no Context of their own.
 */
public class ToastUtil {

    private ToastUtil() {
    }

    public static void showToast(String msg) {
        Toast.makeText(App.getApplication(), msg, Toast.LENGTH_SHORT).show();
    }
}
