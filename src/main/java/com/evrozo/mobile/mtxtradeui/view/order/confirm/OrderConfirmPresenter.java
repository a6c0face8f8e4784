/*
 * Presents a trading order for confirmation and then submits it. setOrderItem looks up the order's
 * symbol, derives the decimal count for prices, and fills or hides each view row according to the
 * order kind, the disabled-row set and the rules manager's after-hours checks. sendOrder then
 * routes the same item to a new, modify or cancel request on the order manager, as chosen by the
 * sending type, and reports the outcome to the view through listener callbacks. setOrderItem reads
 * the sending type and the disabled rows, so setOrderSendingType and setDisabledRows must be
 * called before it, and setOrderItem must run before sendOrder or getTransactionSide.
 */
package com.evrozo.mobile.mtxtradeui.view.order.confirm;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.OrderCancelInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.OrderModifyInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.BISTRulesManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.OrderManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxtradeui.view.order.cancel.collective.OrderSendingType;
import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;
import com.belmenex.bridgemodule.data.utils.MTXBridgeUtil;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.enums.EnumTimeInForceType;
import com.belmenex.bridgemodule.enums.EnumTradingSession;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;
import com.belmenex.bridgemodule.enums.EnumTriggerPriceType;
import com.belmenex.bridgemodule.enums.EnumTriggerSideType;
import com.belmenex.bridgemodule.enums.OrderNotificationType;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class OrderConfirmPresenter<VC extends OrderConfirmContract.OrderConfirmViewContract> extends BasePresenter<VC> implements OrderConfirmContract.OrderConfirmPresenterContract<VC> {
    private final OrderManager orderManager;
    private final SymbolManager symbolManager;
    private final NumberFormatHelper numberFormatHelper;
    private final DateFormatHelper dateFormatHelper;
    private final BISTRulesManager rulesManager;

    private MAKSymbol symbol;
    private MTXBridgeOrderItem orderItem;
    private OrderSendingType sendingType;
    /**
     * Rows the caller excludes from the screen; only TOTAL_PRICE and PROCESS_TYPE are checked
     * against it.
     */
    private Set<OrderConfirmBusinessView.OrderConfirmRow> disabledRows;

    /**
     * Stays 2 until setOrderItem replaces it, and is then used for the limit price, total amount
     * and condition price.
     */
    private int fractionCount = 2;

    @Inject
    public OrderConfirmPresenter(BISTRulesManager rulesManager, OrderManager orderManager, SymbolManager symbolManager, NumberFormatHelper numberFormatHelper, DateFormatHelper dateFormatHelper) {
        this.orderManager = orderManager;
        this.symbolManager = symbolManager;
        this.numberFormatHelper = numberFormatHelper;
        this.dateFormatHelper = dateFormatHelper;
        this.rulesManager = rulesManager;
    }

    @Override
    protected void onViewAttached() {
    }

    @Override
    protected void onViewDetached() {
    }

    /**
     * Linear scan over all exchange enum values comparing their string form; a null id is compared
     * as the text "null" rather than throwing, and null is returned when nothing matches.
     */
    public EnumExchangeID findExchangeId(String exchangeId){
        for (EnumExchangeID x : EnumExchangeID.values()){
            if (x.getStringValue().equals(String.valueOf(exchangeId))){
                return x;
            }
        }
        return  null;
    }
    protected int getFractionCount() {
        return fractionCount;
    }

    @Override
    public EnumTransactionSide getTransactionSide() {
        // Decoded from the side code of the item stored by setOrderItem.
        return EnumTransactionSide.getEnum(this.orderItem.getSide());
    }

    @Override
    public void sendOrder() {
        // Each listener below hides the loader again, whether the request succeeds or fails.
        getView().showLoader();

        // A missing or empty client order id is generated and written into the item itself, so all
        // three request kinds carry one and a repeated send keeps the same id.
        if (orderItem.getID().getClOrdID() == null || orderItem.getID().getClOrdID().isEmpty()) {
            orderItem.getID().setClOrdID(MTXBridgeUtil.getCLOrderID(""));
        }

        if (sendingType == OrderSendingType.NEW) {

            orderManager.sendOrder(this.orderItem, new OrderManager.OrderCreateListener() {
                @Override
                public void orderCreateError(InteractionException exception) {
                    // Callbacks can arrive after the view has detached, so each one does nothing
                    // when there is no view.
                    if (getView() != null) {
                        getView().hideLoader();
                        // Only the new-order error path re-enables the confirm button; the modify
                        // and cancel error paths do not.
                        getView().setButtonEnabled();
                        getView().onOrderCreateError(exception);
                    }
                }

                @Override
                public void orderCreateSuccess(MTXBridgeOrderResponseData orderResponseData) {
                    if (getView() != null) {
                        getView().onOrderCreateSuccess(orderResponseData);
                        getView().hideLoader();
                    }
                }
            });
        } else if (sendingType == OrderSendingType.UPDATE) {
            // The exchange enum is resolved from the item's exchange id string and may be null if
            // that string matches no enum value.
            OrderModifyInteraction.OrderModifyRequest orderModifyRequest = new OrderModifyInteraction.OrderModifyRequest(findExchangeId(this.orderItem.getExchangeId()),this.orderItem);

            orderManager.getOrderModify(orderModifyRequest, new OrderManager.OrderModifyListener() {
                @Override
                public void orderModifyError(InteractionException exception) {
                    if (getView() != null) {
                        getView().hideLoader();
                        getView().onOrderCreateError(exception);
                    }
                }

                @Override
                public void orderModifyReady(MTXBridgeOrderResponseData orderResponseData) {
                    if (getView() != null) {
                        getView().hideLoader();
                        getView().onOrderCreateSuccess(orderResponseData);
                    }
                }
            });

        } else if (sendingType == OrderSendingType.CANCEL) {
            // A cancel reports its result through the same onOrderCreateSuccess and
            // onOrderCreateError view methods as a new order or a modification.
            OrderCancelInteraction.OrderCancelRequest orderCancelRequest = new OrderCancelInteraction.OrderCancelRequest(findExchangeId(this.orderItem.getExchangeId()),this.orderItem);

            orderManager.getOrderCancel(orderCancelRequest, new OrderManager.OrderCancelListener() {
                @Override
                public void onOrderCancelReady(MTXBridgeOrderResponseData orderResponseData) {
                    if (getView() != null) {
                        getView().hideLoader();
                        getView().onOrderCreateSuccess(orderResponseData);
                    }
                }

                @Override
                public void onOrderConfirmError(InteractionException exception) {
                    if (getView() != null) {
                        getView().hideLoader();
                        getView().onOrderCreateError(exception);
                    }
                }
            });
        }
    }

    @Override
    public void setDisabledRows(Set<OrderConfirmBusinessView.OrderConfirmRow> set) {
        this.disabledRows = set;
    }

    @Override
    public void setOrderItem(MTXBridgeOrderItem item) {
        this.orderItem = item;

        // Without an earlier setDisabledRows call the set is empty, so every optional row is
        // considered.
        if (disabledRows == null) {
            disabledRows = new HashSet<>();
        }

        symbol = symbolManager.getSymbol(this.orderItem.getSymbol());

        // The symbol's own fraction wins; without a symbol or fraction, ISE_Futures orders use the
        // VIOP default and all others the ISE default.
        fractionCount = symbol != null && symbol.getFraction() != null ? symbol.getFraction().intValue() : (this.orderItem.getExchangeId().equals(EnumExchangeID.ISE_Futures.getStringValue()) ? symbolManager.getDefaultVIOPFraction() : symbolManager.getDefaultISEFraction());

        getView().setAccountNo( this.orderItem.getAccountID());

        // A parent id marks a child order; the main-order row then shows the order's own id if it
        // has one, otherwise the parent id.
        if (this.orderItem.getID().getParentID() != null && this.orderItem.getID().getParentID().length() > 0) {
            getView().showMainOrder();


            if (this.orderItem.getID().getOrderID() != null && !this.orderItem.getID().getOrderID().isEmpty())
                getView().setMainOrder(this.orderItem.getID().getOrderID());
            else
                getView().setMainOrder(this.orderItem.getID().getParentID());
        } else {
            getView().hideMainOrder();
        }

        getView().setSymbol(symbol != null ? symbol.getDescription() : this.orderItem.getSymbol());

        // A new order carries codes only (the descriptions come with the bridge's orders): they are described here.
        getView().setSide(this.orderItem.getSideDesc() != null ? this.orderItem.getSideDesc() : getView().getSideText(EnumTransactionSide.getEnum(this.orderItem.getSide())));
        getView().setOrderType(this.orderItem.getOrderTypeDesc() != null ? this.orderItem.getOrderTypeDesc() : orderManager.getOrderTypeDesc(this.orderItem.getOrderType()));

        // Market orders keep 0; new orders show the limit price, while updates and cancels show
        // the new limit price.
        double limitPrice = 0;

        if (!this.orderItem.isTypeMarket()) {
            if (sendingType == OrderSendingType.NEW) {
                limitPrice = this.orderItem.getLimitPrice();
            } else {
                limitPrice = this.orderItem.getNewLimitPrice();
            }
        }

        if (this.orderItem.isTypeMarket()) {
            getView().setPrice("-");
        } else {
            getView().setPrice(String.valueOf(numberFormatHelper.format(limitPrice, fractionCount)));
        }

        // Quantity is truncated to an int and shown with no decimals, so 150.7 is displayed as
        // 150.
        getView().setQuantity(numberFormatHelper.format((int) this.orderItem.getOrderQty(), 0));

        // A positive max floor means only part of the quantity is shown on the market, so the
        // visible-quantity row appears.
        if (this.orderItem.getMaxFloor() > 0) {
            getView().showVisibleQuantity();
            getView().setVisibleQuantity(numberFormatHelper.format(this.orderItem.getMaxFloor(), 0));
        } else {
            getView().hideVisibleQuantity();
        }

        if (!disabledRows.contains(OrderConfirmBusinessView.OrderConfirmRow.TOTAL_PRICE)) {

            // No total can be computed for market orders or when the symbol is unknown.
            if (this.orderItem.isTypeMarket() || this.symbol == null) {
                getView().setAmount("-");
            } else {
                // Used only when the symbol has no multiplier: 1.0 for non-VIOP symbols, 0.0 for
                // VIOP symbols, whose total then shows as zero.
                double multiplier = !this.symbol.isViop() ? 1.0 : 0.0;
                String currencyCode = getView().getCurrencyCodeTRY();

                // VIOP symbols in the PMFU or CRFU submarkets are totalled in USD; everything else
                // uses TRY.
                if (this.symbol.isViop() && this.symbol.getSubmarketCode() != null && (this.symbol.getSubmarketCode().equals("PMFU") || this.symbol.getSubmarketCode().equals("CRFU"))) {
                    currencyCode = getView().getCurrencyCodeUSD();
                }

                // Example: limit price 12.5, quantity 100, non-VIOP symbol without a multiplier,
                // fraction 2 gives 12.5 × 100 × 1.0 = 1250 formatted to two decimals, followed by
                // the TRY code.
                getView().setAmount(numberFormatHelper.format(limitPrice * (int) this.orderItem.getOrderQty() * (symbol.getMultiplier() != null ? symbol.getMultiplier().doubleValue() : multiplier), fractionCount) + " " + currencyCode);
            }
        }

        getView().setOrderTime(this.orderItem.getTimeInForceDesc() != null ? this.orderItem.getTimeInForceDesc() : orderManager.getTimeInForceDesc(this.orderItem.getTimeInForce()));

        // An unknown time-in-force replaces the order-time text set just above with "-" and leaves
        // the validity-date row untouched.
        MTXBridgeItem timeInForce = orderManager.getTimeInForce(this.orderItem.getTimeInForce());

        if (timeInForce != null) {
            if (timeInForce.getKey().equals(EnumTimeInForceType.GoodTillDate.getStringValue())) {
                getView().showValidityDate();

                // The expiry date is stored as yyyyMMdd and displayed as dd.MM.yyyy.
                Date date = dateFormatHelper.toDate(this.orderItem.getExpireDate(), "yyyyMMdd");
                String formattedDate = dateFormatHelper.toDateString(date,"dd.MM.yyyy");
                getView().setValidityDate(formattedDate);
            } else {
                getView().hideValidityDate();
            }
        } else {
            getView().setOrderTime("-");
        }

        if (this.orderItem.isStop()) {
            // Both the trigger price type and the trigger direction are decoded from the same
            // trigger type code, and their descriptions are read without a null check.
            EnumTriggerPriceType enumTriggerPriceType = MTXBridgeManager.getInstance().getTriggerPriceType(this.orderItem.getTriggerType());
            EnumTriggerSideType enumTriggerSideType = MTXBridgeManager.getInstance().getSideType(this.orderItem.getTriggerType());

            getView().showConditionSymbol();
            getView().showConditionPrice();
            getView().showConditionPriceType();
            getView().showConditionPriceDirection();

            getView().setConditionSymbol(this.orderItem.getTriggerSymbol());
            getView().setConditionPrice(numberFormatHelper.format(this.orderItem.getStopPx(), fractionCount));
            getView().setConditionPriceType(enumTriggerPriceType.getDescription());
            getView().setConditionPriceDirection(enumTriggerSideType.getDescription());
        } else {
            getView().hideConditionSymbol();
            getView().hideConditionPrice();
            getView().hideConditionPriceType();
            getView().hideConditionPriceDirection();
        }

        if (!disabledRows.contains(OrderConfirmBusinessView.OrderConfirmRow.PROCESS_TYPE)) {
            getView().showTransactionType();
            getView().setTransactionType(this.orderItem.getTransactionTypeDesc() != null ? this.orderItem.getTransactionTypeDesc() : orderManager.getTransactionTypeDesc(this.orderItem.getTransactionType()));
        } else {
            getView().hideTransactionType();
        }

        // After-hours rows apply only to symbols the rules manager lists, and never to cancel
        // requests.
        if (symbol != null && rulesManager.checkAfterHoursSymbols(symbol.getSymbolCode()) && !sendingType.equals(OrderSendingType.CANCEL)) {
            if (rulesManager.checkAfterHoursCombo()) {
                getView().showAfterHoursSession();
                getView().hideAfterHours();

                // In this branch the trading session id is parsed as an int to look up its session
                // description.
                int sessionId = Integer.parseInt(this.orderItem.getTradingSessionId());
                EnumTradingSession enumTradingSession = EnumTradingSession.getSessionTypeById(sessionId);
                getView().setAfterHoursSessionDesc(enumTradingSession.getDescription());
            } else {
                getView().showAfterHours();
                getView().hideAfterHoursSession();

                // The after-hours flag is set only when a session id exists and differs from the
                // day session.
                if (this.orderItem.getTradingSessionId() != null && !this.orderItem.getTradingSessionId().equals(EnumTradingSession.Day.getStringValue())) {
                    getView().setAfterHours(true);
                } else {
                    getView().setAfterHours(false);
                }
            }

        } else {
            getView().hideAfterHoursSession();
            getView().hideAfterHours();
        }

        // The notification row depends on the exchange list item that the order manager returns
        // for this order's exchange.
        if (orderManager.getMtxBridgeExchangeListItem(findExchangeId(orderItem.getExchangeId())).isOrderNotificationEnabled()) {
            getView().showNotificationType();

            if (this.orderItem.getNotificationParam() == null) {
                // A missing notification parameter is set to NONE on the item itself, so the later
                // send includes it.
                orderItem.setNotificationParam(OrderNotificationType.NONE.getServiceParam());
            }

            getView().setSelectedNotificationType(OrderNotificationType.findTypeByServiceParam(orderItem.getNotificationParam()));

        } else {
            getView().hideNotificationType();
        }
    }

    @Override
    public void setOrderSendingType(OrderSendingType type) {
        this.sendingType = type;
    }

    /**
     * These protected accessors expose the presenter's dependencies and state to subclasses and to
     * the package.
     */
    protected BISTRulesManager getRulesManager() {
        return rulesManager;
    }

    protected MAKSymbol getSymbol() {
        return symbol;
    }

    protected MTXBridgeOrderItem getOrderItem() {
        return orderItem;
    }

    protected OrderSendingType getOrderSendingType() {
        return sendingType;
    }

}
