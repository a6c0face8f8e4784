/*
 * Declares the callbacks the rank-message view relies on: it supplies the header view and the row
 * adapter, and it receives loader toggles, errors and header updates with the current volume.
 */
package com.evrozo.mobile.datatable.ui.rankMessage;

import android.view.View;
import android.view.ViewGroup;

import com.evrozo.mobile.framework.ui.ViewInterface;
import com.evrozo.radix.messages.Ranker;
import com.belmenex.dumrul.mqtt.response.RaisingFallingVolume;

public interface DataTableWithRankMessageViewInterface extends ViewInterface {
    void onExceptionHappened(Exception exception);

    DataTableWithRankMessageRecyclerViewAdapter getRankMessageViewAdapter();

    void onItemClicked(Ranker.Symbol symbol);

    View createHeaderView(ViewGroup viewGroup);

    void showLoader();

    void hideLoader();


    void manageHeader(View inflate, RaisingFallingVolume volume);

}
