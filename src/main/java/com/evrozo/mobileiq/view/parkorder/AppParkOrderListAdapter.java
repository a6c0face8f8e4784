/*
 * Classic list adapter for park orders. It keeps the behaviour of the shared adapter and only
 * swaps in this app's swipe-row layout and view holder.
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
import com.evrozo.mobile.mtxtradeui.view.parkorderlist.ParkOrderListAdapter;
import com.evrozo.mobile.mtxtradeui.view.parkorderlist.ParkOrderSwipeListener;
import com.evrozo.mobileiq.R;

public class AppParkOrderListAdapter extends ParkOrderListAdapter {

    public AppParkOrderListAdapter(
            SymbolManager symbolManager,
            NumberFormatHelper numberFormatHelper,
            DateFormatHelper dateFormatHelper,
            SelectedLanguageProperty selectedLanguageProperty,
            ParkOrderSwipeListener parkOrderSwipeListener) {
        // Every collaborator, including the swipe listener, goes straight to the base adapter, and
        // this subclass keeps no fields of its own.
        super(symbolManager, numberFormatHelper, dateFormatHelper, selectedLanguageProperty, parkOrderSwipeListener);
    }

    @NonNull
    @Override
    public ParkOrderAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Passing the parent with attachToRoot false gives the row its layout params from the
        // RecyclerView but leaves attaching the row to the RecyclerView.
        View view = inflater.inflate(R.layout.layout_park_order_item_swipe, viewGroup, false);
        // The view type is ignored, so every row gets the swipe layout and the app holder that
        // supplies the swipe icons and column ids.
        return new AppParkOrderAdapterViewHolder(view);
    }
}
