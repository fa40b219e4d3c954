/*
 * Backs a company search-and-add screen. search sends the typed key to the server and fills the
 * view's adapter with the matches, and addCompany links a chosen company to the logged-in user,
 * then closes the screen. Both calls run the request through the shared error transformer and
 * deliver results on the Android main thread, so the view can be touched directly.
 */
package com.norravio.mining.presenter;

import com.norravio.mining.base.BasePresenterImpl;
import com.norravio.mining.contract.AddCompanyContract;
import com.norravio.mining.greendao.gen.DaoManager;
import com.norravio.mining.net.api.MetalTradeApi;
import com.norravio.mining.net.model.NoDataResponse;
import com.norravio.mining.net.model.UnitsBean;
import com.norravio.mining.net.rx.BaseObserver;
import com.norravio.mining.net.rx.RxTransformer;
import com.norravio.mining.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class AddCompanyPresenterImpl extends BasePresenterImpl<AddCompanyContract.AddCompanyIView> implements AddCompanyContract.AddCompanyIPresenter {

    public AddCompanyPresenterImpl(AddCompanyContract.AddCompanyIView baseIView) {
        super(baseIView);
    }

    @Override
    public void search(String key) {

        MetalTradeApi.Factory.createService().searchCompany(1, key)
                .compose(RxTransformer.errorHandle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<UnitsBean>>() {
                    @Override
                    protected void onSuccess(List<UnitsBean> data) {

                        // A null or empty result is passed on as null, so the adapter is cleared
                        // instead of keeping the previous matches.
                        if (data != null && data.size() > 0) {
                            mBaseIView.getAdapter().setNewData(data);
                        } else {
                            mBaseIView.getAdapter().setNewData(null);
                        }
                    }


                });
    }

    @Override
    public void addCompany(int companyId) {

        // The user id comes from the user stored at login, so this needs a saved user before it
        // runs.
        MetalTradeApi.Factory.createService().addCompany(DaoManager.getInstance().getUserBean().getUsrId(),companyId)
                .compose(RxTransformer.errorHandle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<NoDataResponse>() {
                    @Override
                    protected void onSuccess(NoDataResponse data) {

                        ToastUtil.showToast(data.getMsg());
                        mBaseIView.getContext().finish();
                    }

                });
    }
}
