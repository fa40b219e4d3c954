/*
 * Contract for a request detail screen: the presenter fetches details by id and sends an approval
 * decision, and the view takes an OrderDetails through setData.
 */
package com.norravio.mining.contract;

import com.norravio.mining.base.BaseIPresenter;
import com.norravio.mining.base.BaseIView;
import com.norravio.mining.net.model.OrderDetails;

public class RequestDetailsContract {
    public interface RequestDetailsIView extends BaseIView {
        void setData(OrderDetails orderDetails);
    }

    public interface RequestDetailsIPresenter extends BaseIPresenter {
        void getData(int id);

        /**
         * Sends the decision for orderId together with approveDesc and refuseReason.
         */
        void approve(int orderId, int state, String approveDesc, String refuseReason);
    }
}
