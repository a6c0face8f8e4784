/*
 * Binds the dropdown's string items to rows inflated from the chart popup list item layout. The
 * base adapter does the standard binding, and then each row is painted in the current chart
 * theme's action bar colors.
 */
package com.belmenex.mtxcharts.view.veldefen.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evrozo.mobile.uiframework.widgets.DropDownItemViewHolder;
import com.evrozo.mobile.uiframework.widgets.DropdownPopupAdapter;
import com.belmenex.mtxcharts.R;
import com.veldefen.NDChartAPI;
import com.veldefen.common.NDChartTheme;

import java.util.List;

public class MtxNdDropdownPopupAdapter extends DropdownPopupAdapter<String> {

    public MtxNdDropdownPopupAdapter(List<String> items) {
        super(items);
    }

    @Override
    public void onBindViewHolder(@NonNull DropDownItemViewHolder holder, int position) {
        // Base binding runs first so that the theme colors below are set after it on every row;
        // the theme is read again on each bind.
        super.onBindViewHolder(holder, position);
        NDChartTheme theme = NDChartAPI.getInstance().getTheme();
        holder.getListItemRow().setBackgroundColor(theme.getActionBarColor());
        holder.getTvDesc().setTextColor(theme.getActionBarTextColor());
    }

    @Override
    protected DropDownItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.nd_chart_popup_list_item, parent, false);
        return new MtxNdDropdownItemHolder(v);
    }

    @Override
    protected String getItemText(String item) {
        return item;
    }
}
