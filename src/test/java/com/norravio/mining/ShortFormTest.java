/*
 * Opens the short request form RequestPayoutActivity2 as role 1 with a plain intent, checks that
 * missing input stops the submit with a toast, then completes the form and verifies the stored
 * order. The order is read back as order 1, so the test expects to be the first to create an order
 * after the per-test server reset. Fields are set directly on the views, and the payment row is
 * reached by laying out its RecyclerView so a holder exists.
 */
package com.norravio.mining;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.norravio.mining.activity.RequestPayoutActivity2;
import com.norravio.mining.net.api.MetalTradeApi;
import com.norravio.mining.net.model.OrderDetails;
import com.norravio.mining.utils.DateUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Issue 4: the short request form, opened by intent, reaches the server. */
public class ShortFormTest extends TestSupport {

    @Test
    public void shortFormSubmitsAnOrderToTheFirstSalesman() throws Exception {
        signIn(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RequestPayoutActivity2.class);
        // No extras are passed, so the form must work from the signed-in user alone.
        final RequestPayoutActivity2 form = Robolectric.buildActivity(RequestPayoutActivity2.class, intent).setup().get();
        final Spinner fundNature = form.findViewById(R.id.spinner_fundnature);
        final TextView account = form.findViewById(R.id.et_requestpayout_bankaccount);
        // The three fund-nature options and the prefilled bank account load asynchronously; the
        // test waits for both.
        waitFor(() -> fundNature.getCount() == 3 && account.length() > 0);
        assertEquals("6216610100000000011", account.getText().toString());

        // No amount, then a blank payment row: each stops the submit with its toast.
        form.findViewById(R.id.btn_requestpayout_submit).performClick();
        idle();
        assertEquals("付款金额未填写", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_requestpayout_paymoney)).setText("55");
        form.findViewById(R.id.btn_requestpayout_submit).performClick();
        idle();
        // With the amount set, the still blank payment row is the next thing rejected.
        assertEquals("付款事由未完善", ShadowToast.getTextOfLatestToast());
        // A rejected submit must leave the form open.
        assertTrue(!form.isFinishing());

        RecyclerView rows = form.findViewById(R.id.rlv_qk_list);
        // The list is measured and laid out at 1080×2000 so that position 0 gets a view holder to
        // edit.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 2000);
        View line = rows.findViewHolderForAdapterPosition(0).itemView;
        ((EditText) line.findViewById(R.id.et_qkinfo_list_spec)).setText("铁矿石");
        ((EditText) line.findViewById(R.id.et_qkinfo_list_number)).setText("10");
        ((EditText) line.findViewById(R.id.et_qkinfo_list_price)).setText("5.5");
        ((CheckBox) line.findViewById(R.id.cb_qkinfo_list)).setChecked(true);
        ((RadioButton) form.findViewById(R.id.rbt_requestpayout_b)).setChecked(true);
        ((EditText) form.findViewById(R.id.et_chxx_address)).setText("宁波北仑港");
        // The picked day is expected back as the order's loading time.
        String today = pickToday(form, R.id.tv_chxx_time);
        form.findViewById(R.id.btn_requestpayout_submit).performClick();
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // The form closes only after the success toast.
        assertTrue(form.isFinishing());

        OrderDetails order = MetalTradeApi.Factory.createService().getOrderDetails(1, true).blockingFirst().getData();
        assertEquals("1002", String.valueOf(order.getState()));
        // The first flow step belongs to member 2, the handler the form picked by itself.
        assertEquals(2, order.getOrderFlow().get(0).getMemberId());
        assertEquals("宁波港丰矿业有限公司", order.getPayee());
        assertEquals("6216610100000000011", order.getBankNumber());
        assertEquals(3002, order.getPaymentType());
        assertEquals(10.0, order.getTotal(), 0.001);
        // 55 = 10 × 5.5 from the payment row.
        assertEquals(55.0, order.getTotalAmount(), 0.001);
        assertTrue(order.getPayMantter().get(0).isTax());
        assertEquals(today, DateUtils.formatTime(Long.parseLong(order.getLodingTime()), "yyyy-MM-dd"));
    }
}
