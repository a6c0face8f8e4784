/*
 * Hosts the quick buy/sell screen: it owns a RecyclerView of symbol rows, forwards user actions to
 * the presenter and applies the presenter's results to the adapter. onViewHolderCreated builds the
 * adapter and scroll listener and only then attaches to the presenter, so every presenter callback
 * that touches the adapter depends on that step having run. Price updates arrive through
 * updatePrice, are posted to the main thread and dropped while the list scrolls. When scrolling
 * stops, the symbols of the visible rows are subscribed again. Dialogs and messages go to an
 * optional ViewEventListener first and fall back to a Toast.
 */
package com.evrozo.mobile.mtxtradeui.view.order.quick;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class QuickBuySellBusinessView<VH extends QuickBuySellViewHolder, AVH extends QuickBuySellBusinessAdapterViewHolder> extends BusinessView<VH> implements QuickBuySellContract.QuickBuySellViewContract, AdapterViewContract {

    private final Logger logger;
    private final SystemSettings systemSettings;
    /**
     * Bound to the main looper, so price updates that arrive on any thread are applied to the
     * adapter on the UI thread.
     */
    private final Handler handler;
    private final CompanyManager companyManager;
    private final QuickBuySellContract.QuickBuySellPresenterContract presenter;
    private QuickBuySellBusinessAdapter<AVH> adapter;
    /**
     * True while the list is at rest. The scroll listener writes it and updateSymbolPrices reads
     * it, and both run on the main thread, so no synchronization is used.
     */
    private boolean scrollIdle = true;

    public enum MessageType {
        INFO, WARNING, ERROR
    }

    private MtxLoaderView loaderView;
    private ViewEventListener viewEventListener;

    private final NumberFormatHelper numberFormatHelper;

    @Inject
    public QuickBuySellBusinessView(VH viewHolder, NumberFormatHelper numberFormatHelper, CompanyManager companyManager,
                                    Logger logger, SystemSettings systemSettings,
                                    QuickBuySellContract.QuickBuySellPresenterContract presenter) {
        super(viewHolder);
        this.logger = logger;
        this.systemSettings = systemSettings;
        this.presenter = presenter;
        this.companyManager = companyManager;
        this.numberFormatHelper = numberFormatHelper;
        this.handler = new Handler(Looper.getMainLooper());
    }


    /**
     * Runs on the main thread via updatePrice. An update that arrives while scrolling is
     * discarded, not queued, so a row keeps its value from before the scroll until the next update
     * for that symbol after the list comes to rest.
     */
    private void updateSymbolPrices(String s, Double ask, Double bid, Double passiveBid, Double passiveAsk, Double last) {
        if (scrollIdle) {
            adapter.updateSymbol(s, ask, bid, passiveBid, passiveAsk, last);
        }
    }

    /**
     * Collects the symbol codes of the rows from the first to the last visible position,
     * inclusive, and subscribes them; for first 3 and last 7 it sends five codes. Both positions
     * are -1 (NO_POSITION) when nothing is laid out, and then nothing is sent. The cast relies on
     * onViewHolderCreated having installed a LinearLayoutManager.
     */
    private void subscribeVisibleSymbols() {
        int fistVisibleIndex = ((LinearLayoutManager) getViewHolder().getRecyclerView().getLayoutManager()).findFirstVisibleItemPosition();
        int lastVisibleIndex = ((LinearLayoutManager) getViewHolder().getRecyclerView().getLayoutManager()).findLastVisibleItemPosition();
        if (fistVisibleIndex > -1 && lastVisibleIndex > -1) {
            ArrayList<String> list = new ArrayList<>();
            for (int i = fistVisibleIndex; i <= lastVisibleIndex; i++) {
                list.add(adapter.getItem(i).getSymbol());
            }
            presenter.subscribe(list);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.quick_buy_sell;
    }

    @Override
    public Double getStepPrice(MAKSymbol symbol, Double symbolPrice, boolean isForInc) {
        return presenter.getStepPrice(symbol, symbolPrice, isForInc);
    }

    @Override
    public void getSymbolStock(String symbolCode) {
        presenter.getSymbolStock(symbolCode);
    }

    @Override
    public void getTransactionLimit(EnumExchangeID exchangeID) {
        presenter.getTransactionLimit(exchangeID);
    }

    @Override
    public String getTransactionLimitString() {
        return presenter.getTransactionLimitString();
    }

    @Override

    public QuickBuySellBusinessAdapterViewHolder getViewHolderAtPosition(int i) {
        // Returns null when the position has no bound view holder, for example a row scrolled off
        // screen, so callers must check the result.
        return (QuickBuySellBusinessAdapterViewHolder) getViewHolder().getRecyclerView().findViewHolderForAdapterPosition(i);
    }

    @Override
    public void hideLoader() {
        if (loaderView != null) loaderView.hideLoader();
    }

    public void invalidatePortfolio() {
        presenter.invalidatePortfolio();
    }

    @Override
    public void log(LogType logType, String s) {
        presenter.log(logType, s);
    }

    @Override
    public void onNeedAuthentication(String message) {
        if (viewEventListener != null) {
            viewEventListener.onNeedAuthentication(message);
        }
    }

    @Override
    public void onPause() {
        // Price subscriptions stop before the base pause runs.
        presenter.unsubscribe();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribes after the base resume with a null list, unlike subscribeVisibleSymbols, which
        // sends the visible codes; what null selects is left to the presenter.
        presenter.subscribe(null);
    }

    @Override
    public void onTransactionSelect(AdapterOrderActions orderAction, QuickBuySellItem buysellitem) {
        // Chooses the order price from the row by action: Buy takes the ask and Sell the bid,
        // while PassiveBuy buys at the bid and PassiveSell sells at the ask. Manuel uses the row's
        // own side with its last price. The quantity always comes from the row, and each case
        // writes an INFO log line with symbol, quantity and price before sending.
        switch (orderAction) {
            case Buy:
                logger.log(LogType.INFO, EventBus.TAG, "HIZLI AL SAT ALIS BUTONUNA BASILDI - YON ALIS, SEMBOL:" + buysellitem.getSymbol() + ", ADET:" + buysellitem.getQuantity() + ", FIYAT:" + buysellitem.getAsk());
                presenter.sendOrder(EnumTransactionSide.Buy, buysellitem.getMakSymbol(), buysellitem.getAsk(), buysellitem.getQuantity());
                break;
            case Sell:
                logger.log(LogType.INFO, EventBus.TAG, "HIZLI AL SAT SATIS BUTONUNA BASILDI - YON SATIS , SEMBOL:" + buysellitem.getSymbol() + ", ADET:" + buysellitem.getQuantity() + ", FIYAT:" + buysellitem.getBid());
                presenter.sendOrder(EnumTransactionSide.Sell, buysellitem.getMakSymbol(), buysellitem.getBid(), buysellitem.getQuantity());
                break;
            case PassiveBuy:
                logger.log(LogType.INFO, EventBus.TAG, "HIZLI AL SAT PASIF ALIS BUTONUNA BASILDI - YON ALIS, SEMBOL:" + buysellitem.getSymbol() + ", ADET:" + buysellitem.getQuantity() + ", FIYAT:" + buysellitem.getBid());
                presenter.sendOrder(EnumTransactionSide.Buy, buysellitem.getMakSymbol(), buysellitem.getBid(), buysellitem.getQuantity());
                break;
            case PassiveSell:
                logger.log(LogType.INFO, EventBus.TAG, "HIZLI AL SAT PASIF SATIS BUTONUNA BASILDI - YON SATIS, SEMBOL:" + buysellitem.getSymbol() + ", ADET:" + buysellitem.getQuantity() + ", FIYAT:" + buysellitem.getAsk());
                presenter.sendOrder(EnumTransactionSide.Sell, buysellitem.getMakSymbol(), buysellitem.getAsk(), buysellitem.getQuantity());
                break;
            case Manuel:
                // Any side other than Buy is logged with the sell label; the side passed to
                // sendOrder is the row's value unchanged.
                String args = buysellitem.getTransactionSide().equals(EnumTransactionSide.Buy) ? "ALIS" : "SATIS";
                logger.log(LogType.INFO, EventBus.TAG, "HIZLI AL SAT MANUEL EMIR BUTONUNA BASILDI - YON " + args + ", SEMBOL:" + buysellitem.getSymbol() + ", ADET:" + buysellitem.getQuantity() + ", FIYAT:" + buysellitem.getLastPx());
                presenter.sendOrder(buysellitem.getTransactionSide(), buysellitem.getMakSymbol(), buysellitem.getLastPx(), buysellitem.getQuantity());
                break;
        }
    }

    @Override
    public void onViewDestroyed() {
        super.onViewDestroyed();
        presenter.unsubscribe();
    }

    @Override
    public void portfolioInvalidated() {
        adapter.invalidateSymbolStocks();
    }

    @Override
    public void redirectOrder(String s) {
        if (viewEventListener != null) {
            viewEventListener.onOrderRedirect(s);
        }
    }

    public void sendOrder(String s) {
        presenter.sendOrder(s);
    }

    public void setLoaderView(MtxLoaderView loaderView) {
        this.loaderView = loaderView;
    }

    @Override
    public void setLoginStatus(boolean loginStatus) {
        adapter.setLoggedIn(loginStatus);
    }

    @Override
    public void setSymbolStock(String setSymbol, String stockStr) {
        adapter.setSymbolStock(setSymbol, stockStr);
    }

    public void setSymbols(List<String> list) {
        if (adapter != null)
            adapter.setSymbolList(presenter.getMAKSymbolList(list));
        // The subscription is posted rather than run now, so it executes on a later pass of the
        // main loop, after the RecyclerView has had a chance to lay out the new list and report
        // its visible positions.
        getViewHolder().getRecyclerView().post(() -> subscribeVisibleSymbols());
    }

    @Override
    public void setTransactionLimit(EnumExchangeID exchangeID, Double limitValue) {
        adapter.setTransactionLimit(exchangeID, limitValue);
    }

    public void setViewEventListener(ViewEventListener viewEventListener) {
        this.viewEventListener = viewEventListener;
    }

    @Override
    public void showAdapterError(Error error) {
        showError(error);
    }

    @Override
    public void showDialog(String message, DialogType dialogType, QuickBuySellContract.DialogResult result) {
        // The listener gets the first chance, and returning true means it handled the dialog, so
        // no fallback runs. Otherwise RISK_MESSAGE and BRUT_SWAP show a short Toast and confirm at
        // once through onDialogOk, so the fallback never calls onDialogCancel. A type not listed
        // in the switch gets neither a Toast nor a callback.
        if (viewEventListener == null || !viewEventListener.showDialog(message, dialogType, result)) {
            switch (dialogType) {
                case RISK_MESSAGE:
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                    result.onDialogOk();
                    break;
                case BRUT_SWAP:
                    Toast.makeText(getContext(), R.string.str_brut_swap, Toast.LENGTH_SHORT).show();
                    result.onDialogOk();
                    break;
            }
        }
    }

    @Override
    public void showError(Error error) {
        // Every error is reported as WARNING. An error value with no case keeps the empty message,
        // which is still passed to the listener or shown as a Toast.
        MessageType type = MessageType.WARNING;
        String messageStr = "";
        switch (error) {
            case EMPTY_OR_ZERO_PRICE:
                messageStr = getContext().getResources().getString(R.string.err_missing_price);
                break;
            case EMPTY_OR_ZERO_QUANTITY:
                messageStr = getContext().getResources().getString(R.string.err_missing_quantity);
                break;
            case PRICE_ERROR:
                messageStr = getContext().getResources().getString(R.string.err_wrong_price);
                break;
            case ORDER_ITEM_NULL:
                messageStr = getContext().getResources().getString(R.string.str_order_item_null);
                break;
            case ACCOUNT_NOT_AUTHORITY:
                messageStr = getContext().getResources().getString(R.string.str_account_authority_message);
                break;
        }
        if (viewEventListener == null || !viewEventListener.showMessage(type, messageStr)) {
            Toast.makeText(getContext(), messageStr, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showLoader() {
        if (loaderView != null) loaderView.showLoader();
    }

    @Override
    public void updatePrice(String symbol, Double ask, Double bid, Double passiveBid, Double passiveAsk, Double last) {
        // May be called from any thread; the update is posted to the main-looper handler, and the
        // scroll state is checked only when it runs.
        handler.post(() -> updateSymbolPrices(symbol, ask, bid, passiveBid, passiveAsk, last));
    }

    @Override
    public void onViewHolderCreated(VH viewHolder) {
        // The adapter is created here, not in the constructor, because it needs the context and
        // the view holder's RecyclerView; every method that uses adapter depends on this having
        // run.
        adapter = new QuickBuySellBusinessAdapter<>(getContext(), this, numberFormatHelper, companyManager, systemSettings);
        getViewHolder().getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        getViewHolder().getRecyclerView().setAdapter(adapter);
        // With no item animator, the frequent row changes from price updates are redrawn in place
        // instead of animated.
        getViewHolder().getRecyclerView().setItemAnimator(null);
        adapter.setRecyclerView(getViewHolder().getRecyclerView());
        getViewHolder().getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Visible symbols are subscribed again when scrolling ends. Any other state,
                // dragging or settling, marks the list as busy, so updateSymbolPrices drops
                // updates.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    subscribeVisibleSymbols();
                    scrollIdle = true;
                } else scrollIdle = false;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Attached last, after the adapter and scroll listener exist, so callbacks the presenter
        // makes from here on can reach the adapter.
        presenter.attach(this);
    }

    /**
     * Optional host hooks. showDialog and showMessage return whether the host handled the request;
     * false makes the view fall back to its own Toast.
     */
    public interface ViewEventListener {
        void onNeedAuthentication(String message);

        void onOrderRedirect(String url);

        boolean showDialog(String message, DialogType dialogType, QuickBuySellContract.DialogResult result);

        boolean showMessage(MessageType type, String message);
    }
}
