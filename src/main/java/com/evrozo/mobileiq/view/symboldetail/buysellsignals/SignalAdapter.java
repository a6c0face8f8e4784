/*
 * Feeds a RecyclerView of signal rows, each showing data column 0 plus a five-column window that
 * slides over the remaining columns of a 14-entry header list. The shared state headerOffset,
 * sortedColumn and sortType decides which columns are bound, how rows are ordered and which header
 * is highlighted. After a window shift or a sort, the adapter pushes header titles and the
 * selection arrow back to the view through its contract and redraws every row.
 */
package com.evrozo.mobileiq.view.symboldetail.buysellsignals;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.util.ViewUtil;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.data.buysell_signal.BuySellSignalItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class SignalAdapter extends RecyclerView.Adapter<SignalAdapter.ViewHolder> {
    /**
     * Direction used for sorting rows; it is also passed to the view so the header arrow can match
     * it.
     */
    public enum SortType {
        ASCENDING,
        DESCENDING
    }

    /**
     * Caches the six text views of one row: view 0 for the fixed first column, views 1 to 5 for
     * the sliding window.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final MtxTextView valueView0;
        private final MtxTextView valueView1;
        private final MtxTextView valueView2;
        private final MtxTextView valueView3;
        private final MtxTextView valueView4;
        private final MtxTextView valueView5;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            valueView0 = itemView.findViewById(R.id.tvValue0);
            valueView1 = itemView.findViewById(R.id.tvValue1);
            valueView2 = itemView.findViewById(R.id.tvValue2);
            valueView3 = itemView.findViewById(R.id.tvValue3);
            valueView4 = itemView.findViewById(R.id.tvValue4);
            valueView5 = itemView.findViewById(R.id.tvValue5);
        }

        public MtxTextView getTvValue0() {
            return valueView0;
        }

        public MtxTextView getTvValue1() {
            return valueView1;
        }

        public MtxTextView getTvValue2() {
            return valueView2;
        }

        public MtxTextView getTvValue3() {
            return valueView3;
        }

        public MtxTextView getTvValue4() {
            return valueView4;
        }

        public MtxTextView getTvValue5() {
            return valueView5;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each item's string list must hold at least headerOffset + 5 entries; with the maximum
        // offset of 9 that is 14, one per header.
        BuySellSignalItem item = getItem(position);
        List<String> datas = item.getDataAsStringList();
        String tv1Value = datas.get(headerOffset);
        String tv2Value = datas.get(headerOffset + 1);
        String tv3Value = datas.get(headerOffset + 2);
        String tv4Value = datas.get(headerOffset + 3);
        String tv5Value = datas.get(headerOffset + 4);

        // Column 0 is always shown in the first view and is never colored, whatever the window
        // offset.
        holder.getTvValue0().setText(datas.get(0));
        holder.getTvValue1().setText(tv1Value);
        holder.getTvValue2().setText(tv2Value);
        holder.getTvValue3().setText(tv3Value);
        holder.getTvValue4().setText(tv4Value);
        holder.getTvValue5().setText(tv5Value);


        // A color is set for every windowed value on each bind, so a recycled view never keeps a
        // color from its previous row.
        Context context = holder.itemView.getContext();
        applyValueColor(holder.getTvValue1(), tv1Value, context);
        applyValueColor(holder.getTvValue2(), tv2Value, context);
        applyValueColor(holder.getTvValue3(), tv3Value, context);
        applyValueColor(holder.getTvValue4(), tv4Value, context);
        applyValueColor(holder.getTvValue5(), tv5Value, context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.buy_sell_signal_item, parent, false));
    }

    private final LayoutInflater inflater;
    private List<BuySellSignalItem> items;
    private final SignalContract.SignalViewContract viewContract;
    /**
     * Full list of 14 column titles, built once in the constructor; index 0 is the fixed column,
     * and indexes 1 to 13 scroll through the window.
     */
    private final List<String> headers = new ArrayList<>();
    private SortType sortType = SortType.ASCENDING;
    /**
     * Data index shown in the second view; it ranges from 1 to 9, so the five-column window stays
     * within indexes 1 to 13.
     */
    private int headerOffset = 1;
    /**
     * Data index of the last sorted column, or -1 before any sort.
     */
    private int sortedColumn = -1;

    public SignalAdapter(Context context, SignalContract.SignalViewContract viewContract) {
        this.inflater = LayoutInflater.from(context);

        this.viewContract = viewContract;

        headers.add(context.getString(R.string.str_share));
        headers.add(context.getString(R.string.str_cci_signal));
        headers.add(context.getString(R.string.str_cci_aa_as));
        headers.add(context.getString(R.string.str_rsi_signal));
        headers.add(context.getString(R.string.str_rsi_aa_as));
        headers.add(context.getString(R.string.str_mom_signal));
        headers.add(context.getString(R.string.str_mom_aa_as));
        headers.add(context.getString(R.string.str_sto_signal));
        headers.add(context.getString(R.string.str_sto_aa_as));
        headers.add(context.getString(R.string.str_macd_signal));
        headers.add(context.getString(R.string.str_price_ho5_signal));
        headers.add(context.getString(R.string.str_ho5_ho20_signal));
        headers.add(context.getString(R.string.str_ho20_ho50_signal));
        headers.add(context.getString(R.string.str_total_score));
    }

    /**
     * Matches case-insensitively: "al" or "as" get the bid color, "sat" or "aa" get the ask color,
     * and any other text gets the normal row color.
     */
    private void applyValueColor(MtxTextView view, String value, Context context) {
        if (value.equalsIgnoreCase("al") || value.equalsIgnoreCase("as")) {
            view.setTextColor(ViewUtil.getAttributeColor(context, R.attr.bid));
        } else if (value.equalsIgnoreCase("sat") || value.equalsIgnoreCase("aa")) {
            view.setTextColor(ViewUtil.getAttributeColor(context, R.attr.ask));
        } else {
            view.setTextColor(ViewUtil.getAttributeColor(context, R.attr.table_row_font));
        }
    }

    public BuySellSignalItem getItem(int index) {
        return items.get(index);
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setData supplies a list.
        return items != null ? items.size() : 0;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void nextHeader() {
        // With 14 headers the test is headerOffset + 4 < 13, so the offset stops at 9, where the
        // window shows indexes 9 to 13.
        if (headerOffset + 4 < headers.size() - 1) {
            headerOffset++;
            refreshHeaders();
            // The whole list is redrawn because every visible row changes which columns it shows.
            notifyDataSetChanged();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void previousHeader() {
        // Offset 1 is the lowest, so the window never covers the fixed column 0.
        if (headerOffset > 1) {
            headerOffset--;
            refreshHeaders();
            notifyDataSetChanged();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<BuySellSignalItem> buySellSignalItemList){
        // Keeps the caller's list itself, so later sorts reorder that same list in place. The
        // earlier sort column and direction stay recorded but are not applied to the new data.
        items = buySellSignalItemList;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void sortByIndex(int index) {
        // Nothing to sort before data arrives; the sort state is left unchanged.
        if (items == null) {
            return;
        }
        // Clicking the same column again flips the direction; a different column always starts
        // ascending.
        if (sortedColumn == index) {
            sortType = sortType == SortType.ASCENDING ? SortType.DESCENDING : SortType.ASCENDING;
        } else {
            sortType = SortType.ASCENDING;
        }

        int headerIndex = findHeaderIndex(index);
        // The header highlight is set before sorting, using the column's position in the current
        // window.
        viewContract.setSelectedHeader(headerIndex, sortType);

        // The comparator reads sortType, which was just updated above, so the new direction takes
        // effect in this sort.
        Collections.sort(items, (item1, item2) -> compareByColumn(index, item1, item2));
        sortedColumn = index;
        notifyDataSetChanged();
    }

    /**
     * Maps a window position to a data index; for example, offset 2 with headerOffset 4 sorts data
     * column 6.
     */
    public void sortByStartIndexOffset(int offset) {
        sortByIndex(headerOffset + offset);
    }

    // Position of the data column among the visible headers, or -1 if it is not shown
    private int findHeaderIndex(int itemIndex) {
        // Example: with headerOffset 3 the list is 0,3,4,5,6,7, so data column 5 gives 3 and
        // column 9 gives -1.
        List<Integer> headerIndexes = new ArrayList<>();
        headerIndexes.add(0);
        headerIndexes.add(headerOffset);
        headerIndexes.add(headerOffset + 1);
        headerIndexes.add(headerOffset + 2);
        headerIndexes.add(headerOffset + 3);
        headerIndexes.add(headerOffset + 4);

        return headerIndexes.indexOf(itemIndex);
    }

    private int compareByColumn(int index, BuySellSignalItem item1, BuySellSignalItem item2) {
        // Values compare as lowercase text, not as numbers, so "10" sorts before "9" in ascending
        // order.
        String value1 = item1.getDataAsStringList().get(index).toLowerCase(Locale.ENGLISH);
        String value2 = item2.getDataAsStringList().get(index).toLowerCase(Locale.ENGLISH);
        // Descending swaps the operands instead of negating the result.
        if (sortType == SortType.ASCENDING) {
            return value1.compareTo(value2);
        } else {
            return value2.compareTo(value1);
        }
    }

    /**
     * Called after each window shift to send the six visible titles to the view, with the fixed
     * title first.
     */
    private void refreshHeaders() {
        List<String> displayedHeaders = new ArrayList<>();
        displayedHeaders.add(headers.get(0));
        displayedHeaders.add(headers.get(headerOffset));
        displayedHeaders.add(headers.get(headerOffset + 1));
        displayedHeaders.add(headers.get(headerOffset + 2));
        displayedHeaders.add(headers.get(headerOffset + 3));
        displayedHeaders.add(headers.get(headerOffset + 4));

        viewContract.updateHeaders(displayedHeaders);

        // If the sorted column has scrolled out of the window, every header highlight is cleared;
        // otherwise the highlight moves to the column's new position.
        if (sortedColumn != -1) {
            int headerIndex = findHeaderIndex(sortedColumn);
            if (headerIndex != -1) {
                viewContract.setSelectedHeader(headerIndex, sortType);
            } else {
                viewContract.resetHeaderSelectionState();
            }
        }
    }
}
