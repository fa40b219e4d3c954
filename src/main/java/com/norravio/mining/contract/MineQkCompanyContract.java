/*
 * Contract for a company list: the view exposes its list adapter, and the presenter declares
 * getList with no arguments or result.
 */
package com.norravio.mining.contract;

import com.norravio.mining.base.BaseIPresenter;
import com.norravio.mining.base.BaseIView;
import com.norravio.mining.base.BaseQuickImageAdapter;

public class MineQkCompanyContract {
    public interface MineQkCompanyIView extends BaseIView {

        BaseQuickImageAdapter getAdapter();
    }
   public interface MineQkCompanyIPresenter extends BaseIPresenter {
        void getList();
    }
}
