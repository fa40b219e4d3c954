package com.norravio.mining;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norravio.mining.activity.MainActivity;
import com.norravio.mining.activity.SelectApproverActivity;
import com.norravio.mining.greendao.gen.DaoManager;
import com.norravio.mining.net.api.MetalTradeApi;
import com.norravio.mining.net.model.UserBean;
import com.norravio.mining.utils.Preference;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;

import companyserver.CompanyServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against the stand-in company server on a free loopback port: one server for the
 * test JVM, the app pointed at it before its first call, its state reset before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TestSupport {
    protected static CompanyServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = CompanyServer.start(0);
            System.setProperty("metaltrade.url", server.url());
        } else {
            server.reset();
        }
    }

    /** Signs in the seeded user of that role (phone 1380000000N) the way a login does. */
    protected static UserBean signIn(int role) {
        UserBean user = MetalTradeApi.Factory.createService().login("1380000000" + role, "123456")
                .blockingFirst().getData();
        DaoManager.getInstance().saveUserBean(user);
        Preference.setAppFlag("login", true);
        return user;
    }

    /** Runs the main looper until the condition holds; network answers land this way. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(10);
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets up the screen that the activity started last. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    protected static void type(View parent, int id, String text) {
        ((EditText) parent.findViewById(id)).setText(text);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the row that opens the date picker, confirms the date it opens on and returns that
     * date, today, as the form shows it.
     */
    protected static String pickToday(Activity screen, int rowId) {
        idle();
        screen.findViewById(rowId).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** Picks the named approver, submits, and checks the app goes back to the main screen. */
    protected static void pickApprover(SelectApproverActivity screen, String name) throws Exception {
        RecyclerView list = screen.findViewById(R.id.rlv_approver);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View item = row(list, 0);
        assertEquals(name, text(item, R.id.tv_approver_name));
        item.performClick();
        idle();
        screen.findViewById(R.id.btn_approver_submit).performClick();
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        next(screen, MainActivity.class);
    }

    /** The row's view, after laying the list out. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
