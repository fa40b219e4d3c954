/*
 * Checks two rules through the presenter and the Rx helpers directly, without screens. refreshList
 * runs a refresh against an adapter whose load-more callbacks are recorded in calls. observe
 * subscribes a BaseObserver through RxTransformer.errorHandle and records which callbacks fire,
 * with what code and message. Failures come from a wrong password sent to the server and from a
 * port that was just closed.
 */
package com.norravio.mining;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;

import com.norravio.mining.adapter.RequestListAdapter;
import com.norravio.mining.base.BaseQuickImageAdapter;
import com.norravio.mining.contract.RequestListContract;
import com.norravio.mining.net.api.MetalTradeApi;
import com.norravio.mining.net.exception.ResponeThrowable;
import com.norravio.mining.net.model.RequestListBean;
import com.norravio.mining.net.model.UserBean;
import com.norravio.mining.net.rx.BaseObserver;
import com.norravio.mining.net.rx.BaseResponse;
import com.norravio.mining.net.rx.RxTransformer;
import com.norravio.mining.presenter.RequestListPresenterImpl;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;

/**
 * Rules whose faults the screens would hide: where the list's paging ends, and BaseObserver's
 * failure path.
 */
public class NetRulesTest extends TestSupport {
    /**
     * Records the load-more callbacks the overridden adapter receives; JUnit builds a new instance
     * per test, so each test starts with it empty.
     */
    private final List<String> calls = new ArrayList<>();

    /** Runs RequestListPresenterImpl.refresh into a list that already holds a stale row. */
    private RequestListAdapter refreshList() throws Exception {
        final RequestListAdapter adapter = new RequestListAdapter(RuntimeEnvironment.getApplication()) {
            @Override
            public void loadMoreEnd() {
                calls.add("end");
            }

            @Override
            public void loadMoreComplete() {
                calls.add("more");
            }
        };
        // The stale row must be gone after refresh, so the checks see only what the server
        // returned.
        adapter.setNewData(new ArrayList<>(Collections.singletonList(new RequestListBean.DataBean())));
        final SwipeRefreshLayout swipe = new SwipeRefreshLayout(RuntimeEnvironment.getApplication());
        // Refreshing is switched on so the wait below can take its clearing as the sign that the
        // refresh finished.
        swipe.setRefreshing(true);
        new RequestListPresenterImpl(new RequestListContract.RequestListIView() {
            public BaseQuickImageAdapter getAdapter() { return adapter; }
            public SwipeRefreshLayout getRefresh() { return swipe; }
            public Activity getContext() { return null; }
            public void showLoading() { }
            public void stopLoading() { }
            public void startActivity(Class<?> clazz) { }
            public void startActivity(Class<?> clazz, Bundle bundle) { }
        }).refresh();
        waitFor(() -> !swipe.isRefreshing());
        return adapter;
    }

    @Test
    public void exactlyThreeOrdersAreOnePageWithNoLoadMore() throws Exception {
        signIn(1);
        for (int i = 1; i <= 3; i++) {
            RequestListTest.raise("公司" + i, 100 * i, 2);
        }
        assertEquals(3, refreshList().getData().size());
        // Three orders fill a page of three exactly, so only loadMoreEnd is expected, and
        // loadMoreComplete is not called at all.
        assertEquals(Collections.singletonList("end"), calls);
    }

    @Test
    public void noOrdersLeaveAnEmptyList() throws Exception {
        signIn(1);
        assertEquals(0, refreshList().getItemCount());
        // With no orders, the stale row is cleared and neither load-more callback fires.
        assertEquals(Collections.emptyList(), calls);
    }

    private static List<String> observe(Observable<BaseResponse<UserBean>> call) throws Exception {
        // A thread-safe list, since the callbacks and the polling in waitFor may run on different
        // threads.
        final List<String> events = new CopyOnWriteArrayList<>();
        call.compose(RxTransformer.<UserBean>errorHandle()).subscribe(new BaseObserver<UserBean>() {
            @Override
            protected void onSuccess(UserBean data) {
                events.add("success");
            }

            @Override
            public void onFailure(ResponeThrowable e) {
                events.add(e.getCode() + " " + e.getMessage());
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        });
        // onFinish is the last event, so once it appears the list holds the whole sequence.
        waitFor(() -> events.contains("finish"));
        return events;
    }

    @Test
    public void serverRefusalReachesOnFailureWithItsStatusAndMsgThenOnFinish() throws Exception {
        // A wrong password gives a failure carrying the server's status and message, then
        // onFinish, with no onSuccess.
        assertEquals(Arrays.asList("400 密码错误", "finish"),
                observe(MetalTradeApi.Factory.createService().login("13800000001", "654321")));
    }

    @Test
    public void transportErrorBecomesCode1000() throws Exception {
        // Binding port 0 takes a free port, and closing it leaves a port nothing listens on, so
        // the connection is refused.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        MetalTradeApi unreachable = new Retrofit.Builder().baseUrl("http://127.0.0.1:" + closed.getLocalPort() + "/common/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(MetalTradeApi.class);
        // The transport error is mapped to code 1000 with the network-error message, again
        // followed by onFinish.
        assertEquals(Arrays.asList("1000 网络错误", "finish"), observe(unreachable.login("13800000001", "123456")));
    }
}
