/*
 * Builds the main screen against orders raised through the API and checks its list: newest first,
 * pages of three with an end footer, pull-to-refresh, and where a row tap leads for each role.
 * raise is how all the order tests create orders, and list and text lay out a list and read a
 * row's field for them.
 */
package com.norravio.mining;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.norravio.mining.activity.ApproveRequestInfoActivity;
import com.norravio.mining.activity.MainActivity;
import com.norravio.mining.activity.RequestDetailsActivity;
import com.norravio.mining.net.api.MetalTradeApi;
import com.norravio.mining.net.model.ApproveInfoBean;
import com.norravio.mining.net.model.FkshBean;
import com.norravio.mining.net.model.PicBean;
import com.norravio.mining.utils.DateUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 5 and 6: the main screen's request list, its pages, pull to refresh and row taps.
 */
public class RequestListTest extends TestSupport {

    /**
     * Raises an order as the applicant (user 1) the way SelectApproverPresenterImpl.submit sends
     * it, waiting on the seeded user of auditorRole; pictures are uploaded urls. Also used by the
     * other order tests.
     */
    static void raise(String company, double amount, int auditorRole, String... pictures) {
        Gson gson = new Gson();
        List<PicBean> pics = new ArrayList<>();
        for (String url : pictures) {
            pics.add(new PicBean(url, 1));
        }
        // The order carries one goods row of 10 units at amount / 10 each, so the row total equals
        // amount (1500 gives 10 × 150). The approver JSON names auditorRole twice, and the call
        // must report success or the test fails.
        assertTrue(MetalTradeApi.Factory.createService().requestPayout("宁波港丰矿业有限公司", company, "HT-" + company,
                "6216610100000000011", "13900000011", 3001, "中国银行", amount, "货款", null, null, null,
                10.0, amount, 1, "",
                gson.toJson(Collections.singletonList(new FkshBean("货款", 10.0, amount / 10, amount, true, "吨"))),
                gson.toJson(new ApproveInfoBean(null, auditorRole, null, auditorRole)), gson.toJson(pics))
                .blockingFirst().isResult());
    }

    /** The list of a list screen, laid out on a phone-sized area. */
    static RecyclerView list(Activity screen) {
        // Lays out at 1080×1920 on each call so rows loaded since the last layout get view
        // holders.
        RecyclerView rv = screen.findViewById(R.id.recyclerview);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    static String text(RecyclerView rv, int row, int id) {
        // Needs a laid-out row; a position with no view holder makes this throw.
        return ((TextView) rv.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void pagesOfThreeLoadMoreAndPullToRefresh() throws Exception {
        signIn(1);
        for (int i = 1; i <= 4; i++) {
            raise("公司" + i, 100 * i, 2);
        }
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView rv = main.findViewById(R.id.recyclerview);
        // Five items are the four orders plus the end footer; with pages of three, the fourth
        // order comes from a second page.
        waitFor(() -> list(main).getAdapter().getItemCount() == 5);
        assertEquals("付款单位：公司4", text(rv, 0, R.id.tv_item_qk_info_company));
        assertEquals("400.0元", text(rv, 0, R.id.tv_item_qk_info_money));
        assertEquals("待审批", text(rv, 0, R.id.tv_item_qk_info_status));
        String time = MetalTradeApi.Factory.createService().getOrderDetails(4, false).blockingFirst().getData().getCreateTime();
        // The expected time is the server's stored create time, parsed as a number and formatted
        // with the same pattern as the row.
        assertEquals(DateUtils.formatTime(Long.parseLong(time), "yyyy-MM-dd   HH:mm"), text(rv, 0, R.id.tv_item_qk_info_time));
        assertEquals("付款单位：公司1", text(rv, 3, R.id.tv_item_qk_info_company));
        assertEquals("没有更多数据了", ((TextView) rv.findViewHolderForAdapterPosition(4).itemView).getText().toString());

        raise("公司5", 500, 2);
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipe);
        // The listener is read from SwipeRefreshLayout's private mListener field and called
        // directly, as a pull would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // After the refresh the new order is on top, and all five orders plus the footer are
        // shown.
        waitFor(() -> list(main).getAdapter().getItemCount() == 6);
        assertEquals("付款单位：公司5", text(rv, 0, R.id.tv_item_qk_info_company));
        assertEquals("付款单位：公司1", text(rv, 4, R.id.tv_item_qk_info_company));
        // The refresh indicator must be cleared once the data arrives.
        assertTrue(!swipe.isRefreshing());
    }

    /** Taps the second row of the list shown to the seeded user of that role; returns what it started. */
    private Intent tapSecondRow(int role) throws Exception {
        signIn(role);
        for (int i = 1; i <= 3; i++) {
            raise("公司" + i, 100 * i, 2);
        }
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Three orders plus the footer.
        waitFor(() -> list(main).getAdapter().getItemCount() == 4);
        list(main).findViewHolderForAdapterPosition(1).itemView.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void rowTapOpensTheOrdersDetails() throws Exception {
        Intent intent = tapSecondRow(1);
        assertEquals(RequestDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // Rows run newest first over orders 1 to 3, so row 1 is order 2.
        assertEquals(2, intent.getIntExtra("OrderId", 0));
        assertEquals(1, intent.getIntExtra("indentityId", 0));
    }

    @Test
    public void salesmanTapOnAPendingOrderOpensItsEditScreen() throws Exception {
        Intent intent = tapSecondRow(2);
        assertEquals(ApproveRequestInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("OrderId", 0));
        // For role 2 the same row opens the edit screen, with type passed as the int 2.
        assertEquals(2, intent.getIntExtra("type", 0));
    }
}
