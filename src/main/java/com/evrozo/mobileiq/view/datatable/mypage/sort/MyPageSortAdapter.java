/*
 * Shows an ordered list of symbol items as rows that can be reordered by dragging and removed with
 * a delete button, and reports the resulting order as symbol codes. The fragment hands in its own
 * list, and the adapter changes that same list in place on moves and deletes until setData
 * replaces the reference. Each row looks up its symbol through the symbol manager to show the
 * symbol's description.
 */
package com.evrozo.mobileiq.view.datatable.mypage.sort;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.datatable.data.DataTableListItem;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.uiframework.listener.MtxOnClickListener;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.widgets.IQTextView;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.util.ArrayList;
import java.util.List;

public class MyPageSortAdapter extends RecyclerView.Adapter<MyPageSortAdapter.SortItemViewHolder> {
    private List<DataTableListItem> items;
    private LayoutInflater inflater;
    private NumberFormatHelper numberFormatHelper;
    private SymbolManager symbolManager;

    MyPageSortAdapter(Context context, List<DataTableListItem> items, SystemSettings systemSettings, SymbolManager symbolManager) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        numberFormatHelper = new NumberFormatHelper(systemSettings);
        this.symbolManager = symbolManager;
    }

    /**
     * Swaps the two positions rather than shifting the items between them. For the one-step moves
     * a drag reports, such as 2 to 3, a swap and a shift give the same order. Both indexes must be
     * inside the list.
     */
    void moveItem(int from, int to) {
        DataTableListItem fromItem = items.get(from);
        DataTableListItem toItem = items.get(to);

        items.set(from, toItem);
        items.set(to, fromItem);

        notifyItemMoved(from, to);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Codes come out in the current display order, so after dragging [A,B,C] to [B,A,C] the result
     * is ["B","A","C"]. An empty list gives an empty result.
     */
    public ArrayList<String> getList() {
        ArrayList<String> updatedList = new ArrayList<>();

        for (DataTableListItem item : items) {
            updatedList.add(item.getSymbolCode());
        }

        return updatedList;
    }

    /**
     * Replaces the reference outright, so later moves and deletes act on the new list, not on the
     * one passed to the constructor.
     */
    public void setData(List<DataTableListItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SortItemViewHolder holder, int position) {
        final DataTableListItem item = items.get(position);
        MAKSymbol symbol = symbolManager.getSymbol(item.getSymbolCode());
        holder.symbolNameText.setText(symbol.getDescription());

        // The listener captures the item rather than its position, so it still removes the right
        // entry after rows have been swapped. remove drops the first element equal to the item,
        // and the full refresh rebinds every position.
        holder.deleteButton.setOnClickListener(new MtxOnClickListener() {
            @Override
            public void onSingleClick(View v) {
                items.remove(item);
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public SortItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing attachToRoot false leaves attaching the row to the RecyclerView.
        View view = inflater.inflate(R.layout.cell_my_page_sort_item, parent, false);
        return new SortItemViewHolder(view);
    }

    class SortItemViewHolder extends RecyclerView.ViewHolder {
        IQTextView symbolNameText;
        private ImageView deleteButton;

        SortItemViewHolder(@NonNull View itemView) {
            super(itemView);
            symbolNameText = itemView.findViewById(R.id.cellMyPageSortItem_textView_symbolName);
            deleteButton = itemView.findViewById(R.id.cellMyPageSortItem_imageView_delete);
        }
    }
}
