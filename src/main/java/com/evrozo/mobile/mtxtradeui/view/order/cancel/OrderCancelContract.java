/*
 * Pairs the two interfaces of the order-cancel screen: the presenter side that the view calls, and
 * the view side that the presenter calls back.
 */
package com.evrozo.mobile.mtxtradeui.view.order.cancel;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.OrderCancelInteraction;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;

public class OrderCancelContract {

    public interface OrderCancelPresenterContract extends PresenterContract<OrderCancelViewContract> {
        NumberFormatHelper getNumberFormatHelper();

        /**
         * Starts a cancel for the given request, and the result arrives later through
         * setOrderCancel or setOrderCancelError on the attached view.
         */
        void getOrderCancel(OrderCancelInteraction.OrderCancelRequest orderCancelRequest);
    }

    public interface OrderCancelViewContract extends ViewContract {
        void hideLoader();

        void setOrderCancel(MTXBridgeOrderResponseData responseData);

        void setOrderCancelError(InteractionException interactionException);

        void showLoader();
    }
}
