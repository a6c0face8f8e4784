/*
 * Implements the view side of the order confirmation contract, so a presenter can fill text rows,
 * show or hide optional rows, toggle a loader and report the send result. Outside callers pass the
 * order item, sending type and disabled rows through this class to the presenter, and register an
 * OrderListener and an optional loader. When the view holder is created, the class wires the
 * confirm button and attaches the presenter. A tap disables the button, writes a log entry and
 * asks the presenter to send the order. The outcome is passed on to the OrderListener, and
 * destroying the view detaches the presenter.
 */
package com.evrozo.mobile.mtxtradeui.view.order.confirm;

import android.view.View;

import androidx.annotation.DrawableRes;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.mtxtradeui.view.order.cancel.collective.OrderSendingType;
import com.evrozo.mobile.mtxtradeui.view.order.interfaces.OrderListener;
import com.evrozo.mobile.uiframework.listener.MtxOnClickListener;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;
import com.belmenex.bridgemodule.enums.OrderNotificationType;

import java.util.Set;

import javax.inject.Inject;

/**
 * Generic over the holder type so a subclass can supply its own holder. Every optional row is
 * null-checked before use, so if a holder lacks a row, that row's setter and show/hide calls do
 * nothing.
 */
public class OrderConfirmBusinessView<VH extends OrderConfirmViewHolder>
        extends BusinessView<VH>
        implements OrderConfirmContract.OrderConfirmViewContract {

    /**
     * Receives the forwarded configuration and the send request. It is attached in
     * onViewHolderCreated and detached in onViewDestroyed.
     */
    private final OrderConfirmContract.OrderConfirmPresenterContract presenter;
    /**
     * Optional. It stays null until setLoaderView is called, and until then showLoader and
     * hideLoader do nothing.
     */
    private MtxLoaderView loaderView;
    /**
     * Must be set through setOrderListener before the presenter reports a result, because both
     * result callbacks dereference it without a null check.
     */
    private OrderListener orderListener;
    private final Logger logger;

    /**
     * Dagger constructor injection. The holder is passed on to BusinessView, while the presenter
     * and logger are kept for the confirm button and the lifecycle methods.
     */
    @Inject
    public OrderConfirmBusinessView(VH holder,
                                    OrderConfirmContract.OrderConfirmPresenterContract presenter,
                                    Logger logger) {
        super(holder);
        this.presenter = presenter;
        this.logger = logger;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.order_confirm_view;
    }

    @Override
    public String getCurrencyCodeTRY() {
        return getContext().getString(R.string.str_currency_code_try);
    }

    @Override
    public String getCurrencyCodeUSD() {
        return getContext().getString(R.string.str_currency_code_usd);
    }

    /**
     * Only Sell maps to the sell label. Buy, any other constant and null all get the buy label,
     * because comparing null with Sell is false.
     */
    @Override
    public String getSideText(EnumTransactionSide side) {
        return getContext().getString(side == EnumTransactionSide.Sell ? R.string.str_side_sell : R.string.str_side_buy);
    }

    /**
     * The hide and show pairs toggle a whole row container, the v-prefixed views. They use GONE so
     * a hidden row takes no layout space, and they do nothing when the holder has no such row.
     */
    @Override
    public void hideAfterHours() {
        if (nonNull(getViewHolder().getvAfterHoursMarket()))
            getViewHolder().getvAfterHoursMarket().setVisibility(View.GONE);
    }

    @Override
    public void hideAfterHoursSession() {
        if (nonNull(getViewHolder().getVAfterHoursSession()))
            getViewHolder().getVAfterHoursSession().setVisibility(View.GONE);
    }

    @Override
    public void hideAmount() {
        if (nonNull(getViewHolder().getvAmount()))
            getViewHolder().getvAmount().setVisibility(View.GONE);
    }

    @Override
    public void hideConditionPrice() {
        if (nonNull(getViewHolder().getvConditionPrice()))
            getViewHolder().getvConditionPrice().setVisibility(View.GONE);
    }

    @Override
    public void hideConditionPriceDirection() {
        if (nonNull(getViewHolder().getvConditionPriceDirection()))
            getViewHolder().getvConditionPriceDirection().setVisibility(View.GONE);
    }

    @Override
    public void hideConditionPriceType() {
        if (nonNull(getViewHolder().getvConditionPriceType()))
            getViewHolder().getvConditionPriceType().setVisibility(View.GONE);
    }

    @Override
    public void hideConditionSymbol() {
        if (nonNull(getViewHolder().getvConditionSymbol()))
            getViewHolder().getvConditionSymbol().setVisibility(View.GONE);
    }

    @Override
    public void hideLoader() {
        if (loaderView != null) {
            loaderView.hideLoader();
        }
    }

    @Override
    public void hideMainOrder() {
        if (nonNull(getViewHolder().getvMainOrder()))
            getViewHolder().getvMainOrder().setVisibility(View.GONE);
    }

    @Override
    public void hideNotificationType() {
        if (nonNull(getViewHolder().getvNotificationType()))
            getViewHolder().getvNotificationType().setVisibility(View.GONE);
    }

    @Override
    public void hideTransactionType() {
        if (nonNull(getViewHolder().getvTransactionType()))
            getViewHolder().getvTransactionType().setVisibility(View.GONE);
    }

    @Override
    public void hideValidityDate() {
        if (nonNull(getViewHolder().getvValidityDate()))
            getViewHolder().getvValidityDate().setVisibility(View.GONE);
    }

    @Override
    public void hideVisibleQuantity() {
        if (nonNull(getViewHolder().getvVisibleQuantity()))
            getViewHolder().getvVisibleQuantity().setVisibility(View.GONE);
    }

    /**
     * Unlike the row toggles, this requires the holder to supply the title view. True makes it
     * visible and false hides it with GONE.
     */
    public void isVisibleTitle(boolean isFundTransfer) {
        if (isFundTransfer) {
            getViewHolder().getTvOrderConfirmTitle().setVisibility(View.VISIBLE);
        } else {
            getViewHolder().getTvOrderConfirmTitle().setVisibility(View.GONE);
        }
    }

    /**
     * Passes the presenter's failure straight to the listener. The confirm button stays disabled
     * after a tap until something calls setButtonEnabled.
     */
    @Override
    public void onOrderCreateError(InteractionException error) {
        orderListener.onError(error);
    }

    @Override
    public void onOrderCreateSuccess(MTXBridgeOrderResponseData data) {
        orderListener.onSuccess(data);
    }

    /**
     * Detaches the presenter first, then lets BusinessView run its own teardown.
     */
    @Override
    public void onViewDestroyed() {
        presenter.detach();
        super.onViewDestroyed();
    }

    @Override
    public void setAccountNo(String accountNo) {
        if (nonNull(getViewHolder().getTvAccountNo()))
            getViewHolder().getTvAccountNo().setText(accountNo);
    }

    /**
     * Shows a localized yes or no label instead of the raw boolean.
     */
    @Override
    public void setAfterHours(boolean afterHours) {
        if (nonNull(getViewHolder().getTvAfterHoursMarkets()))
            getViewHolder().getTvAfterHoursMarkets().setText(afterHours ? R.string.str_yes : R.string.str_no);
    }

    @Override
    public void setAfterHoursSessionDesc(String afterHoursSessionDesc) {
        if (nonNull(getViewHolder().getTvAfterHoursSession()))
            getViewHolder().getTvAfterHoursSession().setText(afterHoursSessionDesc);
    }

    @Override
    public void setAmount(String amount) {
        // The amount is inserted as the argument of a formatted currency string resource, so the
        // caller supplies only the amount text.
        if (nonNull(getViewHolder().getTvAmount()))
            getViewHolder().getTvAmount().setText(getContext().getString(R.string.str_currency_symbol_formatted, amount));
    }

    /**
     * Undoes the disabling done by the confirm click, so the button can be tapped again to send.
     */
    @Override
    public void setButtonEnabled() {
        getViewHolder().getBtnOrderConfirm().setClickable(true);
        getViewHolder().getBtnOrderConfirm().setEnabled(true);
    }

    @Override
    public void setConditionPrice(String conditionPrice) {
        if (nonNull(getViewHolder().getTvConditionPrice()))
            getViewHolder().getTvConditionPrice().setText(conditionPrice);
    }

    @Override
    public void setConditionPriceDirection(String conditionPriceDirection) {
        if (nonNull(getViewHolder().getTvConditionPriceDirection()))
            getViewHolder().getTvConditionPriceDirection().setText(conditionPriceDirection);
    }

    @Override
    public void setConditionPriceType(String conditionPriceType) {
        if (nonNull(getViewHolder().getTvConditionPriceType()))
            getViewHolder().getTvConditionPriceType().setText(conditionPriceType);
    }

    @Override
    public void setConditionSymbol(String conditionSymbol) {
        if (nonNull(getViewHolder().getTvConditionSymbol()))
            getViewHolder().getTvConditionSymbol().setText(conditionSymbol);
    }

    /**
     * Despite the parameter name, the value is a drawable resource set as the button background.
     * The call is ignored if the holder or the button is missing.
     */
    public void setConfirmButtonColor(@DrawableRes int color) {
        if (getViewHolder() != null && getViewHolder().getBtnOrderConfirm() != null) {
            getViewHolder().getBtnOrderConfirm().setBackgroundResource(color);
        }
    }

    /**
     * The rows go to the presenter, which holds them; this view keeps no copy.
     */
    public void setDisabledRows(Set<OrderConfirmBusinessView.OrderConfirmRow> disabledRows) {
        presenter.setDisabledRows(disabledRows);
    }

    public void setLoaderView(MtxLoaderView loaderView) {
        this.loaderView = loaderView;
    }

    @Override
    public void setMainOrder(String mainOrderId) {
        if (nonNull(getViewHolder().getTvMainOrder()))
            getViewHolder().getTvMainOrder().setText(mainOrderId);
    }

    /**
     * Nothing is stored here: the item goes to the presenter, which holds the order state used to
     * fill the rows.
     */
    public void setOrderItem(MTXBridgeOrderItem orderItem) {
        presenter.setOrderItem(orderItem);
    }

    public void setOrderListener(OrderListener orderListener) {
        this.orderListener = orderListener;
    }

    public void setOrderSendingType(OrderSendingType orderSendingType) {
        presenter.setOrderSendingType(orderSendingType);
    }

    @Override
    public void setOrderTime(String orderTime) {
        if (nonNull(getViewHolder().getTvOrderTime()))
            getViewHolder().getTvOrderTime().setText(orderTime);
    }

    @Override
    public void setOrderType(String orderType) {
        if (nonNull(getViewHolder().getTvOrderType()))
            getViewHolder().getTvOrderType().setText(orderType);
    }

    @Override
    public void setPrice(String price) {
        if (nonNull(getViewHolder().getTvPrice()))
            getViewHolder().getTvPrice().setText(price);
    }

    @Override
    public void setQuantity(String quantity) {
        // The quantity is wrapped in a lot-formatted string resource, in the same way setAmount
        // uses its currency string.
        if (nonNull(getViewHolder().getTvQuantity()))
            getViewHolder().getTvQuantity().setText(getContext().getString(R.string.str_lot_formatted, quantity));
    }

    @Override
    public void setSelectedNotificationType(OrderNotificationType type) {
        if (nonNull(getViewHolder().getTvNotificationType())) {
            // Converts the type to a localized label first, so an unmapped or null type throws
            // before any text is set.
            String text = this.notificationTypeToText(type);
            getViewHolder().getTvNotificationType().setText(text);
        }
    }

    @Override
    public void setSide(String side) {
        if (nonNull(getViewHolder().getTvTransactionSide()))
            getViewHolder().getTvTransactionSide().setText(side);
    }

    @Override
    public void setSymbol(String symbol) {
        if (nonNull(getViewHolder().getTvSymbol()))
            getViewHolder().getTvSymbol().setText(symbol);
    }

    @Override
    public void setTransactionType(String transactionType) {
        if (nonNull(getViewHolder().getTvTransactionType()))
            getViewHolder().getTvTransactionType().setText(transactionType);
    }

    @Override
    public void setValidityDate(String validityDate) {
        if (nonNull(getViewHolder().getTvValidityDate()))
            getViewHolder().getTvValidityDate().setText(validityDate);
    }

    @Override
    public void setVisibleQuantity(String visibleQuantity) {
        if (nonNull(getViewHolder().getTvVisibleQuantity()))
            getViewHolder().getTvVisibleQuantity().setText(visibleQuantity);
    }

    @Override
    public void showAfterHours() {
        if (nonNull(getViewHolder().getvAfterHoursMarket()))
            getViewHolder().getvAfterHoursMarket().setVisibility(View.VISIBLE);
    }

    @Override
    public void showAfterHoursSession() {
        if (nonNull(getViewHolder().getVAfterHoursSession()))
            getViewHolder().getVAfterHoursSession().setVisibility(View.VISIBLE);
    }

    @Override
    public void showAmount() {
        if (nonNull(getViewHolder().getvAmount()))
            getViewHolder().getvAmount().setVisibility(View.VISIBLE);
    }

    @Override
    public void showConditionPrice() {
        if (nonNull(getViewHolder().getvConditionPrice()))
            getViewHolder().getvConditionPrice().setVisibility(View.VISIBLE);
    }

    @Override
    public void showConditionPriceDirection() {
        if (nonNull(getViewHolder().getvConditionPriceDirection()))
            getViewHolder().getvConditionPriceDirection().setVisibility(View.VISIBLE);
    }

    @Override
    public void showConditionPriceType() {
        if (nonNull(getViewHolder().getvConditionPriceType()))
            getViewHolder().getvConditionPriceType().setVisibility(View.VISIBLE);
    }

    @Override
    public void showConditionSymbol() {
        if (nonNull(getViewHolder().getvConditionSymbol()))
            getViewHolder().getvConditionSymbol().setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoader() {
        if (loaderView != null) {
            loaderView.showLoader();
        }
    }

    @Override
    public void showMainOrder() {
        if (nonNull(getViewHolder().getvMainOrder()))
            getViewHolder().getvMainOrder().setVisibility(View.VISIBLE);
    }

    @Override
    public void showNotificationType() {
        if (nonNull(getViewHolder().getvNotificationType()))
            getViewHolder().getvNotificationType().setVisibility(View.VISIBLE);
    }

    @Override
    public void showTransactionType() {
        if (nonNull(getViewHolder().getvTransactionType()))
            getViewHolder().getvTransactionType().setVisibility(View.VISIBLE);
    }

    @Override
    public void showValidityDate() {
        if (nonNull(getViewHolder().getvValidityDate()))
            getViewHolder().getvValidityDate().setVisibility(View.VISIBLE);
    }

    @Override
    public void showVisibleQuantity() {
        if (nonNull(getViewHolder().getvVisibleQuantity()))
            getViewHolder().getvVisibleQuantity().setVisibility(View.VISIBLE);
    }

    /**
     * Maps each of the four notification types to its string resource. A null type makes the
     * switch throw NullPointerException, and any other constant reaches default and throws
     * IllegalArgumentException.
     */
    private String notificationTypeToText(OrderNotificationType type) {
        switch (type) {
            case NONE:
                return getContext().getString(R.string.str_notification_none);
            case VIA_MAIL:
                return getContext().getString(R.string.str_notification_w_email);
            case VIA_SMS:
                return getContext().getString(R.string.str_notification_w_sms);
            case VIA_MAIL_AND_SMS:
                return getContext().getString(R.string.str_notification_w_sms_email);
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Sets up the button and the initial row state before attaching the presenter. That way a
     * showAfterHours call from the attached presenter is not undone by the GONE set below.
     */
    @Override
    public void onViewHolderCreated(VH viewHolder) {
        getViewHolder().getBtnOrderConfirm().setClickable(true);
        getViewHolder().getBtnOrderConfirm().setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Clearing both clickable and enabled before sending stops a second tap from
                // sending the same order again. Within this class, only setButtonEnabled turns the
                // button back on.
                getViewHolder().getBtnOrderConfirm().setClickable(false);
                getViewHolder().getBtnOrderConfirm().setEnabled(false);
                // Writes an info log entry marking the confirm tap.
                logger.log(LogType.INFO, "EMIR ONAY", "EMIR ONAY BUTONUNA BASILDI");
                presenter.sendOrder();
            }
        });

        // Runs only when both views exist. The after-hours value is made display-only, not
        // clickable and not focusable, and its row starts hidden until showAfterHours is called.
        if (nonNull(getViewHolder().getvAfterHoursMarket()) && nonNull(getViewHolder().getTvAfterHoursMarkets())) {
            getViewHolder().getTvAfterHoursMarkets().setClickable(false);
            getViewHolder().getTvAfterHoursMarkets().setFocusableInTouchMode(false);
            getViewHolder().getTvAfterHoursMarkets().setFocusable(false);
            getViewHolder().getvAfterHoursMarket().setVisibility(View.GONE);
        }
        presenter.attach(this);
    }

    /**
     * Protected so subclasses with their own holders can reuse the same null guard.
     */
    protected boolean nonNull(Object obj) {
        return obj != null;
    }

    /**
     * Row identifiers passed to the presenter through setDisabledRows; exactly two rows can be
     * named.
     */
    public enum OrderConfirmRow {
        TOTAL_PRICE,
        PROCESS_TYPE
    }
}
