/*
 * Drives the company screens end to end. A role-2 user already has one company linked through the
 * API, opens the company list from the main screen, then searches for another company by keyword
 * and picks the single hit. After the add screen finishes and the list screen resumes, the list is
 * expected to show both companies. The list screen's controller is paused while the add screen
 * runs and resumed afterwards.
 */
package com.norravio.mining;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.norravio.mining.activity.AddCompanyActivity;
import com.norravio.mining.activity.MainActivity;
import com.norravio.mining.activity.MineQkCompanyActivity;
import com.norravio.mining.base.BaseQuickImageAdapter;
import com.norravio.mining.net.api.MetalTradeApi;
import com.norravio.mining.net.model.CompanyBean;
import com.norravio.mining.net.model.UserBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** "My companies" from the mine tab, and adding one by keyword search. */
public class CompanyTest extends TestSupport {

    /**
     * Reads names from the adapter's data rather than from laid-out rows, so no layout is needed;
     * every item is cast to CompanyBean.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object company : ((BaseQuickImageAdapter<?>) list.getAdapter()).getData()) {
            names.add(((CompanyBean) company).getCompanyName());
        }
        return names;
    }

    @Test
    public void listsCompaniesAndAddsOneFoundBySearch() throws Exception {
        UserBean user = signIn(2);
        // Links company 11 directly through the API so the list starts with exactly one entry;
        // blockingFirst makes the call finish before any screen is built.
        MetalTradeApi.Factory.createService().addCompany(user.getUsrId(), 11).blockingFirst();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        View row = main.findViewById(R.id.ll_mine_qkcompany);
        assertEquals(View.VISIBLE, row.getVisibility());
        row.performClick();
        idle();
        // The click only records the intent to start the list screen, so the test builds that
        // screen itself from it, carrying whatever extras the row set.
        Intent intent = shadowOf(main).getNextStartedActivity();
        ActivityController<MineQkCompanyActivity> mine = Robolectric.buildActivity(MineQkCompanyActivity.class, intent).setup();
        final RecyclerView myList = mine.get().findViewById(R.id.rlv_mine_company);
        waitFor(() -> names(myList).size() == 1);
        assertEquals("上海恒通金属贸易有限公司", names(myList).get(0));

        mine.get().findViewById(R.id.iv_headline_right).performClick();
        idle();
        // Pausing here lets the later resume() replay the return from the add screen.
        mine.pause();
        AddCompanyActivity add = next(mine.get(), AddCompanyActivity.class);
        ((EditText) add.findViewById(R.id.et_addcompany_search)).setText("江苏");
        add.findViewById(R.id.btn_addcompany_search).performClick();
        final RecyclerView found = add.findViewById(R.id.rlv_addcompany);
        waitFor(() -> found.getAdapter().getItemCount() == 1);
        // The results need a 1080×1920 layout before row 0 has a view holder to click; without it
        // findViewHolderForAdapterPosition returns null.
        found.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        found.layout(0, 0, 1080, 1920);
        found.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Picking a result is expected to finish the add screen, and the list is checked only
        // after that.
        waitFor(add::isFinishing);

        mine.resume();
        waitFor(() -> names(myList).size() == 2);
        assertTrue(names(myList).contains("江苏瑞达矿产有限公司"));
    }
}
