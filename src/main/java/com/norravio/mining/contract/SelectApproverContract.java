package com.norravio.mining.contract;

import com.norravio.mining.base.BaseIPresenter;
import com.norravio.mining.base.BaseIView;
import com.norravio.mining.net.model.ApproverBean;
import com.norravio.mining.net.model.RequestInfo2Bean;
import com.norravio.mining.net.model.RequestInfoBean;

import java.util.List;

public class SelectApproverContract {
    public interface SelectApproverIView extends BaseIView {
        void setData(List<ApproverBean> list);
    }

    /**
     * Presenter for choosing an approver, with search by key and getData; its results reach the
     * view through setData as a list of ApproverBean.
     */
    public interface SelectApproverIPresenter extends BaseIPresenter {
        void search(String key);

        /**
         * submit is overloaded, once for RequestInfoBean and once for RequestInfo2Bean;
         * requestPayout also takes a RequestInfo2Bean.
         */
        void submit(RequestInfoBean requestInfoBean);
        void requestPayout(RequestInfo2Bean requestInfo2Bean);

        void getData();
        void submit(RequestInfo2Bean requestInfo2Bean);
    }
}
