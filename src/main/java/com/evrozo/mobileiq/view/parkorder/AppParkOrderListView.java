/*
 * Business view for the park order list that plugs this app's layout and adapters into the shared
 * list view. The injected view holder, presenter, symbol manager, format helpers and language
 * property all go to the base class unchanged. The overrides supply the layout id and build a
 * classic adapter or a card adapter from the arguments they are given. Each create method forwards
 * those arguments unchanged, so the app adapters get the same helpers and swipe listener that the
 * base class passes in.
 */
package com.evrozo.mobileiq.view.parkorder;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxtradeui.view.parkorderlist.ParkOrderListAdapter;
import com.evrozo.mobile.mtxtradeui.view.parkorderlist.ParkOrderListBusinessView;
import com.evrozo.mobile.mtxtradeui.view.parkorderlist.ParkOrderListCartAdapter;
import com.evrozo.mobile.mtxtradeui.view.parkorderlist.ParkOrderListContract;
import com.evrozo.mobile.mtxtradeui.view.parkorderlist.ParkOrderSwipeListener;
import com.evrozo.mobileiq.R;

import javax.inject.Inject;

public class AppParkOrderListView
        extends ParkOrderListBusinessView<AppParkOrderListViewHolder> {

    /**
     * Built by Dagger through AppParkOrderListView_Factory, and the argument order here must match
     * that factory's newInstance call.
     */
    @Inject
    public AppParkOrderListView(
            AppParkOrderListViewHolder viewHolder,
            ParkOrderListContract.ParkOrderListPresenterContract mPresenter,
            SymbolManager symbolManager,
            NumberFormatHelper numberFormatHelper,
            DateFormatHelper dateFormatHelper,
            SelectedLanguageProperty selectedLanguageProperty) {
        super(viewHolder, mPresenter, symbolManager, numberFormatHelper, dateFormatHelper, selectedLanguageProperty);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the ids that AppParkOrderListViewHolder returns, such as
        // llColumns and rvParkOrders.
        return R.layout.layout_park_orders_list;
    }

    /**
     * Returns the swipe-row adapter, whose rows get icons for the SEND and DELETE swipe actions.
     */
    @Override
    protected ParkOrderListAdapter createClassicAdapter(SymbolManager symbolManager, NumberFormatHelper numberFormatHelper, DateFormatHelper dateFormatHelper, SelectedLanguageProperty selectedLanguageProperty, ParkOrderSwipeListener parkOrderSwipeListener) {
        return new AppParkOrderListAdapter(symbolManager, numberFormatHelper, dateFormatHelper, selectedLanguageProperty,parkOrderSwipeListener );
    }

    /**
     * Returns the card adapter, whose cards use the send and delete buttons named in
     * AppParkOrderCardAdapterViewHolder.
     */
    @Override
    protected ParkOrderListCartAdapter createCardAdapter(SymbolManager symbolManager, NumberFormatHelper numberFormatHelper, DateFormatHelper dateFormatHelper, SelectedLanguageProperty selectedLanguageProperty, ParkOrderSwipeListener parkOrderSwipeListener) {
        return new AppParkOrderListCardAdapter(symbolManager, numberFormatHelper, dateFormatHelper, selectedLanguageProperty,parkOrderSwipeListener );
    }
}
