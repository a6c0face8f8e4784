/*
 * Row adapter for the ranked symbol table. It inflates one swipe row layout and fills the columns
 * from a Ranker.Symbol, preferring the name and fraction from MAKSymbol when one is given. Output
 * depends on whether the table's volume has the service name "volume". Volume rows show the last
 * price, the value with zero decimals and the price change. Other rows show the last price and the
 * value with two decimals. Colouring is applied only in list view mode, and swipe actions bind
 * nothing.
 */
package com.evrozo.mobileiq.view.bistlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrozo.mobile.datatable.ui.DataTableView;
import com.evrozo.mobile.datatable.ui.rankMessage.DataTableWithRankMessageRecyclerViewAdapter;
import com.evrozo.mobile.datatable.ui.rankMessage.DataTableWithRankMessageView;
import com.evrozo.mobile.datatable.ui.rankMessage.DataTableWithRankMessageViewHolder;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.util.ViewUtil;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.uiframework.widgets.MtxSwipeView;
import com.evrozo.mobileiq.R;
import com.evrozo.radix.messages.Ranker;
import com.belmenex.dumrul.rest.models.MAKSymbol;

public class RankerAdapter extends DataTableWithRankMessageRecyclerViewAdapter {

    public RankerAdapter(DataTableWithRankMessageView view, SymbolManager symbolManager, NumberFormatHelper numberFormatHelper, UserManager userManager) {
        super(view, symbolManager, numberFormatHelper, userManager);
    }

    @Override
    protected void bindRowValues(DataTableWithRankMessageViewHolder viewHolder, Ranker.Symbol item, @Nullable MAKSymbol makSymbol, boolean showSwipeViewForPosition) {
        // Colours apply only in LIST mode. A value of zero or more takes the bid colour and a
        // negative one takes the ask colour: a price change of 0.0 gives bid, and -0.5 gives ask.
        if (getViewMode() == DataTableView.ViewMode.LIST) {
            // In volume tables column 4 holds the price change, so it is coloured. In other tables
            // column 3 holds the value, so that column is coloured instead.
            if ("volume".equals(getVolume().getServiceName())) {
                if (item.getPriceChange() >= 0.0) {
                    viewHolder.getColumn4TextView().setTextColor(ViewUtil.getAttributeColor(viewHolder.itemView.getContext(), R.attr.bid));
                } else {
                    viewHolder.getColumn4TextView().setTextColor(ViewUtil.getAttributeColor(viewHolder.itemView.getContext(), R.attr.ask));
                }
            } else {
                if (item.getValue() >= 0.0) {
                    viewHolder.getColumn3TextView().setTextColor(ViewUtil.getAttributeColor(viewHolder.itemView.getContext(), R.attr.bid));
                } else {
                    viewHolder.getColumn3TextView().setTextColor(ViewUtil.getAttributeColor(viewHolder.itemView.getContext(), R.attr.ask));
                }
            }
        }
    }

    @Override
    protected void bindRowLabels(DataTableWithRankMessageViewHolder viewHolder, Ranker.Symbol item, @Nullable MAKSymbol makSymbol, boolean showSwipeViewForPosition) {
        // Defaults are the ranker key as the name and 2 decimals. A MAKSymbol replaces the name
        // with its description, and its fraction replaces the decimals when the fraction is
        // non-null.
        String symbolName = item.getKey();
        int decimal = 2;
        String optionDescription = null;
        if (makSymbol != null) {
            symbolName = makSymbol.getDescription();
            if (makSymbol.getFraction() != null) {
                decimal = makSymbol.getFraction();
            }

            // The sub-label is built only when the option class is non-null and the underlying is
            // non-empty, and the code assumes getUnderlying is non-null here. The sub-label is the
            // underlying, a space, then the option class description.
            if (makSymbol.getOptionClass() != null && makSymbol.getUnderlying().isEmpty() == false) {
                optionDescription = makSymbol.getUnderlying() + " " + makSymbol.getOptionClassDescription();
            }
        }

        viewHolder.getColumn1TextView().setText(symbolName);
        // The last price uses the symbol's own fraction. A fraction of 4 formats it with 4
        // decimals, and without a MAKSymbol it falls back to 2.
        viewHolder.getColumn2TextView().setText(getNumberFormatHelper().format(item.getLast(), decimal));

        if (optionDescription != null) {
            viewHolder.getColumn1DescTextView().setVisibility(View.VISIBLE);
            viewHolder.getColumn1DescTextView().setText(optionDescription);
        } else {
            viewHolder.getColumn1DescTextView().setVisibility(View.GONE);
        }

        if ("volume".equals(getVolume().getServiceName())) {
            // Columns 2 and 4 show only for positions where the swipe view is shown. Column 2's
            // visibility is set only in this volume branch.
            viewHolder.getColumn2TextView().setVisibility(showSwipeViewForPosition ? View.VISIBLE : View.GONE);
            viewHolder.getColumn4TextView().setVisibility(showSwipeViewForPosition ? View.VISIBLE : View.GONE);
            viewHolder.getColumn4TextView().setText(getNumberFormatHelper().format(item.getPriceChange(), 2));
            // Value is formatted with 0 decimals here but with 2 in the non-volume branch below.
            viewHolder.getColumn3TextView().setText(getNumberFormatHelper().format(item.getValue(), 0));
        } else {
            viewHolder.getColumn3TextView().setText(getNumberFormatHelper().format(item.getValue(), 2));
            viewHolder.getColumn4TextView().setVisibility(View.GONE);
        }
    }

    @Override
    @NonNull
    public DataTableWithRankMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every viewType inflates the same swipe row layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_data_table_with_rank_message_swipe, parent, false);
        return new DataTableWithRankMessageViewHolder(view);
    }

    @Override
    protected void bindSwipeActions(MtxSwipeView mtxSwipeView, Ranker.Symbol symbol, @Nullable MAKSymbol makSymbol) {
    }
}
