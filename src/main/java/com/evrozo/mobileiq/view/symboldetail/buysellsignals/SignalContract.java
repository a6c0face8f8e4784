/*
 * Pairs the signal list view with its presenter. The view exposes loading, error, data, header and
 * index-dialog operations, and the presenter receives the signal type and the user's index
 * choices.
 */
package com.evrozo.mobileiq.view.symboldetail.buysellsignals;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobileiq.data.TextValueItem;
import com.evrozo.mobileiq.data.buysell_signal.BuySellSignalItem;
import com.evrozo.mobileiq.data.buysell_signal.SignalType;

import java.util.List;

/**
 * Contract between the signal view and its presenter.
 * */
interface SignalContract {
    /**
     * Implemented by SignalFragment; SignalAdapter also calls the header methods directly when it
     * sorts or shifts columns.
     */
    interface SignalViewContract extends ViewContract {
        MarketTypeSelectionListener getMarketTypeSelectionListener();
        void showLoading();
        void hideLoading();
        void showError(InteractionException baseException);
        void setBuySellSignalItems(List<BuySellSignalItem> buySellSignalItems);
        void setSelectedHeader(int headerIndex, SignalAdapter.SortType sortType);
        void resetHeaderSelectionState();
        void updateHeaders(List<String> headers);
        void showIndexSelectionDialog(List<TextValueItem> indexItems);
    }

    /**
     * SignalFragment attaches itself, then passes the signal type, and detaches when its view is
     * destroyed.
     */
    interface SignalPresenterContract extends PresenterContract<SignalViewContract> {
        void prepareIndexList();
        void checkIndexList();
        void setSelectedIndex(TextValueItem newIndex);
        void setSignalType(SignalType signalType);
        void changeSelectedIndex(TextValueItem newIndex);
    }
}
