/*
 * Sends order-cancel requests to OrderManager and relays the outcome to the attached view.
 * getOrderCancel shows the loader, and the manager then calls back either onOrderCancelReady or
 * onOrderConfirmError. Each callback hides the loader before passing on the response or the error.
 * The presenter only holds the NumberFormatHelper and hands it to the view for formatting its
 * rows.
 */
package com.evrozo.mobile.mtxtradeui.view.order.cancel;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.OrderCancelInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.OrderManager;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;

import javax.inject.Inject;

public class OrderCancelPresenter extends BasePresenter<OrderCancelContract.OrderCancelViewContract>
        implements OrderCancelContract.OrderCancelPresenterContract {
    private OrderManager orderManager;
    private final NumberFormatHelper numberFormatHelper;

    @Inject
    public OrderCancelPresenter(OrderManager orderManager, NumberFormatHelper numberFormatHelper) {
        this.orderManager = orderManager;
        this.numberFormatHelper = numberFormatHelper;
    }

    @Override
    public NumberFormatHelper getNumberFormatHelper() {
        return this.numberFormatHelper;
    }

    @Override
    public void getOrderCancel(OrderCancelInteraction.OrderCancelRequest orderCancelRequest) {
        // getView() is used here without a null check, so this must be called while a view is
        // attached; the view attaches in onViewHolderCreated.
        getView().showLoader();
        orderManager.getOrderCancel(orderCancelRequest, new OrderManager.OrderCancelListener() {
            @Override
            public void onOrderCancelReady(MTXBridgeOrderResponseData stopOrderCancelResponse) {
                // If the view has detached by the time the result arrives, the result is dropped
                // without touching any view; the error callback does the same.
                if (getView() != null) {
                    getView().hideLoader();
                    getView().setOrderCancel(stopOrderCancelResponse);
                }
            }

            @Override
            public void onOrderConfirmError(InteractionException interactionException) {
                if (getView() != null) {
                    getView().hideLoader();
                    getView().setOrderCancelError(interactionException);
                }
            }
        });
    }

    @Override
    protected void onViewAttached() {
    }

    @Override
    protected void onViewDetached() {
    }
}
