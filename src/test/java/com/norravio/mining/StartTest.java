/*
 * Starts the app the way the launcher does, by resolving the package's launch intent and building
 * that activity. Without a saved user the login screen stays open. After signIn(1) the login
 * screen finishes at once and starts MainActivity, which must show its two tabs.
 */
package com.norravio.mining;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.Button;

import com.norravio.mining.activity.LoginActivity;
import com.norravio.mining.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StartTest extends TestSupport {

    /**
     * Looks up the launcher activity in the manifest, loads its class and runs it through setup
     * with the launch intent.
     */
    private Activity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void launcherShowsTheLoginScreen() throws Exception {
        Activity activity = launch();
        assertTrue(activity instanceof LoginActivity);
        assertEquals("登录", ((Button) activity.findViewById(R.id.btn_login)).getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void savedUserReopensOnTheMainScreenWithBothTabs() throws Exception {
        // signIn saves the user and the login flag, so the launcher skips the login screen.
        signIn(1);
        Activity login = launch();
        assertTrue(login.isFinishing());
        // next fails unless the login screen's last started intent targets MainActivity.
        MainActivity main = next(login, MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tab_main);
        assertEquals(2, tabs.getTabCount());
        assertEquals("请款列表", tabs.getTabAt(0).getText().toString());
        assertEquals("我的", tabs.getTabAt(1).getText().toString());
        // Runs work queued on the main looper by the main screen before the test ends.
        idle();
    }
}
