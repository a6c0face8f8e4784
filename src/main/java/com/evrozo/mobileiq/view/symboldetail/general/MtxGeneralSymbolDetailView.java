/*
 * Adapts the shared symbol detail view by supplying the row layout and theme attribute IDs it asks
 * for, and by stripping separators from each row. Every color getter returns an R.attr reference,
 * not a color value, with bid marking upward updates and ask marking downward ones. The
 * constructors only pass through to the base class.
 */
package com.evrozo.mobileiq.view.symboldetail.general;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.evrozo.belmenex.symboldetail.ui.view.SymbolDetailView;
import com.evrozo.mobileiq.R;

public class MtxGeneralSymbolDetailView extends SymbolDetailView {
    public MtxGeneralSymbolDetailView(Context context) {
        super(context);
    }

    public MtxGeneralSymbolDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MtxGeneralSymbolDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MtxGeneralSymbolDetailView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getLHRowItemLayout() {
        return R.layout.detail_general_fragment_lh_item;
    }

    @Override
    protected int getDetailRowContainerColor() {
        return R.attr.page_bg;
    }

    @Override
    protected int getColorUpdateUp() {
        return R.attr.bid;
    }

    @Override
    protected int getColorUpdateDown() {
        return R.attr.ask;
    }

    @Override
    protected int getUnselectedIndicatorColor() {
        return R.attr.page_font_passive;
    }

    @Override
    protected int getSelectedIndicatorColor() {
        return R.attr.page_font;
    }

    /**
     * Hides the column and row separators when the row layout contains them, so rows show no
     * dividers whatever isOdd or showSeparator say. The same view is returned.
     */
    @Override
    protected View decorateRowView(View rowView, int rowIndex, boolean isOdd, boolean showSeparator) {
        View separator = rowView.findViewById(R.id.detail_column_separator);
        if (separator != null) {
            separator.setVisibility(View.GONE);
        }
        View rowSeparator = rowView.findViewById(R.id.detail_row_separator);
        if (rowSeparator != null) {
            rowSeparator.setVisibility(View.GONE);
        }
        return rowView;
    }
}
