/*
 * Shows rows of string arrays as key and value text. Element 0 is the key and element 1 the value,
 * and an optional element 2 equal to "true" sends the value through the number formatter. Row
 * colors are looked up by key. Rows without an entry get back the text color the layout had at
 * first bind, so recycled rows don't keep another row's color.
 */
package com.evrozo.mobile.mtxtradeui.view.baseadapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.ui.BusinessAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListBaseAdapter<VH extends ListBaseAdapterViewHolder>
        extends BusinessAdapter<String[], VH> {


    @LayoutRes
    private int layoutRes;
    private Map<String, Integer> rowColors;
    private NumberFormatHelper numberFormatHelper;
    private ColorStateList defaultValueColors;


    public ListBaseAdapter(Context context, @LayoutRes int layoutRes, Map<String, Integer> rowColors, NumberFormatHelper numberFormatHelper) {
        super(context);
        this.layoutRes = layoutRes;
        this.rowColors = rowColors;
        this.numberFormatHelper = numberFormatHelper;
    }

    /**
     * Every item type inflates the same layout given at construction.
     */
    @Override
    public int getViewResByItemType(int itemType) {
        return layoutRes;
    }

    /**
     * Replaces the whole data set and redraws all rows.
     */
    public void setOnChangeItem(List<String[]> response) {
        clear();
        addAll(response);
        notifyDataSetChanged();
    }

    public void setRowColorMap(Map<String, Integer> rowColors) {
        // When a map was given at construction, it is cleared and refilled in place, so the
        // caller's map changes too.
        if(this.rowColors != null){
            this.rowColors.clear();
            this.rowColors.putAll(rowColors);
        }else{
            this.rowColors = new HashMap<>();
            this.rowColors.putAll(rowColors);
        }

    }

    @Override
    public VH getViewHolder(View v) {
        return (VH)new ListBaseAdapterViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {

        // Captured once, from the first bound holder, before any row color has been applied to it.
        if (defaultValueColors == null)
            defaultValueColors = holder.tvValue.getTextColors();

        if (rowColors != null && rowColors.containsKey(getItem(position)[0]))
            holder.tvValue.setTextColor(rowColors.get(getItem(position)[0]));
        else
            holder.tvValue.setTextColor(defaultValueColors);


        if (getItem(position)[0] != null)
            holder.tvKey.setText(getItem(position)[0]);
        else
            holder.tvKey.setText("-");

        if (getItem(position)[1] != null) {
            // For example, {"Balance", "1234.5", "true"} shows
            // numberFormatHelper.convert("1234.5", 0), while {"Name", "X"} shows "X" unchanged. A
            // null key or a null value shows "-".
            if (getItem(position).length > 2 && getItem(position)[2] != null && getItem(position)[2].equals(String.valueOf(true)))
                holder.tvValue.setText(String.valueOf(numberFormatHelper.convert(getItem(position)[1],0)));
             else
                holder.tvValue.setText(getItem(position)[1]);

        } else
            holder.tvValue.setText("-");
    }
}
