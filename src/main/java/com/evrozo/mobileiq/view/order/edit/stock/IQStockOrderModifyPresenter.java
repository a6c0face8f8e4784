/*
 * Presenter that streams market depth for the order's symbol while the screen is resumed and the
 * user holds a stock depth licence. onResume registers it as the price manager's depth listener,
 * shows the depth view and subscribes; onPause unsubscribes. Each depth update caches the latest
 * non-null ask and bid prices and is posted to the main thread to be formatted and shown. A later
 * tap copies a cached price into the order as the selected price.
 */
package com.evrozo.mobileiq.view.order.edit.stock;

import android.os.Handler;
import android.os.Looper;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.OrderManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PriceManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.mtxtradeui.view.order.modify.stock.StockModifyOrderPresenter;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

import javax.inject.Inject;

public class IQStockOrderModifyPresenter
        extends StockModifyOrderPresenter<IQStockOrderModifyContract.IQStockOrderModifyViewContract>
        implements IQStockOrderModifyContract.IQStockOrderModifyPresenterContract, PriceManager.DepthListener{

    private UserManager userManager;
    private Handler mainHandler;
    /**
     * Stops duplicate subscribe or unsubscribe calls to the price manager across repeated resume
     * and pause.
     */
    private boolean depthSubscribed = false;
    /**
     * Null until an update carries an ask price; a later null price never clears the last known
     * value.
     */
    private Double lastAskPrice = null;
    private Double lastBidPrice = null;

    @Inject
    public IQStockOrderModifyPresenter(UserManager userManager, SettingsManager settingsManager, PriceManager priceManager, SymbolManager symbolManager, OrderManager orderManager, DateFormatHelper dateFormatHelper, NumberFormatHelper numberFormatHelper) {
        super(settingsManager, priceManager, symbolManager, orderManager, dateFormatHelper, numberFormatHelper);
        this.userManager = userManager;
        // Updates posted through this main-looper handler run on the main thread, where views are
        // touched, whichever thread delivers the depth callback.
        mainHandler = new Handler(Looper.getMainLooper());

    }

    /**
     * Quantities are formatted with zero fraction digits and prices with the symbol's fraction as
     * the digit count. Null inputs stay null, so the view leaves those labels alone. The view is
     * checked here because it can be detached between the post and the run.
     */
    private void updateDepth(Long askQuantity, Long bidQuantity, Double askPrice, Double bidPrice) {
        if (getView() != null) {
            getView().updateDepthView(
                    askQuantity != null ? getNumberFormatHelper().format(askQuantity.longValue(), 0) : null,
                    bidQuantity != null ? getNumberFormatHelper().format(bidQuantity.longValue(), 0) : null,
                    askPrice != null ? getNumberFormatHelper().format(askPrice.doubleValue(), getSymbolInfo().getFraction().intValue()) : null,
                    bidPrice != null ? getNumberFormatHelper().format(bidPrice.doubleValue(), getSymbolInfo().getFraction().intValue()) : null
            );
        }
    }


    private void subscribeDepth() {
        // Subscribes at most once until the next unsubscribe, and only with the licence.
        if (!depthSubscribed && userManager.hasStockDepthLicence()) {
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
    public void assignDepthPrice(EnumTransactionSide transactionSide) {
        // Buy takes the cached bid and Sell the cached ask. With no cached price, or any other
        // side, the selected price stays as it was.
        if (transactionSide.equals(EnumTransactionSide.Buy) && lastBidPrice != null){
            setSelectedPrice( getNumberFormatHelper().format(lastBidPrice.doubleValue(), getSymbolInfo().getFraction().intValue()), false);
        }else if (transactionSide.equals(EnumTransactionSide.Sell) && lastAskPrice != null){
            setSelectedPrice( getNumberFormatHelper().format(lastAskPrice.doubleValue(), getSymbolInfo().getFraction().intValue()), false);
        }
    }

    @Override
    public void onDepthReceived(String symbol, Double askPrice, Double bidPrice, Long askQuantity, Long bidQuantity) {
        if (askPrice != null){
            lastAskPrice = askPrice;
        }
        if (bidPrice != null){
            lastBidPrice = bidPrice;
        }
        // The raw values, nulls included, are posted for display, while the caches above only ever
        // move to newer non-null values.
        mainHandler.post(() -> updateDepth(askQuantity, bidQuantity, askPrice, bidPrice));
    }

    @Override
    public void onPause() {
        unsubscribeDepth();
    }

    @Override
    public void onResume() {
            // Without a licence or an attached view, nothing is registered, shown or subscribed,
            // so the depth view stays hidden.
            if (userManager.hasStockDepthLicence() && getView() != null) {
                getPriceManager().setDepthListener(this);
                getView().showDepthView();
                subscribeDepth();
            }
    }
}
