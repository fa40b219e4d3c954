/*
 * Pages through the signed-in user's payout requests into the view's adapter, with pull-to-refresh
 * and load-more. currentPage is the shared state. refresh resets it to 1, and loadMore requests
 * whatever page it holds, so refresh must run before the first loadMore. Each successful non-empty
 * page advances currentPage by one. The response's page count then decides whether the adapter is
 * told more can load or that the list has ended.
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

public class RequestListPresenterImpl extends BasePresenterImpl<RequestListContract.RequestListIView> implements RequestListContract.RequestListIPresenter {
    /**
     * Number of the next page to request. It stays 0 until refresh first sets it.
     */
    private int currentPage;

    public RequestListPresenterImpl(RequestListContract.RequestListIView baseIView) {
        super(baseIView);
    }


    @Override
    public void refresh() {
        currentPage = 1;
        MetalTradeApi.Factory.createService().requestPayoutList(DaoManager.getInstance().getUserBean().getUsrId(),currentPage,3).compose(RxTransformer.errorHandle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RequestListBean>() {
                    @Override
                    protected void onSuccess(RequestListBean data) {
                        if (data != null&&data.getData() != null&&data.getData().size()>0) {
                            currentPage++;
                            if (data.getData()!= null&&!data.getData().isEmpty()){
                                mBaseIView.getAdapter().setNewData(data.getData());
                            }else {
                                mBaseIView.getAdapter().setEmptyView();
                            }
                            // The comparison runs after the increment, so the next page is
                            // checked against the page count. With 1 page, 2 > 1 ends loading; with
                            // 2 pages, 2 ≤ 2 allows more.
                            if (currentPage > data.getPageArg().getPageCount()) {
                                mBaseIView.getAdapter().loadMoreEnd();
                            } else {
                                mBaseIView.getAdapter().loadMoreComplete();
                            }
                        }else {
                            // A null body, a null list or an empty list clears the adapter with
                            // null data. The empty view is set only in onFailure.
                            mBaseIView.getAdapter().setNewData(null);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Normal completion stops the refresh spinner here. onFailure also stops
                        // it itself.
                        mBaseIView.getRefresh().setRefreshing(false);
                    }

                    @Override
                    public void onFailure(ResponeThrowable throwable) {
                        // A failed refresh shows the adapter's empty view and stops the spinner.
                        mBaseIView.getAdapter().setEmptyView();
                        mBaseIView.getRefresh().setRefreshing(false);
                    }
                });

    }


    @Override
    public void loadMore() {
        // Requests currentPage as the previous success left it. A failure does not advance it, so
        // the next loadMore asks for the same page again.
        MetalTradeApi.Factory.createService().requestPayoutList(DaoManager.getInstance().getUserBean().getUsrId(),currentPage,3).compose(RxTransformer.errorHandle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RequestListBean>() {
                    @Override
                    protected void onSuccess(RequestListBean data) {
                        if (data != null&&data.getData() != null&&data.getData().size()>0) {
                            mBaseIView.getAdapter().addData(data.getData());
                            // Here the check runs before the increment, unlike in refresh. With 3
                            // pages, loading page 3 gives 3 == 3 and ends loading, and then
                            // currentPage becomes 4.
                            if (currentPage == data.getPageArg().getPageCount()) {
                                mBaseIView.getAdapter().loadMoreEnd();
                            } else {
                                mBaseIView.getAdapter().loadMoreComplete();
                            }
                            currentPage++;
                        }else {
                            // A null or empty page ends loading without changing currentPage.
                            mBaseIView.getAdapter().loadMoreEnd();
                        }
                    }


                    @Override
                    public void onFinish() {
                        // The refresh spinner is cleared here too, even though this request came
                        // from load-more rather than a pull.
                        mBaseIView.getRefresh().setRefreshing(false);
                    }

                    @Override
                    public void onFailure(ResponeThrowable throwable) {
                        // A failure ends loading more and leaves currentPage where it was.
                        mBaseIView.getAdapter().loadMoreEnd();
                    }
                });
    }
}
