/*
 * Drives the payout request form through Robolectric as signed-in users of different roles, then
 * reads the stored order back from the company server to check its state and who it waits on. Each
 * test signs in with signIn, fills or loads ApproveRequestInfoActivity, and submits. Where an
 * approver screen follows, pickApprover finishes the hand-off. order reads order 1, so each test
 * expects to be the first to create an order after the per-test server reset. pending checks that
 * an order's last flow step is still open and returns that step.
 */
package com.norravio.mining;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.norravio.mining.activity.ApproveRequestInfoActivity;
import com.norravio.mining.activity.MainActivity;
import com.norravio.mining.activity.RequestDetailsActivity;
import com.norravio.mining.activity.SelectApproverActivity;
import com.norravio.mining.fragment.RequestListFragment;
import com.norravio.mining.net.api.MetalTradeApi;
import com.norravio.mining.net.model.OrderDetails;
import com.norravio.mining.utils.DateUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 8 and 9: a salesman executive's and a salesman's new request, and a salesman's edit. */
public class SalesRequestTest extends TestSupport {

    @Test
    public void executiveSubmitsDirectlyToFinance() throws Exception {
        // Role 3 is the seeded user with phone 13800000003, stored the way a real login stores it.
        signIn(3);
        ApproveRequestInfoActivity form = newForm(3);
        View s = form.getWindow().getDecorView();
        type(s, R.id.et_zjmx_skfs, "银行承兑");
        // pickToday confirms the date picker on its opening day and returns today as yyyy-MM-dd;
        // the form must show that same string.
        String today = pickToday(form, R.id.ll_zjmx_sktime);
        assertEquals(today, text(s, R.id.tv_zjmx_time));
        form.findViewById(R.id.btn_approver_submit).performClick();
        // The submit answers over the network, so the main looper is pumped until the form
        // finishes, failing after about 10 seconds.
        waitFor(form::isFinishing);

        OrderDetails order = order(1);
        // String.valueOf lets the check compare the state with "1002" whatever numeric or text
        // type getState returns.
        assertEquals("1002", String.valueOf(order.getState()));
        // For role 3 no approver screen is opened, yet the order's open last step belongs to
        // member 4.
        assertEquals(4, pending(order).getMemberId());
        assertEquals("宁波港丰矿业有限公司", order.getPayee());
        // 0.5 is the value newForm typed into et_zjmx_shl.
        assertEquals(0.5, order.getEstimatedRate(), 0.001);
        // One entry: the single row newForm filled in rlv_layout_qtxx.
        assertEquals(1, order.getOtherMessage().size());
        assertEquals("银行承兑", order.getPayeeType());
        // The pay time comes back as a numeric string; it is formatted with the same yyyy-MM-dd
        // pattern so it can be compared with the picked day.
        assertEquals(today, DateUtils.formatTime(Long.parseLong(order.getPayTime()), "yyyy-MM-dd"));

        // The details' 资金明细 shows what was typed and picked.
        Intent intent = new Intent().putExtra("OrderId", 1).putExtra("type", "1002").putExtra("indentityId", 3);
        // setup runs the activity through create, start and resume, so its load of order 1 begins
        // here.
        RequestDetailsActivity details = Robolectric.buildActivity(RequestDetailsActivity.class, intent).setup().get();
        View d = details.getWindow().getDecorView();
        // The payment method field stays empty until the details arrive, so a non-empty field
        // marks the load as done.
        waitFor(() -> text(d, R.id.et_zjmx_skfs).length() > 0);
        assertEquals(View.VISIBLE, details.findViewById(R.id.layout_zjmx).getVisibility());
        assertEquals("银行承兑", text(d, R.id.et_zjmx_skfs));
        assertEquals(today, text(d, R.id.tv_zjmx_time));
    }

    @Test
    public void salesmanSendsANewRequestToTheChosenExecutive() throws Exception {
        // Role 2 is the seeded user with phone 13800000002.
        signIn(2);
        ApproveRequestInfoActivity form = newForm(2);
        form.findViewById(R.id.btn_approver_submit).performClick();
        // idle lets the submit start the next screen so that next can find the started intent.
        idle();
        // pickApprover expects exactly one candidate, named 李强, and checks the app returns to
        // MainActivity after the submit.
        pickApprover(next(form, SelectApproverActivity.class), "李强");

        OrderDetails order = order(1);
        assertEquals("1002", String.valueOf(order.getState()));
        // After the salesman's hand-off the open step belongs to member 3 instead of member 4.
        assertEquals(3, pending(order).getMemberId());
    }

    @Test
    public void salesmanBackFromTheApproverScreenSendsThePictureOnce() throws Exception {
        signIn(2);
        ApproveRequestInfoActivity form = newForm(2);
        // A real 300×200 PNG is written to the cache directory so the picker result points at a
        // file the form can read and upload.
        File photo = new File(form.getCacheDir(), "a.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        RecyclerView images = form.findViewById(R.id.rlv_announce_images);
        ((ViewGroup) row(images, 0)).getChildAt(0).performClick();
        // getNextStartedActivity takes the picker intent off the queue, so the later checks only
        // see screens started after this point.
        Intent pick = shadowOf(form).getNextStartedActivity();
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("result", new ArrayList<>(Arrays.asList(photo.getPath()))));
        // Two rows means the picked picture was added to the image list.
        waitFor(() -> images.getAdapter().getItemCount() == 2);

        // The picture is uploaded and the approver screen opens; back on the form, submit again.
        form.findViewById(R.id.btn_approver_submit).performClick();
        // The first submit uploads the picture and starts the approver screen; taking that intent
        // here clears the queue.
        waitFor(() -> shadowOf(form).getNextStartedActivity() != null);
        // A second submit stands for coming back from the approver screen and submitting again.
        form.findViewById(R.id.btn_approver_submit).performClick();
        // peek leaves the new intent queued so next can still consume it.
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        pickApprover(next(form, SelectApproverActivity.class), "李强");
        // Both submits together must leave exactly one file on the order.
        assertEquals(1, order(1).getFileList().size());
    }

    /**
     * Seeds an order through the API whose applicant JSON names member 2, so it appears in the
     * salesman's list.
     */
    @Test
    public void salesmanEditsAPendingOrderAndHandsItOn() throws Exception {
        // An applicant's order waiting on the salesman.
        MetalTradeApi.Factory.createService().requestPayout("青岛远洋航运有限公司", "上海恒通金属贸易有限公司", "HT-1",
                "6227000100000000012", "13900000021", 3001, "中国建设银行", 55.0, "货款", "宁波北仑港", 0L, "",
                10.0, 55.0, 1, "", "[{\"Category\":\"铁矿石\",\"Total\":10,\"Price\":5.5,\"TotalAmount\":55,"
                        + "\"Unit\":\"T\",\"IsTax\":false}]", "{\"Name\":\"王芳\",\"Identity\":2,\"MemberId\":2}", "[]")
                .blockingFirst();
        signIn(2);
        // MainActivity hosts RequestListFragment; its RecyclerView is looked up among the attached
        // fragments.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof RequestListFragment) {
                list = f.getView().findViewById(R.id.recyclerview);
            }
        }
        // Copied to a final local so the lambdas below can use it; if no RequestListFragment
        // exists it stays null and the wait throws.
        final RecyclerView rows = list;
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        // Clicking the first row opens the order in ApproveRequestInfoActivity for editing.
        row(rows, 0).performClick();
        ApproveRequestInfoActivity form = next(main, ApproveRequestInfoActivity.class);
        View s = form.getWindow().getDecorView();
        // "55.0" is the seeded amount 55.0 shown as a double, so it only appears once the order
        // has loaded.
        waitFor(() -> text(s, R.id.et_requestpayout_paymoney).equals("55.0"));
        assertEquals("青岛远洋航运有限公司", text(s, R.id.et_receipt_units));
        assertEquals("6227000100000000012", text(s, R.id.et_requestpayout_bankaccount));
        assertTrue(((RadioButton) form.findViewById(R.id.rbt_requestpayout_a)).isChecked());
        assertEquals("铁矿石", text(row(form.findViewById(R.id.rlv_qk_list), 0), R.id.et_qkinfo_list_spec));
        // Total 10.0 followed by the unit T, from the seeded payment row.
        assertEquals("10.0T", text(s, R.id.tv_requestpayout_totalnumber));

        // The amount changes from 55 to 60 and is expected in the stored order.
        type(s, R.id.et_requestpayout_paymoney, "60");
        type(s, R.id.et_zjmx_shl, "0.5");
        form.findViewById(R.id.btn_approver_submit).performClick();
        idle();
        pickApprover(next(form, SelectApproverActivity.class), "李强");

        OrderDetails order = order(1);
        assertEquals(60.0, order.getPayAmount(), 0.001);
        // The first flow step keeps state 2001, while the last open step must now belong to member
        // 3.
        assertEquals(2001, order.getOrderFlow().get(0).getState());
        assertEquals(3, pending(order).getMemberId());
    }

    /** Opens the new-request form as the list's "+" does for the role and fills every required field. */
    private ApproveRequestInfoActivity newForm(int role) throws Exception {
        // type 1 and iden, the role, are the extras this form is started with for a new request.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApproveRequestInfoActivity.class)
                .putExtra("type", 1).putExtra("iden", role);
        ApproveRequestInfoActivity form = Robolectric.buildActivity(ApproveRequestInfoActivity.class, intent)
                .setup().get();
        View s = form.getWindow().getDecorView();
        Spinner fundNature = form.findViewById(R.id.spinner_fundnature);
        // The spinner's three options and the prefilled payee and phone arrive asynchronously;
        // filling fields before then could be overwritten.
        waitFor(() -> fundNature.getCount() == 3 && text(s, R.id.et_receipt_units).length() > 0
                && text(s, R.id.et_requestpayout_contactphone).length() > 0);
        // row lays the list out first; before that no view holder exists for position 0.
        View line = row(form.findViewById(R.id.rlv_qk_list), 0);
        type(line, R.id.et_qkinfo_list_spec, "铁矿石");
        type(line, R.id.et_qkinfo_list_number, "10");
        type(line, R.id.et_qkinfo_list_price, "5.5");
        View other = row(form.findViewById(R.id.rlv_layout_qtxx), 0);
        type(other, R.id.et_otherinfo_list_xskh, "提单");
        type(other, R.id.et_otherinfo_list_number, "2");
        type(other, R.id.et_otherinfo_list_price, "300");
        // 55 matches the line above: 10 × 5.5 = 55.
        type(s, R.id.et_requestpayout_paymoney, "55");
        type(s, R.id.et_chxx_address, "宁波北仑港");
        type(s, R.id.et_zjmx_shl, "0.5");
        return form;
    }

    /**
     * Fetches an order by id with a blocking call; the boolean is passed as it stands.
     */
    private static OrderDetails order(int id) {
        return MetalTradeApi.Factory.createService().getOrderDetails(id, true).blockingFirst().getData();
    }

    /**
     * Expects a flow with at least one step; an empty flow makes flow.get(-1) throw.
     */
    private static OrderDetails.OrderFlowBean pending(OrderDetails order) {
        List<OrderDetails.OrderFlowBean> flow = order.getOrderFlow();
        OrderDetails.OrderFlowBean last = flow.get(flow.size() - 1);
        // 2002 marks the last step as still waiting on its member.
        assertEquals(2002, last.getState());
        return last;
    }
}
