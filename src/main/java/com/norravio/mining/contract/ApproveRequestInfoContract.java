/*
 * Contract for the approve-request-info screen. The presenter declares loading an order by id, the
 * units, the request and receipt units, and the fund natures, and submitting a RequestInfo2Bean.
 * The view declares a matching setter for each: setData, setUnit, setRequestWork, setReceiptWork
 * and setFundNatureList. refreshImages takes a total size, a path list and a type together in one
 * call.
 */
package com.norravio.mining.contract;

import com.norravio.mining.base.BaseIPresenter;
import com.norravio.mining.base.BaseIView;
import com.norravio.mining.model.UnitModel;
import com.norravio.mining.net.model.FundNatureBean;
import com.norravio.mining.net.model.OrderDetails;
import com.norravio.mining.net.model.RequestInfo2Bean;
import com.norravio.mining.net.model.UnitsBean;

import java.util.List;

public class ApproveRequestInfoContract {
    public interface ApproveRequestInfoIView extends BaseIView {
        void setData(OrderDetails orderDetails);

        void setUnit(List<UnitModel> list);

        void setRequestWork(List<UnitsBean> list);

        void setReceiptWork(List<UnitsBean> list);

        void setFundNatureList(List<FundNatureBean> fundNatureList);

        /**
         * The type argument is passed with the paths so one call can name which image set it
         * refreshes.
         */
        void refreshImages(int totalSize, List<String> paths, int type);

        void setTime(String time, int tag);
    }

    public interface ApproveRequestInfoIPresenter extends BaseIPresenter {
        void getData(int id);

        void getUnit();

        void requestUnits();

        void receiptUnits();

        void fundNature();

        void submit(RequestInfo2Bean bean);

        /**
         * tag tells which field is being picked; the chosen time comes back through setTime with
         * that tag.
         */
        void selectTime(int tag, String time);
    }
}
