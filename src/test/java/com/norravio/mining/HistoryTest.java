/*
 * Raises five orders for the role-3 user and decides the first four through the approver call.
 * Order 2 gets a different state code and a reason. It then opens the history screen from the main
 * screen, checks its rows and the footer, and opens one order's details, which must show no
 * decision controls.
 */
package com.norravio.mining;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norravio.mining.activity.HistoryActivity;
import com.norravio.mining.activity.MainActivity;
import com.norravio.mining.activity.RequestDetailsActivity;
import com.norravio.mining.net.api.MetalTradeApi;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/**
 * Job 12: the approval history opened from the "mine" tab, paged, with read-only details.
 */
public class HistoryTest extends TestSupport {

    @Test
    public void decidedOrdersArePagedAndOpenReadOnly() throws Exception {
        signIn(3);
        for (int i = 1; i <= 5; i++) {
            RequestListTest.raise("公司" + i, 100 * i, 3);
        }
        for (int id = 1; id <= 4; id++) {
            // Order ids follow raising order, 1 to 5: order 2 gets state 2004 with a reason, the
            // others 2001, and order 5 stays undecided.
            MetalTradeApi.Factory.createService().approver(id, id == 2 ? 2004 : 2001, "", id == 2 ? "金额不符" : "")
                    .blockingFirst();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_mine_history).performClick();
        final HistoryActivity history = next(main, HistoryActivity.class);
        // Five items are the four decided orders plus the end footer at position 4, so undecided
        // order 5 is not listed.
        waitFor(() -> RequestListTest.list(history).getAdapter().getItemCount() == 5);
        RecyclerView rv = RequestListTest.list(history);
        assertEquals("付款单位：公司4", RequestListTest.text(rv, 0, R.id.tv_item_qk_info_company));
        // Rows run newest first, so position 2 is order 2, the one given 2004.
        assertEquals("驳回", RequestListTest.text(rv, 2, R.id.tv_item_qk_info_status));
        assertEquals("没有更多数据了", ((TextView) rv.findViewHolderForAdapterPosition(4).itemView).getText().toString());

        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        RequestDetailsActivity details = next(history, RequestDetailsActivity.class);
        assertEquals(2, details.getIntent().getIntExtra("OrderId", 0));
        // Opened from history, the details screen hides both the decision buttons and the remark
        // area.
        assertEquals(View.GONE, details.findViewById(R.id.layout_button).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.layout_bz).getVisibility());
        idle();
    }
}
