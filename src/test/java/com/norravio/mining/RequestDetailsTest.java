/*
 * Opens order 1's details screen as different roles and exercises the decision and picture flows
 * against the server. open signs in, builds the screen with the extras the list passes, and waits
 * for the payer text. order reads the stored order back through the API, so the checks cover
 * server state, not only the screen. The photo test uploads two images, raises an order with their
 * urls, and follows a tap from the picture list into the viewer.
 */
package com.norravio.mining;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norravio.mining.activity.PhotoViewActivity;
import com.norravio.mining.activity.RequestDetailsActivity;
import com.norravio.mining.net.api.MetalTradeApi;
import com.norravio.mining.net.model.OrderDetails;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import uk.co.senab.photoview.PhotoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 10 and 11: an order's details, the auditor's decision, and the photo viewer.
 */
public class RequestDetailsTest extends TestSupport {

    /** Opens order 1 the way the list does for the signed-in user of that role. */
    private RequestDetailsActivity open(int role) throws Exception {
        signIn(role);
        // The extras are order id 1, the type code, the role as indentityId, and isself set only
        // for role 1.
        Intent intent = new Intent().putExtra("OrderId", 1).putExtra("type", "1002").putExtra("indentityId", role)
                .putExtra("isself", role == 1);
        final RequestDetailsActivity details = Robolectric.buildActivity(RequestDetailsActivity.class, intent).setup().get();
        // The payer text fills in only after the details load, so it marks the screen as ready.
        waitFor(() -> ((TextView) details.findViewById(R.id.tv_qkxx_qkcompany)).getText().length() > 0);
        return details;
    }

    private static OrderDetails order() {
        // Blocks on the API so the assertions see what the server stored, not what the screen
        // shows.
        return MetalTradeApi.Factory.createService().getOrderDetails(1, true).blockingFirst().getData();
    }

    @Test
    public void auditorSeesTheOrderAndApprovesWithARemark() throws Exception {
        RequestListTest.raise("上海恒通金属贸易有限公司", 1500, 3);
        final RequestDetailsActivity details = open(3);
        View screen = details.getWindow().getDecorView();
        assertEquals("付款单位：上海恒通金属贸易有限公司", text(screen, R.id.tv_qkxx_qkcompany));
        assertEquals("1500.0元", text(screen, R.id.tv_qkxx_qkmoney));
        assertEquals(1, ((RecyclerView) details.findViewById(R.id.rlv_qk_list)).getAdapter().getItemCount());
        ViewGroup steps = details.findViewById(R.id.sv_layout_splc);
        // A newly raised order has a single flow step, still pending.
        assertEquals(1, steps.getChildCount());
        assertEquals("李强", text(steps, R.id.tv_stepview_name));
        assertEquals("待审批", text(steps, R.id.tv_stepview_status));
        // The switch hides the step list and changes its label to the expand text.
        details.findViewById(R.id.tv_splc_switch).performClick();
        idle();
        assertEquals(View.GONE, steps.getVisibility());
        assertEquals("展开", text(screen, R.id.tv_splc_switch));

        ((EditText) details.findViewById(R.id.et_bz_content)).setText("同意付款");
        // Agreeing sends the typed remark, and the screen finishes on success.
        details.findViewById(R.id.btn_agree).performClick();
        waitFor(details::isFinishing);
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());
        List<OrderDetails.OrderFlowBean> flow = order().getOrderFlow();
        assertEquals(2001, flow.get(0).getState());
        assertEquals("同意付款", flow.get(0).getRemark());
        // Approval stores state 2001 and the remark on the first step and adds a second step for
        // member 4 with state 2002.
        assertEquals(4, flow.get(1).getMemberId());
        assertEquals(2002, flow.get(1).getState());
    }

    @Test
    public void refusalNeedsAReasonThenRefusesTheOrder() throws Exception {
        RequestListTest.raise("上海恒通金属贸易有限公司", 1500, 3);
        final RequestDetailsActivity details = open(3);
        details.findViewById(R.id.btn_disagree).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with an empty reason only shows a toast: the screen stays open and the order
        // keeps state 1002.
        dialog.findViewById(R.id.tv_refuse_sure).performClick();
        idle();
        assertEquals("请输入拒绝理由", ShadowToast.getTextOfLatestToast());
        assertFalse(details.isFinishing());
        assertEquals("1002", String.valueOf(order().getState()));

        ((EditText) dialog.findViewById(R.id.et_refuse_content)).setText("合同编号不符");
        dialog.findViewById(R.id.tv_refuse_sure).performClick();
        waitFor(details::isFinishing);
        OrderDetails order = order();
        // With a reason, the order state becomes 1005 and its first flow step becomes 2004.
        assertEquals("1005", String.valueOf(order.getState()));
        assertEquals(2004, order.getOrderFlow().get(0).getState());
    }

    @Test
    public void imageTapOpensThePhotoViewerAtThatImage() throws Exception {
        // One small PNG is uploaded twice under different names, giving two server urls for the
        // order.
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
        String[] urls = new String[2];
        for (int i = 0; i < 2; i++) {
            MultipartBody.Part part = MultipartBody.Part.createFormData("uploadFile", "p" + i + ".png",
                    RequestBody.create(MediaType.parse("image/png"), png));
            urls[i] = MetalTradeApi.Factory.createService().uploadPic(part).blockingFirst().getData().getUrl();
        }
        RequestListTest.raise("上海恒通金属贸易有限公司", 1500, 2, urls);
        RequestDetailsActivity details = open(1);
        final RecyclerView pics = details.findViewById(R.id.rlv_piclist);
        waitFor(() -> pics.getAdapter().getItemCount() == 2);
        // The picture list needs a layout before position 1 has a view holder to tap.
        pics.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pics.layout(0, 0, 1080, 400);
        pics.findViewHolderForAdapterPosition(1).itemView.performClick();

        PhotoViewActivity viewer = next(details, PhotoViewActivity.class);
        assertEquals(Arrays.asList(urls), viewer.getIntent().getStringArrayListExtra("url"));
        ViewPager pager = viewer.findViewById(R.id.vp_photoview);
        assertEquals(2, pager.getAdapter().getCount());
        // The viewer receives both urls and starts on the tapped image, index 1.
        assertEquals(1, pager.getCurrentItem());
        // The pager's first attached child is waited on until its image loads, then tapped.
        final PhotoView photo = (PhotoView) pager.getChildAt(0);
        waitFor(() -> photo.getDrawable() != null);
        long t = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at one point make a single tap; idling 500 ms lets it be
        // handled, after which the viewer is expected to finish.
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 160, 235, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 160, 235, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(viewer.isFinishing());
    }
}
