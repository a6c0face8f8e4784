/*
 * Holds references to the rows of an order confirmation screen so that callers can reach them
 * through getters. findViews must run first: it looks up a title, a confirm button and, for each
 * of nineteen order fields, both a container view and a text view. Every getter only returns what
 * that lookup stored. The two after-hours rows are found through protected id methods instead of
 * fixed R.id constants, so a subclass decides whether and where they exist.
 */
package com.evrozo.mobile.mtxtradeui.view.order.confirm;

import android.view.View;
import android.widget.Button;

import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

import javax.inject.Inject;

/**
 * Has no state beyond view references; a new instance holds only nulls until findViews is called
 * with the inflated root.
 */
public class OrderConfirmViewHolder extends BusinessViewHolder {

    private MtxTextView tvOrderConfirmTitle;
    private Button btnOrderConfirm;
    /**
     * Container views, one per field row; each has a matching text view field below with the same
     * suffix after the tv prefix.
     */
    private View vAccountNo, vMainOrder, vSymbol, vTransactionSide, vOrderType, vPrice, vQuantity, vVisibleQuantity,
            vAmount, vOrderTime, vValidityDate, vConditionSymbol, vConditionPrice, vConditionPriceType,
            vConditionPriceDirection, vTransactionType, vAfterHoursMarket, vAfterHoursSession, vNotificationType;
    private MtxTextView tvAccountNo, tvMainOrder, tvSymbol, tvTransactionSide, tvOrderType, tvPrice, tvQuantity,
            tvVisibleQuantity, tvAmount, tvOrderTime, tvValidityDate, tvConditionSymbol, tvConditionPrice,
            tvConditionPriceType, tvConditionPriceDirection, tvTransactionType, tvAfterHoursMarket,
            tvAfterHoursSession, tvNotificationType;

    /**
     * Empty injectable constructor, so Dagger can build the holder through
     * OrderConfirmViewHolder_Factory; no view is bound here, only later in findViews.
     */
    @Inject
    public OrderConfirmViewHolder() {
    }

    /**
     * Looks up every view under the given root by id and stores it, so calling it again with
     * another root replaces all references. Results are not checked, and a layout lacking an id
     * yields a null field rather than an error.
     */
    @Override
    public void findViews(View view) {
        tvOrderConfirmTitle = view.findViewById(R.id.tvOrderConfirmTitle);
        btnOrderConfirm = view.findViewById(R.id.btnOrderConfirm);
        vAccountNo = view.findViewById(R.id.v_account_no);
        vMainOrder = view.findViewById(R.id.v_main_order);
        vSymbol = view.findViewById(R.id.v_symbol);
        vTransactionSide = view.findViewById(R.id.v_side);
        vOrderType = view.findViewById(R.id.v_order_type);
        vPrice = view.findViewById(R.id.v_price);
        vQuantity = view.findViewById(R.id.v_quantity);
        vVisibleQuantity = view.findViewById(R.id.v_visible_quantity);
        vAmount = view.findViewById(R.id.v_amount);
        vOrderTime = view.findViewById(R.id.v_order_time);
        vValidityDate = view.findViewById(R.id.v_validity_date);
        vConditionSymbol = view.findViewById(R.id.v_condition_symbol);
        vConditionPrice = view.findViewById(R.id.v_condition_price);
        vConditionPriceType = view.findViewById(R.id.v_condition_price_type);
        vConditionPriceDirection = view.findViewById(R.id.v_condition_price_direction);
        vTransactionType = view.findViewById(R.id.v_transaction_type);
        // The after-hours container and text ids come from overridable methods rather than R.id,
        // so the same holder serves layouts with or without these rows.
        vAfterHoursMarket = view.findViewById(getVAfterHoursMarketId());
        vAfterHoursSession = view.findViewById(getVAfterHoursSessionId());
        vNotificationType = view.findViewById(R.id.v_notification_type);

        tvAccountNo = view.findViewById(R.id.tv_account_no);
        tvMainOrder = view.findViewById(R.id.tv_main_order);
        tvSymbol = view.findViewById(R.id.tv_symbol);
        tvTransactionSide = view.findViewById(R.id.tv_side);
        tvOrderType = view.findViewById(R.id.tv_order_type);
        tvPrice = view.findViewById(R.id.tv_price);
        tvQuantity = view.findViewById(R.id.tv_quantity);
        tvVisibleQuantity = view.findViewById(R.id.tv_visible_quantity);
        tvAmount = view.findViewById(R.id.tv_amount);
        tvOrderTime = view.findViewById(R.id.tv_order_time);
        tvValidityDate = view.findViewById(R.id.tv_validity_date);
        tvConditionSymbol = view.findViewById(R.id.tv_condition_symbol);
        tvConditionPrice = view.findViewById(R.id.tv_condition_price);
        tvConditionPriceType = view.findViewById(R.id.tv_condition_price_type);
        tvConditionPriceDirection = view.findViewById(R.id.tv_condition_price_direction);
        tvTransactionType = view.findViewById(R.id.tv_transaction_type);
        tvAfterHoursMarket = view.findViewById(getTvAfterHoursMarketId());
        tvAfterHoursSession = view.findViewById(getTvAfterHoursSessionId());
        tvNotificationType = view.findViewById(R.id.tv_notification_type);

    }

    /**
     * Returns 0 in this class; a subclass whose layout has the after-hours market container
     * overrides this to return its id. The three methods below follow the same pattern for the
     * session container and both text views.
     */
    protected int getVAfterHoursMarketId(){
        return 0;
    }

    protected int getVAfterHoursSessionId(){
        return 0;
    }

    protected int getTvAfterHoursMarketId(){
        return 0;
    }

    protected int getTvAfterHoursSessionId(){
        return 0;
    }

    /**
     * Each getter returns the reference from the last findViews call, or null before that call or
     * when the layout lacked the id.
     */
    public Button getBtnOrderConfirm() {
        return btnOrderConfirm;
    }

    public MtxTextView getTvAccountNo() {
        return tvAccountNo;
    }

    /**
     * Plural name, but it returns the single after-hours market text view found through
     * getTvAfterHoursMarketId.
     */
    public MtxTextView getTvAfterHoursMarkets() {
        return tvAfterHoursMarket;
    }

    public MtxTextView getTvAfterHoursSession() {
        return tvAfterHoursSession;
    }

    public MtxTextView getTvAmount() {
        return tvAmount;
    }

    public MtxTextView getTvConditionPrice() {
        return tvConditionPrice;
    }

    public MtxTextView getTvConditionPriceDirection() {
        return tvConditionPriceDirection;
    }

    public MtxTextView getTvConditionPriceType() {
        return tvConditionPriceType;
    }

    public MtxTextView getTvConditionSymbol() {
        return tvConditionSymbol;
    }

    public MtxTextView getTvMainOrder() {
        return tvMainOrder;
    }

    public MtxTextView getTvNotificationType() {
        return tvNotificationType;
    }

    public MtxTextView getTvOrderConfirmTitle() {
        return tvOrderConfirmTitle;
    }

    public MtxTextView getTvOrderTime() {
        return tvOrderTime;
    }

    public MtxTextView getTvOrderType() {
        return tvOrderType;
    }

    public MtxTextView getTvPrice() {
        return tvPrice;
    }

    public MtxTextView getTvQuantity() {
        return tvQuantity;
    }

    public MtxTextView getTvSymbol() {
        return tvSymbol;
    }

    public MtxTextView getTvTransactionSide() {
        return tvTransactionSide;
    }

    public MtxTextView getTvTransactionType() {
        return tvTransactionType;
    }

    public MtxTextView getTvValidityDate() {
        return tvValidityDate;
    }

    public MtxTextView getTvVisibleQuantity() {
        return tvVisibleQuantity;
    }

    /**
     * Spelled with a capital V, unlike the getv-prefixed getters that follow; all of them return
     * the container stored by findViews.
     */
    public View getVAfterHoursSession() {
        return vAfterHoursSession;
    }

    public View getvAccountNo() {
        return vAccountNo;
    }

    public View getvAfterHoursMarket() {
        return vAfterHoursMarket;
    }

    public View getvAmount() {
        return vAmount;
    }

    public View getvConditionPrice() {
        return vConditionPrice;
    }

    public View getvConditionPriceDirection() {
        return vConditionPriceDirection;
    }

    public View getvConditionPriceType() {
        return vConditionPriceType;
    }

    public View getvConditionSymbol() {
        return vConditionSymbol;
    }

    public View getvMainOrder() {
        return vMainOrder;
    }

    public View getvNotificationType() {
        return vNotificationType;
    }

    public View getvOrderTime() {
        return vOrderTime;
    }

    public View getvOrderType() {
        return vOrderType;
    }

    public View getvPrice() {
        return vPrice;
    }

    public View getvQuantity() {
        return vQuantity;
    }

    public View getvSymbol() {
        return vSymbol;
    }

    public View getvTransactionSide() {
        return vTransactionSide;
    }

    public View getvTransactionType() {
        return vTransactionType;
    }

    public View getvValidityDate() {
        return vValidityDate;
    }

    public View getvVisibleQuantity() {
        return vVisibleQuantity;
    }
}
