package com.norravio.mining.contract;

import com.norravio.mining.base.BaseIPresenter;
import com.norravio.mining.base.BaseIView;
import com.norravio.mining.base.BaseQuickImageAdapter;

/**
 * Add-company screen. The view exposes its list adapter so the presenter can fill it and act on a
 * row by position.
 */
public class AddCompanyContract {
    public interface AddCompanyIPresenter extends BaseIPresenter {
        void search(String error);

        void addCompany(int position);
    }

    public interface AddCompanyIView extends BaseIView {

        BaseQuickImageAdapter getAdapter();
    }
}
