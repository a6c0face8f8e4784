/*
 * Adds live market depth to the VIOP order-modify presenter. When updateOrderView runs and the
 * user holds the VIOP depth licence, the presenter registers as the price manager's depth
 * listener, has the view show the depth panel and subscribes to depth for the current symbol. Each
 * depth callback keeps the latest non-null buy and sell prices for assignDepthPrice, and posts
 * formatted values to the main thread for display. onPause drops the subscription.
 */
package com.evrozo.mobileiq.view.order.edit.viop;

import android.os.Handler;
import android.os.Looper;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.OrderManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PriceManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.mtxtradeui.view.order.modify.viop.ViopModifyOrderPresenter;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

import javax.inject.Inject;

/**
 * IQ Viop Order Modify Presenter
 * Extends base ViopModifyOrderPresenter and adds depth functionality (real-time bid/ask)
 * Implements DepthListener to receive real-time depth updates
 */
public class IQViopOrderModifyPresenter
        extends ViopModifyOrderPresenter<IQViopOrderModifyContract.IQViopOrderModifyViewContract>
        implements IQViopOrderModifyContract.IQViopOrderModifyPresenterContract, PriceManager.DepthListener {

    private UserManager userManager;
    /**
     * Bound to the main looper so depth callbacks reach the view on the UI thread, whichever
     * thread delivers them.
     */
    private Handler mainHandler;

    // Depth state
    private boolean depthSubscribed = false;
    /**
     * These stay null until a callback supplies a price, and while null, assignDepthPrice does
     * nothing for that side.
     */
    private Double sellDepthPrice = null;
    private Double buyDepthPrice = null;

    @Inject
    public IQViopOrderModifyPresenter(UserManager userManager,
                                      SettingsManager settingsManager,
                                      PriceManager priceManager,
                                      SymbolManager symbolManager,
                                      OrderManager orderManager,
                                      DateFormatHelper dateFormatHelper,
                                      NumberFormatHelper numberFormatHelper) {
        super(settingsManager, priceManager, symbolManager, orderManager, dateFormatHelper, numberFormatHelper);
        this.userManager = userManager;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void updateOrderView() {
        super.updateOrderView();

        // Subscribe to depth if licensed
        if (userManager.hasViopDepthLicence() && getView() != null) {
            // This runs on each updateOrderView call, so the listener and panel are set again each
            // time, while subscribeDepth subscribes only once.
            getPriceManager().setDepthListener(this);
            getView().showDepthView();
            subscribeDepth();
        }
    }

    private void subscribeDepth() {
        // The flag stops a second subscription when updateOrderView runs again, and lets
        // unsubscribeDepth skip the call when nothing was subscribed.
        if (!depthSubscribed && userManager.hasViopDepthLicence()) {
            getPriceManager().subscribeForDepth(getSymbol());
            depthSubscribed = true;
        }
    }

    private void unsubscribeDepth() {
        if (depthSubscribed) {
            getPriceManager().unsubscribeForDepth(getSymbol());
            depthSubscribed = false;
        }
    }

    @Override
    public void assignDepthPrice(EnumTransactionSide side) {
        // Buy reads the bid-side price and Sell the ask-side price, matching how onDepthReceived
        // feeds the display; the price is formatted with the symbol's fraction as the digit
        // argument.
        if (side.equals(EnumTransactionSide.Buy) && buyDepthPrice != null) {
            setSelectedPrice(
                    getNumberFormatHelper().format(buyDepthPrice.doubleValue(), getSymbolInfo().getFraction().intValue()),
                    false);
        } else if (side.equals(EnumTransactionSide.Sell) && sellDepthPrice != null) {
            setSelectedPrice(
                    getNumberFormatHelper().format(sellDepthPrice.doubleValue(), getSymbolInfo().getFraction().intValue()),
                    false);
        }
    }

    /**
     * Left empty; subscribeDepth is reached only from updateOrderView here.
     */
    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
        unsubscribeDepth();
    }

    // DepthListener implementation
    @Override
    public void onDepthReceived(String symbolString, Double sellDepthPrice, Double buyDepthPrice, Long askQuantity, Long bidQuantity) {
        // Only non-null prices overwrite the stored ones, so a one-sided update keeps the other
        // side available. The posted display update receives the raw arguments, so nulls there
        // leave the matching view text unchanged.
        if (sellDepthPrice != null) {
            this.sellDepthPrice = sellDepthPrice;
        }
        if (buyDepthPrice != null) {
            this.buyDepthPrice = buyDepthPrice;
        }

        // Update UI on main thread
        mainHandler.post(() -> updateDepthDisplay(askQuantity, bidQuantity, sellDepthPrice, buyDepthPrice));
    }

    private void updateDepthDisplay(Long askQuantity, Long bidQuantity, Double askPrice, Double bidPrice) {
        if (getView() != null) {
            // Quantities use 0 as the digit argument and prices use the symbol's fraction; a null
            // value stays null so updateDepthView skips that field. The getView check covers a
            // view detached before the posted task runs.
            String askQtyStr = askQuantity != null ? getNumberFormatHelper().format(askQuantity.longValue(), 0) : null;
            String bidQtyStr = bidQuantity != null ? getNumberFormatHelper().format(bidQuantity.longValue(), 0) : null;
            String askPriceStr = askPrice != null ? getNumberFormatHelper().format(askPrice.doubleValue(), getSymbolInfo().getFraction().intValue()) : null;
            String bidPriceStr = bidPrice != null ? getNumberFormatHelper().format(bidPrice.doubleValue(), getSymbolInfo().getFraction().intValue()) : null;

            getView().updateDepthView(askQtyStr, bidQtyStr, askPriceStr, bidPriceStr);
        }
    }
}
