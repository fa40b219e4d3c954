package com.norravio.mining.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * Confirmation dialogs.
 */
public class DialogUtils {

    private DialogUtils() {
    }

    /**
     * Shows the message with "确定", which runs onOk, and "取消", which only closes the dialog.
     */
    public static void showDialog(Context context, String message, DialogInterface.OnClickListener onOk) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("确定", onOk)
                .setNegativeButton("取消", null)
                .show();
    }
}
