/*
 * Each test builds one screen with Robolectric against the server held by TestSupport, types into
 * fields by id, clicks, runs the main looper, then checks toasts, finished or started screens, or
 * the server's own state. Results that need a server reply are awaited with waitFor. Refusals the
 * screen makes before sending anything are asserted straight after the click. Each test checks its
 * outcome on the server too, by logging in or by reading what was stored.
 */
package com.norravio.mining;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.norravio.mining.activity.DealActivity;
import com.norravio.mining.activity.ForgetPwdActivity;
import com.norravio.mining.activity.LoginActivity;
import com.norravio.mining.activity.MainActivity;
import com.norravio.mining.activity.RegistActivity;
import com.norravio.mining.greendao.gen.DaoManager;
import com.norravio.mining.net.api.MetalTradeApi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login, registration, forgotten password and logout through their screens. */
public class AccountTest extends TestSupport {

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Runs the main looper after the click, so handlers and posted work finish before the caller
     * asserts.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Asks the server directly, bypassing the screens, whether this pair is accepted;
     * blockingFirst waits for the first reply.
     */
    private static boolean canLogIn(String phone, String password) {
        return MetalTradeApi.Factory.createService().login(phone, password).blockingFirst().isResult();
    }

    /**
     * Only the latest toast is compared, so a later toast with other text hides the one awaited.
     */
    private static void waitForToast(final String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loginOpensMainAndWrongPasswordShowsServerMessage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_phone, "13800000002");
        type(login, R.id.et_login_password, "000000");
        click(login, R.id.btn_login);
        waitForToast("密码错误");
        // The refused login must leave the screen open and start no other screen.
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());

        type(login, R.id.et_login_password, "123456");
        click(login, R.id.btn_login);
        // A successful login finishes this screen, opens MainActivity and keeps the signed-in user
        // in the local database.
        waitFor(login::isFinishing);
        next(login, MainActivity.class);
        assertEquals("13800000002", DaoManager.getInstance().getUserBean().getPhone());
    }

    @Test
    public void registerWithSmsCodeThenLogIn() throws Exception {
        String phone = "13900009999";
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        click(regist, R.id.tv_regist_deal);
        next(regist, DealActivity.class);

        type(regist, R.id.et_regist_phone, phone);
        final TextView codeButton = regist.findViewById(R.id.tv_regist_getcode);
        click(regist, R.id.tv_regist_getcode);
        // A countdown label such as "59s" shows the code request went through; while it runs the
        // button is not clickable.
        waitFor(() -> codeButton.getText().toString().matches("\\d+s"));
        assertFalse(codeButton.isClickable());
        // codeFor returns the code the server issued for this number, so the test needs no SMS.
        type(regist, R.id.et_regist_code, server.codeFor(phone));

        type(regist, R.id.et_regist_password1, "12345");
        type(regist, R.id.et_regist_password2, "12345");
        click(regist, R.id.btn_regist_done);
        // Five characters are refused on the screen, so the toast is checked at once with no wait.
        assertEquals("密码长度为6-12位", ShadowToast.getTextOfLatestToast());

        type(regist, R.id.et_regist_password1, "abc123");
        type(regist, R.id.et_regist_password2, "abc123");
        click(regist, R.id.btn_regist_done);
        waitFor(regist::isFinishing);
        // Had the short password been sent, this number would be taken and this login refused.
        assertTrue(canLogIn(phone, "abc123"));
    }

    @Test
    public void forgotPasswordSetsNewPasswordAndRefusesMismatch() throws Exception {
        String phone = "13800000001";
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(forget, R.id.et_forgetpwd_number, phone);
        click(forget, R.id.tv_forgetpwd_getcode);
        // This screen's code button is not watched; the test waits for the server to have issued a
        // code.
        waitFor(() -> server.codeFor(phone) != null);
        type(forget, R.id.et_forgetpwd_code, server.codeFor(phone));

        type(forget, R.id.et_forgetpwd_password1, "654321");
        // The two entries differ in the last digit, so the screen must refuse and stay open.
        type(forget, R.id.et_forgetpwd_password2, "654320");
        click(forget, R.id.btn_forgetpwd_done);
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(forget.isFinishing());

        type(forget, R.id.et_forgetpwd_password2, "654321");
        click(forget, R.id.btn_forgetpwd_done);
        waitFor(forget::isFinishing);
        assertTrue(canLogIn(phone, "654321"));
        // Once reset, the number's earlier password 123456 is refused.
        assertFalse(canLogIn(phone, "123456"));
    }

    @Test
    public void logoutClearsUserAndReturnsToLogin() throws Exception {
        signIn(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        click(main, R.id.ll_mine_exit);
        // The exit row opens a confirmation dialog, and only its positive button performs the
        // logout.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // Logout removes the stored user, finishes the main screen and opens LoginActivity.
        assertNull(DaoManager.getInstance().getUserBean());
        assertTrue(main.isFinishing());
        LoginActivity login = next(main, LoginActivity.class);
        assertFalse(login.isFinishing());
    }
}
