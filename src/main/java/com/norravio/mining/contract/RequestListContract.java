/*
 * List-screen contract: the view exposes its adapter and SwipeRefreshLayout, and the presenter
 * declares refresh and loadMore.
 */
package com.norravio.mining.contract;

import android.support.v4.widget.SwipeRefreshLayout;

import com.norravio.mining.base.BaseIPresenter;
import com.norravio.mining.base.BaseIView;
import com.norravio.mining.base.BaseQuickImageAdapter;

public class RequestListContract {
    public interface RequestListIView extends BaseIView {

        BaseQuickImageAdapter getAdapter();

        SwipeRefreshLayout getRefresh();
    }

    public interface RequestListIPresenter extends BaseIPresenter {
        void refresh();

        void loadMore();
    }
}
