/*
 * Loads the companies tied to the signed-in user and puts them in the view's list adapter. getList
 * reads the user id from the DaoManager session and calls myCompany. Errors pass through the
 * shared error transformer, and results are delivered on the main thread.
 */
package com.norravio.mining.presenter;

import com.norravio.mining.base.BasePresenterImpl;
import com.norravio.mining.contract.MineQkCompanyContract;
import com.norravio.mining.greendao.gen.DaoManager;
import com.norravio.mining.net.api.MetalTradeApi;
import com.norravio.mining.net.model.CompanyBean;
import com.norravio.mining.net.rx.BaseObserver;
import com.norravio.mining.net.rx.RxTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class MineQkCompanyPrsenterImpl extends BasePresenterImpl<MineQkCompanyContract.MineQkCompanyIView> implements MineQkCompanyContract.MineQkCompanyIPresenter {
    public MineQkCompanyPrsenterImpl(MineQkCompanyContract.MineQkCompanyIView baseIView) {
        super(baseIView);
    }

    @Override
    public void getList() {
        MetalTradeApi.Factory.createService().myCompany(DaoManager.getInstance().getUserBean().getUsrId())
                .compose(RxTransformer.errorHandle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<CompanyBean>>() {
                    @Override
                    protected void onSuccess(List<CompanyBean> data) {
                        // A null or empty result leaves the adapter's current contents untouched.
                        // Only a non-empty list replaces them.
                        if (data != null && data.size() > 0) {
                            mBaseIView.getAdapter().setNewData(data);
                        }
                    }
                });
    }
}
