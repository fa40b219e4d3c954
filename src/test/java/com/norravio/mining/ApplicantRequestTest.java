/*
 * Two tests drive RequestPayoutActivity against the server, one reached from the request list's
 * "+" and one built directly to attach a picture. Both fill the payee, one payment row, amount and
 * address, submit, and choose an approver on SelectApproverActivity. The first also covers the
 * form's refusal, payee suggestions, row and total sums, the unit popup and the date picker. Each
 * ends by reading order 1 back from the server to check what it stored.
 */
package com.norravio.mining;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.norravio.mining.activity.MainActivity;
import com.norravio.mining.adapter.AddImageAdapter;
import com.norravio.mining.activity.RequestPayoutActivity;
import com.norravio.mining.activity.SelectApproverActivity;
import com.norravio.mining.fragment.RequestListFragment;
import com.norravio.mining.net.api.MetalTradeApi;
import com.norravio.mining.net.model.OrderDetails;
import com.yuyh.library.imgsel.ui.ISListActivity;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 7: an applicant's new request, from the list's "+" (or with a picture) to the order waiting on a salesman. */
public class ApplicantRequestTest extends TestSupport {

    @Test
    public void applicantFillsTheFormAndSendsItToASalesman() throws Exception {
        signIn(1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The list fragment is found among the main screen's fragments; the right icon in its
        // header is the "+" that opens the form.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RequestListFragment) {
                f.getView().findViewById(R.id.iv_headline_right).performClick();
            }
        }
        RequestPayoutActivity form = next(main, RequestPayoutActivity.class);
        View screen = form.getWindow().getDecorView();
        Spinner fundNature = form.findViewById(R.id.spinner_fundnature);
        Spinner receipt = form.findViewById(R.id.spinner_receiptunits);
        // The spinners fill from server replies, so three entries in each mean the form's lists
        // have loaded, and the payer field is filled by then.
        waitFor(() -> fundNature.getCount() == 3 && receipt.getCount() == 3);
        assertEquals("上海恒通金属贸易有限公司", text(screen, R.id.et_qkinfo_fkdw));

        // Submit with no payee is refused by the form.
        form.findViewById(R.id.btn_requestpayout_submit).performClick();
        // With no payee the form refuses on the spot, so idle alone is enough before checking the
        // toast and that nothing started.
        idle();
        assertEquals("请填写收款单位/人", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());

        // Typing part of a name suggests the payee; picking it fills bank and account.
        type(screen, R.id.et_receipt_units, "青岛");
        RecyclerView suggestions = form.findViewById(R.id.rlv);
        assertEquals(View.VISIBLE, suggestions.getVisibility());
        row(suggestions, 0).performClick();
        assertEquals("青岛远洋航运有限公司", text(screen, R.id.et_receipt_units));
        assertEquals("中国建设银行", text(screen, R.id.et_requestpayout_bank));
        assertEquals("6227000100000000012", text(screen, R.id.et_requestpayout_bankaccount));
        assertEquals(View.GONE, suggestions.getVisibility());

        // One payment row: its total and the form's totals follow the typing.
        View line = row(form.findViewById(R.id.rlv_qk_list), 0);
        type(line, R.id.et_qkinfo_list_spec, "铁矿石");
        type(line, R.id.et_qkinfo_list_number, "10");
        type(line, R.id.et_qkinfo_list_price, "5.5");
        // The row total is quantity times price rounded to two decimals, 10 x 5.5 = 55.00; the
        // form's totals print the plain double, 10.0 and 55.0, with T as the unit label before one
        // is picked.
        assertEquals("55.00", text(line, R.id.et_qkinfo_list_totalmoney));
        assertEquals("10.0T", text(screen, R.id.tv_requestpayout_totalnumber));
        assertEquals("¥55.0元", text(screen, R.id.tv_requestpayout_totalprice));

        // The unit popup lists the server's units; picking one relabels the quantity.
        View unit = form.findViewById(R.id.layout_unit);
        // The popup only opens once the units have loaded, so the click is repeated inside the
        // wait until a popup window exists.
        waitFor(() -> {
            unit.performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView units = popup.getContentView().findViewById(R.id.rlv_pop);
        assertEquals(3, units.getAdapter().getItemCount());
        // Picking the first of the three units relabels both the quantity header and the total,
        // 10.0T becoming 10.0吨.
        row(units, 0).performClick();
        assertEquals("数量/吨", text(screen, R.id.tv_fksy_unit));
        assertEquals("10.0吨", text(screen, R.id.tv_requestpayout_totalnumber));

        // The loading date comes from the picker.
        String today = pickToday(form, R.id.ll_chxx_time);
        assertEquals(today, text(screen, R.id.tv_chxx_time));

        ((RadioButton) form.findViewById(R.id.rbt_requestpayout_a)).setChecked(true);
        type(screen, R.id.et_requestpayout_paymoney, "55");
        type(screen, R.id.et_chxx_address, "宁波北仑港");
        // With payment type, amount and address filled, submit opens the approver screen instead
        // of showing a toast.
        form.findViewById(R.id.btn_requestpayout_submit).performClick();
        idle();

        // Choosing an approver sends the order and finishes the form.
        pickApprover(next(form, SelectApproverActivity.class), "王芳");
        assertTrue(form.isFinishing());

        // Reads order 1 straight from the server and checks its state code, the first flow step's
        // member id, the payee and the unit as stored.
        OrderDetails order = MetalTradeApi.Factory.createService().getOrderDetails(1, true).blockingFirst().getData();
        assertEquals("1002", String.valueOf(order.getState()));
        assertEquals(2, order.getOrderFlow().get(0).getMemberId());
        assertEquals("青岛远洋航运有限公司", order.getPayee());
        assertEquals("吨", order.getPayMantter().get(0).getUnit());
    }

    @Test
    public void applicantAttachesAPictureThatTheOrderKeeps() throws Exception {
        signIn(1);
        // A 300 x 200 PNG is written to the public pictures folder and read permission granted, so
        // the selector lists exactly this file.
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "a.png");
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        RequestPayoutActivity form = Robolectric.buildActivity(RequestPayoutActivity.class).setup().get();
        View screen = form.getWindow().getDecorView();
        Spinner fundNature = form.findViewById(R.id.spinner_fundnature);
        waitFor(() -> fundNature.getCount() == 3);

        // The add item opens the picker listing the picture; tick it, "确定", and the form gets it.
        RecyclerView images = form.findViewById(R.id.rlv_announce_images);
        ((ViewGroup) row(images, 0)).getChildAt(0).performClick();
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        ISListActivity picker = Robolectric.buildActivity(ISListActivity.class, pick).setup().get();
        // The selector's views are reached by child position: the content's first child is the
        // header, whose third child is the confirm button, and the second holds the grid.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
        // The grid fills after loading, so the test waits for exactly one entry, the file written
        // above.
        waitFor(() -> grid.getAdapter().getCount() == 1);
        assertEquals(photo.getAbsolutePath(), grid.getAdapter().getItem(0));
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Button confirm = (Button) ((ViewGroup) root.getChildAt(0)).getChildAt(2);
        assertEquals("确定", confirm.getText().toString());
        confirm.performClick();
        // Robolectric does not pass results between separately built activities, so the selector's
        // result is handed to the form by hand.
        shadowOf(form).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // Its compressed copy becomes a thumbnail before the add item.
        waitFor(() -> images.getAdapter().getItemCount() == 2);
        File compressed = new File(((AddImageAdapter) images.getAdapter()).getItem(0));
        assertEquals(form.getCacheDir(), compressed.getParentFile());
        assertTrue(row(images, 0).findViewById(R.id.iv_image) != null);

        type(screen, R.id.et_receipt_units, "青岛远洋航运有限公司");
        type(screen, R.id.et_requestpayout_bank, "中国建设银行");
        type(screen, R.id.et_requestpayout_bankaccount, "6227000100000000012");
        View line = row(form.findViewById(R.id.rlv_qk_list), 0);
        type(line, R.id.et_qkinfo_list_spec, "铁矿石");
        type(line, R.id.et_qkinfo_list_number, "10");
        type(line, R.id.et_qkinfo_list_price, "5.5");
        type(screen, R.id.et_requestpayout_paymoney, "55");
        type(screen, R.id.et_chxx_address, "宁波北仑港");
        form.findViewById(R.id.btn_requestpayout_submit).performClick();
        // Here the test waits until the form starts another screen, rather than idling once as the
        // first test does.
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        pickApprover(next(form, SelectApproverActivity.class), "王芳");

        // The order keeps one uploaded file, served with the compressed bytes.
        OrderDetails order = MetalTradeApi.Factory.createService().getOrderDetails(1, true).blockingFirst().getData();
        assertEquals(1, order.getFileList().size());
        String url = order.getFileList().get(0).getUrl();
        // The stored file is a path under /temp/ on the server, and fetching it must return
        // exactly the compressed copy's bytes, not the original picture's.
        assertTrue(url, url.startsWith("/temp/"));
        assertArrayEquals(Files.readAllBytes(compressed.toPath()), new OkHttpClient().newCall(
                new Request.Builder().url(server.url() + url).build()).execute().body().bytes());
    }
}
