/*
 * Card-style adapter for park orders. It reuses the shared card adapter as it is and only decides
 * which layout each card inflates and which holder wraps it.
 */
package com.evrozo.mobileiq.view.parkorder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxtradeui.view.parkorderlist.ParkOrderListCartAdapter;
import com.evrozo.mobile.mtxtradeui.view.parkorderlist.ParkOrderSwipeListener;
import com.evrozo.mobileiq.R;

public class AppParkOrderListCardAdapter extends ParkOrderListCartAdapter {

    public AppParkOrderListCardAdapter(
            SymbolManager symbolManager,
            NumberFormatHelper numberFormatHelper,
            DateFormatHelper dateFormatHelper,
            SelectedLanguageProperty selectedLanguageProperty,
            ParkOrderSwipeListener parkOrderSwipeListener) {
        // The constructor only forwards its arguments, so formatting, language and swipe handling
        // all live in the base adapter.
        super(symbolManager, numberFormatHelper, dateFormatHelper, selectedLanguageProperty, parkOrderSwipeListener);
    }

    @NonNull
    @Override
    public ParkOrderCardAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // The row is inflated against the parent for its layout params but not attached, which the
        // RecyclerView does itself.
        View view = inflater.inflate(R.layout.layout_park_order_item_card, viewGroup, false);
        // Every view type maps to the same card layout, and this app's card holder resolves the
        // button and recycler ids inside it.
        return new AppParkOrderCardAdapterViewHolder(view);
    }
}
