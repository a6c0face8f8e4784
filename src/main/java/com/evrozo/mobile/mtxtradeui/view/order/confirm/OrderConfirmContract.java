/*
 * Declares the two sides of the confirm-order screen as nested interfaces; the outer class has no
 * state of its own. The view side offers setters that fill rows, show/hide pairs for optional
 * rows, loader toggles and two result callbacks. It also offers getters that return localized
 * currency codes and side labels for the presenter. The presenter side is bound to a view through
 * PresenterContract. It receives the order item, sending type and disabled rows, and performs the
 * send when the view asks.
 */
package com.evrozo.mobile.mtxtradeui.view.order.confirm;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobile.mtxtradeui.view.order.cancel.collective.OrderSendingType;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;
import com.belmenex.bridgemodule.enums.OrderNotificationType;

import java.util.Set;

public class OrderConfirmContract {

    /**
     * Every setter that takes a value receives ready text, except setAfterHours and
     * setSelectedNotificationType, whose boolean and enum arguments the view turns into labels
     * itself.
     */
    public interface OrderConfirmViewContract extends ViewContract {

        /**
         * These return strings the view resolves from its own resources.
         */
        String getCurrencyCodeTRY();

        String getCurrencyCodeUSD();

        String getSideText(EnumTransactionSide side);

        void hideAfterHours();

        void hideAfterHoursSession();

        void hideAmount();

        void hideConditionPrice();

        void hideConditionPriceDirection();

        void hideConditionPriceType();

        void hideConditionSymbol();

        void hideLoader();

        void hideMainOrder();

        void hideNotificationType();

        void hideTransactionType();

        void hideValidityDate();

        void hideVisibleQuantity();

        /**
         * Result callbacks the presenter invokes after a send. The shown view forwards both to its
         * OrderListener.
         */
        void onOrderCreateError(InteractionException exception);

        void onOrderCreateSuccess(MTXBridgeOrderResponseData orderResponseData);

        void setAccountNo(String accountNo);

        void setAfterHours(boolean afterHours);

        void setAfterHoursSessionDesc(String afterHoursSessionDesc);

        void setAmount(String amount);

        /**
         * Counterpart to the view disabling its confirm button when the user taps it.
         */
        void setButtonEnabled();

        void setConditionPrice(String conditionPrice);

        void setConditionPriceDirection(String conditionPriceDirection);

        void setConditionPriceType(String conditionPriceType);

        void setConditionSymbol(String conditionSymbol);

        void setMainOrder(String mainOrderId);

        void setOrderTime(String orderTime);

        void setOrderType(String orderType);

        void setPrice(String price);

        void setQuantity(String quantity);

        void setSelectedNotificationType(OrderNotificationType notification);

        void setSide(String side);

        void setSymbol(String symbol);

        void setTransactionType(String transactionType);

        void setValidityDate(String validityDate);

        void setVisibleQuantity(String visibleQuantity);

        void showAfterHours();

        void showAfterHoursSession();

        void showAmount();

        void showConditionPrice();

        void showConditionPriceDirection();

        void showConditionPriceType();

        void showConditionSymbol();

        void showLoader();

        void showMainOrder();

        void showNotificationType();

        void showTransactionType();

        void showValidityDate();

        void showVisibleQuantity();
    }

    /**
     * Generic over the view type so a presenter can target a narrower view contract. The view
     * class holds it as a raw type.
     */
    public interface OrderConfirmPresenterContract<VC extends OrderConfirmViewContract>
            extends PresenterContract<VC> {

        /**
         * Exposes the side of the current order. The shown view never calls it.
         */
        EnumTransactionSide getTransactionSide();

        /**
         * The shown view calls this after disabling its confirm button.
         */
        void sendOrder();

        /**
         * The set comes from OrderConfirmBusinessView.setDisabledRows, and its element enum is
         * declared in that view class.
         */
        void setDisabledRows(Set<OrderConfirmBusinessView.OrderConfirmRow> orderConfirmRows);

        void setOrderItem(MTXBridgeOrderItem orderItem);

        void setOrderSendingType(OrderSendingType orderSendingType);
    }
}
