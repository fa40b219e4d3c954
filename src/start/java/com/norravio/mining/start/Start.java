/*
 * Runs as a Robolectric test so the app starts without a device, with native graphics so drawing
 * yields real pixels. The launcher class is resolved from the package manager's launch intent,
 * built with that same intent, and the main looper is drained before the view tree is read. The
 * decor view is then walked for texts and drawn into a fixed-size bitmap, and the server is
 * stopped at the end.
 */
package com.norravio.mining.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import companyserver.CompanyServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host for the start command: starts the stand-in company server on a free loopback port,
 * points the app at it, launches the manifest's launcher activity in Robolectric, prints the texts
 * its screen shows and writes its picture to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void launch() throws Exception {
        CompanyServer server = CompanyServer.start(0);
        // Set before any activity is built, so anything the app reads at startup already sees this
        // address.
        System.setProperty("metaltrade.url", server.url());
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class name comes from the launch intent, and the activity is built with that intent,
        // so it sees what a real launch would pass.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Runs work posted to the main thread, so views filled in after setup show before texts
        // are printed.
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        System.out.println("Launched " + launcher.getName() + " against " + server.url());
        printTexts(root);
        // Exact 1080 x 1920 measure and layout match the bitmap below, so the whole view tree fits
        // the picture.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory; FileOutputStream throws if the target folder does not
        // exist.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
        server.stop();
    }

    /**
     * Depth-first walk that skips a view that is not VISIBLE together with all its children; a
     * TextView with text prints the text, and one without text but with a hint prints the hint in
     * brackets.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getHint() != null) {
            System.out.println("  [" + ((TextView) view).getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
