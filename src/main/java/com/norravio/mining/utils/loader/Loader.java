/*
 * Builds a translucent dialog in the R.style.dialog theme whose content is the view LoaderCreator
 * makes for the BallSpinFadeLoaderIndicator style, sizes its window to a centred square, and
 * records it in a shared static list. stopLoading walks that list, cancels what is still showing
 * and empties it.
 */
package com.norravio.mining.utils.loader;

import android.content.Context;
import android.support.v7.app.AppCompatDialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.norravio.mining.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a spinning loading indicator in a translucent dialog; stopLoading closes every one shown.
 */
public class Loader {

    /**
     * The indicator is an eighth of the screen's shorter side.
     */
    private static final int SIZE_SCALE = 8;
    /**
     * Holds each dialog from showLoading until the next stopLoading, including dialogs already
     * closed some other way.
     */
    private static final List<AppCompatDialog> LOADERS = new ArrayList<>();

    private Loader() {
    }

    public static void showLoading(Context context) {
        final AppCompatDialog dialog = new AppCompatDialog(context, R.style.dialog);
        dialog.setContentView(LoaderCreator.create(LoaderStyle.BallSpinFadeLoaderIndicator.name(), context));
        final Window window = dialog.getWindow();
        // With no window the dialog keeps its default size and is still recorded and shown.
        if (window != null) {
            final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // On a 1080 x 1920 screen the shorter side, 1080, divided by 8 gives a 135-pixel
            // square.
            final int size = Math.min(metrics.widthPixels, metrics.heightPixels) / SIZE_SCALE;
            final WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = size;
            lp.height = size;
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
        }
        LOADERS.add(dialog);
        dialog.show();
    }

    public static void stopLoading() {
        // Dialogs that are no longer showing are skipped rather than cancelled again, and clear
        // then drops them all, so a second stopLoading finds nothing.
        for (AppCompatDialog dialog : LOADERS) {
            if (dialog.isShowing()) {
                dialog.cancel();
            }
        }
        LOADERS.clear();
    }
}
