/*
 * Contract for the payout request form. The presenter declares loading the units, request units,
 * receipt units and fund natures, picking a time by tag, validating and submitting. The view
 * receives each list through its own setter and declares totalPrice and totalCount with no
 * arguments or result. setTime returns a picked time with its tag, and refreshImages takes a size,
 * a path list and a type.
 */
package com.norravio.mining.contract;

import com.norravio.mining.base.BaseIPresenter;
import com.norravio.mining.base.BaseIView;
import com.norravio.mining.model.UnitModel;
import com.norravio.mining.net.model.FundNatureBean;
import com.norravio.mining.net.model.RequestInfoBean;
import com.norravio.mining.net.model.RequestInfoBean2;
import com.norravio.mining.net.model.UnitsBean;

import java.util.List;

public class RequestPayoutContract {
    public interface RequestPayoutIView extends BaseIView {
        void setUnit(List<UnitModel> list);

        void setRequestWork(List<UnitsBean> list);

        void setReceiptWork(List<UnitsBean> list);

        void totalPrice();

        void totalCount();

        void setTime(String time, int tag);

        void setFundNatureList(List<FundNatureBean> fundNatureList);

        void refreshImages(int size, List<String> pathList, int type);
    }

    public interface RequestPayoutIPresenter extends BaseIPresenter {
        void getUnit();

        void requestUnits();

        void receiptUnits();

        void fundNature();

        void selectTime(int tag, String defaultDate);

        /**
         * checkData validates a RequestInfoBean and returns a boolean, while submit takes a
         * different type, RequestInfoBean2.
         */
        boolean checkData(RequestInfoBean requestInfoBean);

        void submit(RequestInfoBean2 data);
    }
}
