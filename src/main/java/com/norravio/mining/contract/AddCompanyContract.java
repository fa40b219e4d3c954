package com.norravio.mining.contract;

import com.norravio.mining.base.BaseIPresenter;
import com.norravio.mining.base.BaseIView;
import com.norravio.mining.base.BaseQuickImageAdapter;

/**
 * Add-company screen. The view exposes its list adapter so the presenter can fill it; a company
 * is added by its id.
 */
public class AddCompanyContract {
    public interface AddCompanyIPresenter extends BaseIPresenter {
        void search(String key);

        void addCompany(int companyId);
    }

    public interface AddCompanyIView extends BaseIView {

        BaseQuickImageAdapter getAdapter();
    }
}
