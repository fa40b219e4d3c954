/*
 * Fills the payout form's item rows in place and checks the running totals, the submit guard and
 * the data handed to the approver screen. The row helper lays the item list out on each call so
 * view holders exist, and typing into a row's fields drives the recalculation. The second test
 * rebinds a row view to another item to check that edits land on the item now bound to it.
 */
package com.norravio.mining;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.norravio.mining.activity.RequestPayoutActivity;
import com.norravio.mining.activity.SelectApproverActivity;
import com.norravio.mining.adapter.PaymentDetailsAdapter;
import com.norravio.mining.net.model.RequestInfoBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The payment rows' rule: a row's total is number × price until typed over, the form sums the
 * numbers and totals of the rows that have them, and at submit blank rows are skipped while a
 * partial row stops it; a row's view edits only the item it shows.
 */
public class PaymentTotalsTest extends TestSupport {

    /**
     * Screen under test; each test sets it before any helper is used.
     */
    private RequestPayoutActivity form;

    @Test
    public void rowsAddUpAsTheFormShowsAndSends() throws Exception {
        signIn(1);
        form = Robolectric.buildActivity(RequestPayoutActivity.class).setup().get();
        final TextView payer = form.findViewById(R.id.et_qkinfo_fkdw);
        final Spinner fundNature = form.findViewById(R.id.spinner_fundnature);
        // The payer and the fund nature choices fill in after loading, and rows are edited only
        // once both are present.
        waitFor(() -> payer.length() > 0 && fundNature.getCount() > 0);

        type(0, R.id.et_qkinfo_list_spec, "铁矿石");
        type(0, R.id.et_qkinfo_list_number, "2");
        type(0, R.id.et_qkinfo_list_price, "3.5");
        // The row shows 2 × 3.5 = 7 with two decimals, while the form totals use one decimal.
        assertEquals("7.00", rowText(0, R.id.et_qkinfo_list_totalmoney));
        assertTotals("2.0T", "¥7.0元");

        addRow();
        type(1, R.id.et_qkinfo_list_number, "1.5");
        // Row 1 has a number but no price, so it adds 1.5 to the quantity (2 + 1.5 = 3.5) and
        // nothing to the money.
        assertTotals("3.5T", "¥7.0元");
        type(1, R.id.et_qkinfo_list_totalmoney, "10");
        // A total typed directly counts: 7 + 10 = 17.
        assertTotals("3.5T", "¥17.0元");
        addRow();

        // The partial second row stops the submit; the blank third row would not.
        setText(R.id.et_receipt_units, "宁波港丰矿业有限公司");
        setText(R.id.et_requestpayout_bank, "中国银行");
        setText(R.id.et_requestpayout_bankaccount, "6216610100000000011");
        setText(R.id.et_requestpayout_paymoney, "17");
        setText(R.id.et_chxx_address, "宁波北仑港");
        submit();
        // Row 1 has a number and a total but no spec, so submit stops with a toast and starts
        // nothing.
        assertEquals("付款事由未完善", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());

        // A price typed later recomputes the row total over the typed one.
        type(1, R.id.et_qkinfo_list_price, "5");
        // The price makes row 1's total 1.5 × 5 = 7.50, replacing the typed 10, so the form total
        // becomes 7 + 7.5 = 14.5.
        assertEquals("7.50", rowText(1, R.id.et_qkinfo_list_totalmoney));
        assertTotals("3.5T", "¥14.5元");
        type(1, R.id.et_qkinfo_list_spec, "运费");
        submit();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(SelectApproverActivity.class.getName(), next.getComponent().getClassName());
        RequestInfoBean sent = next.getExtras().getParcelable("data");
        // Two rows are sent, because the blank third row is dropped.
        assertEquals(2, sent.getSs_orderpaymentmantter().size());
        assertEquals(3.5, sent.getTotal(), 0.001);
        assertEquals(14.5, sent.getTotalAmount(), 0.001);
    }

    @Test
    public void aRowViewBoundToAnotherItemEditsOnlyThatItem() throws Exception {
        signIn(1);
        form = Robolectric.buildActivity(RequestPayoutActivity.class).setup().get();
        idle();
        type(0, R.id.et_qkinfo_list_spec, "铁矿石");
        type(0, R.id.et_qkinfo_list_number, "2");
        ((CheckBox) row(0).findViewById(R.id.cb_qkinfo_list)).setChecked(true);
        addRow();
        type(1, R.id.et_qkinfo_list_spec, "运费");

        // The first row's view shows the second item, as a recycled row does, and is edited.
        RecyclerView list = form.findViewById(R.id.rlv_qk_list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        // Binds position 0's view holder to item 1, as recycling would, so the edit below must
        // land on item 1.
        list.getAdapter().bindViewHolder(holder, 1);
        ((EditText) holder.itemView.findViewById(R.id.et_qkinfo_list_number)).setText("3");
        PaymentDetailsAdapter rows = (PaymentDetailsAdapter) list.getAdapter();
        assertEquals("铁矿石", rows.getItem(0).getSpec());
        assertEquals("2", rows.getItem(0).getNumber());
        // Item 0 keeps its spec, number and checked tax flag after its old view is rebound.
        assertTrue(rows.getItem(0).isTax());
        assertEquals("3", rows.getItem(1).getNumber());
    }

    private void assertTotals(String count, String price) {
        assertEquals(count, ((TextView) form.findViewById(R.id.tv_requestpayout_totalnumber)).getText().toString());
        assertEquals(price, ((TextView) form.findViewById(R.id.tv_requestpayout_totalprice)).getText().toString());
    }

    private void addRow() {
        idle();
        form.findViewById(R.id.tv_qkinfo_additem).performClick();
        idle();
    }

    private void submit() {
        idle();
        form.findViewById(R.id.btn_requestpayout_submit).performClick();
        idle();
    }

    private void setText(int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private void type(int row, int id, String text) {
        ((EditText) row(row).findViewById(id)).setText(text);
    }

    private String rowText(int row, int id) {
        return ((TextView) row(row).findViewById(id)).getText().toString();
    }

    /**
     * Measures and lays out on each call so rows added since the last call have view holders; a
     * position that does not fit in 2000 px gives null.
     */
    private View row(int position) {
        RecyclerView list = form.findViewById(R.id.rlv_qk_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
