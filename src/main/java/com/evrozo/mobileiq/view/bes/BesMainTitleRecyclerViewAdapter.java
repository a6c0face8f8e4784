/*
 * Feeds every BesScreenType constant, in declaration order, into a title list and marks one
 * position as selected. On a tap it records the new position and rebinds every row, so only that
 * row shows as selected. It then reports the row's screen type to the listener, which in
 * BESMainFragment loads that screen.
 */
package com.evrozo.mobileiq.view.bes;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.ui.BusinessAdapter;
import com.evrozo.mobile.uiframework.listener.MtxOnClickListener;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;

import java.util.Arrays;

public class BesMainTitleRecyclerViewAdapter extends BusinessAdapter<BESMainFragment.BesScreenType, BesMainTitleRecyclerViewAdapter.TitleViewHolder> {

    private TitleClickListener titleClickListener;
    /**
     * Starts at 0 to match the screen the fragment loads first, values()[0].
     */
    private int selectedPosition = 0;

    BesMainTitleRecyclerViewAdapter(Context context, TitleClickListener titleClickListener) {
        super(context, Arrays.asList(BESMainFragment.BesScreenType.values()));
        this.titleClickListener = titleClickListener;
    }

    @Override
    public int getViewResByItemType(int viewType) {
        return R.layout.bes_title_item;
    }

    @Override
    public TitleViewHolder getViewHolder(View view) {
        return new TitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TitleViewHolder holder, int position) {
        BESMainFragment.BesScreenType screenType = getItem(position);
        // Both branches set the selected state, because a recycled holder would otherwise keep the
        // state of the row it showed before.
        if (selectedPosition == position) {
            holder.titleTextView.setSelected(true);
        } else {
            holder.titleTextView.setSelected(false);
        }
        holder.titleTextView.setText(screenType.getStringId());
        holder.itemView.setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The position is read at tap time from the holder rather than from the bound
                // position argument. notifyDataSetChanged then rebinds all rows, which moves the
                // selected state.
                selectedPosition = holder.getAdapterPosition();
                BesMainTitleRecyclerViewAdapter.this.notifyDataSetChanged();
                // screenType is the constant captured when this row was bound.
                titleClickListener.onTitleClicked(screenType);
            }
        });
    }

    public interface TitleClickListener {
        void onTitleClicked(BESMainFragment.BesScreenType screenType);
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {

        MtxTextView titleTextView;

        TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.besTitleItem_textView_title);
        }
    }
}
