/*
 * Fits the shared swipe-row view holder for park orders to this app's resources: it picks an icon
 * for each swipe action and tells the base class which view ids hold the four columns.
 */
package com.evrozo.mobileiq.view.parkorder;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.evrozo.mobile.framework.util.ViewUtil;
import com.evrozo.mobile.mtxtradeui.view.parkorderlist.ParkOrderListAdapter;
import com.evrozo.mobile.uiframework.widgets.MtxSwipeView;
import com.evrozo.mobileiq.R;

public class AppParkOrderAdapterViewHolder extends ParkOrderListAdapter.ParkOrderAdapterViewHolder {

    public AppParkOrderAdapterViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    protected void addMenuItem(MtxSwipeView view, String action) {
        // Zero means no icon. Any action other than "SEND" or "DELETE" keeps zero and adds no menu
        // item, and a null action throws on equals.
        int resId = 0;
        if (action.equals("SEND")) {
            // The send icon comes from a theme attribute, so it follows the current theme, while
            // the delete icon is a fixed drawable.
            resId = ViewUtil.getAttributeDrawableResourceId(view.getContext(), R.attr.ic_send);
        } else if (action.equals("DELETE")) {
            resId = R.drawable.ic_delete;
        }

        // The title is empty, so only the icon and the themed swipe background show for the
        // action.
        if (resId != 0)
            view.addMenuItem(action, "", resId,
                    ViewUtil.getAttributeColor(view.getContext(), R.attr.swipe_area_bg),
                    0, 0, null);
    }

    @IdRes
    @Override
    public int getColumn0Id() {
        return R.id.column0;
    }

    @IdRes
    @Override
    public int getColumn1Id() {
        return R.id.column1;
    }

    @IdRes
    @Override
    public int getColumn2Id() {
        return R.id.column2;
    }

    @IdRes
    @Override
    public int getColumn3Id() {
        return R.id.column3;
    }
}
