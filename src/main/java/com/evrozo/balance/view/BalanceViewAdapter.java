package com.evrozo.balance.view;

import android.content.Context;

import androidx.annotation.NonNull;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.ui.BusinessAdapter;
import com.belmenex.dumrul.rest.models.balance.BalanceResponseItem;

/**
 * A balance view  adapter to be used for simple balance items to be shown.
 * <p>
 * Each implemented viewholders must extend {@link BalanceViewAdapterViewHolder} and pass it as
 * a generic
 *
 * @param <VH> a viewholder extending {@link BalanceViewAdapterViewHolder}
 */
public abstract class BalanceViewAdapter<VH extends BalanceViewAdapterViewHolder> extends BusinessAdapter<BalanceResponseItem, VH> {

    /**
     * Formats each row's value; supplied by the constructor, so it is never created here.
     */
    private NumberFormatHelper numberFormatHelper;

    /**
     * An accessor constructor to be used.
     *
     * @param activity the {@link Context} that will host the views.
     */
    public BalanceViewAdapter(Context activity, NumberFormatHelper numberFormatHelper) {
        super(activity);
        this.numberFormatHelper = numberFormatHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.getTitleTextView().setText(getItem(position).getDescription());
        // Only the first entry of getValues() is shown, so every item must carry at least one
        // value.
        holder.getValueTextView().setText(numberFormatHelper.format(getItem(position).getValues().get(0).getValue(), 0));
    }
}
