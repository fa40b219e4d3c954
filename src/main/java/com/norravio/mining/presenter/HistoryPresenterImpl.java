/*
 * Pages through the user's review history list. refresh reloads from page one and replaces the
 * adapter's data, and loadMore appends the next page. The two methods share currentPage, the
 * number of the next page to request; refresh sets it to 1 and loadMore relies on that. Paging
 * stops once the server's pageCount is reached or a page comes back empty.
 */
package com.norravio.mining.presenter;

import com.norravio.mining.base.BasePresenterImpl;
import com.norravio.mining.contract.RequestListContract;
import com.norravio.mining.greendao.gen.DaoManager;
import com.norravio.mining.net.api.MetalTradeApi;
import com.norravio.mining.net.exception.ResponeThrowable;
import com.norravio.mining.net.model.RequestListBean;
import com.norravio.mining.net.rx.BaseObserver;
import com.norravio.mining.net.rx.RxTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class HistoryPresenterImpl extends BasePresenterImpl<RequestListContract.RequestListIView> implements RequestListContract.RequestListIPresenter {
    /**
     * Next page to request; starts at 0, is set to 1 by refresh, and each non-empty page moves it
     * on by one.
     */
    private int currentPage;

    public HistoryPresenterImpl(RequestListContract.RequestListIView baseIView) {
        super(baseIView);
    }

    @Override
    public void refresh() {
        currentPage = 1;
        MetalTradeApi.Factory.createService().getExamineList(DaoManager.getInstance().getUserBean().getUsrId(), currentPage)
                .compose(RxTransformer.errorHandle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RequestListBean>() {
                    @Override
                    protected void onSuccess(RequestListBean data) {

                        // On a non-empty first page currentPage moves to 2, so the following
                        // loadMore asks for page 2.
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            currentPage++;

                            if (data.getData() != null && !data.getData().isEmpty()) {
                                mBaseIView.getAdapter().setNewData(data.getData());
                            } else {
                                mBaseIView.getAdapter().setEmptyView();
                            }

                            // With a pageCount of 1, currentPage becomes 2 here, past the last
                            // page, so the list is marked as having no more pages.
                            if (currentPage > data.getPageArg().getPageCount()) {
                                mBaseIView.getAdapter().loadMoreEnd();
                            } else {
                                mBaseIView.getAdapter().loadMoreComplete();
                            }

                        } else {

                            // A null or empty first page clears the adapter's data.
                            mBaseIView.getAdapter().setNewData(null);

                        }
                    }

                    @Override
                    public void onFinish() {
                        // The pull-to-refresh spinner is cleared when the request finishes.
                        mBaseIView.getRefresh().setRefreshing(false);
                    }

                    @Override
                    public void onFailure(ResponeThrowable e) {
                        // On failure the list shows its empty view and the spinner is stopped here
                        // too.
                        mBaseIView.getAdapter().setEmptyView();
                        mBaseIView.getRefresh().setRefreshing(false);

                    }
                });
    }

    @Override
    public void loadMore() {

        // Requests currentPage without changing it first, since refresh or the previous loadMore
        // already advanced it.
        MetalTradeApi.Factory.createService().getExamineList(DaoManager.getInstance().getUserBean().getUsrId(), currentPage)
                .compose(RxTransformer.errorHandle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RequestListBean>() {
                    @Override
                    protected void onSuccess(RequestListBean data) {

                        if (data != null && data.getData() != null && data.getData().size() > 0) {

                            mBaseIView.getAdapter().addData(data.getData());
                            // Compared before the increment: with pageCount 3, loading page 3 ends
                            // paging, while page 2 leaves more to load and then moves currentPage
                            // to 3.
                            if (currentPage == data.getPageArg().getPageCount()) {
                                mBaseIView.getAdapter().loadMoreEnd();
                            } else {
                                mBaseIView.getAdapter().loadMoreComplete();
                            }
                            currentPage++;

                        } else {

                            // An empty page, like a failure below, marks the list as finished
                            // rather than retrying.
                            mBaseIView.getAdapter().loadMoreEnd();

                        }
                    }

                    @Override
                    public void onFinish() {
                        mBaseIView.getRefresh().setRefreshing(false);
                    }

                    @Override
                    public void onFailure(ResponeThrowable e) {

                        mBaseIView.getAdapter().loadMoreEnd();
                    }
                });
    }
}
