/*
 * Shows a list or grid of symbol rows in a RecyclerView with an optional column header, and keeps
 * live quote updates flowing only for the rows on screen. onCreate builds the layout manager,
 * adapter and header from the view interface and loads rows from the params bundle. After layout,
 * and whenever scrolling settles, subscribeToVisibleSymbols asks the view model for the visible
 * symbol codes, and symbolObserver pushes each update into its row. Dragging rows reorders items,
 * and header taps or a selected-column list change which metadata columns are shown. Methods that
 * change items, the layout manager or the column lists then refresh the adapter.
 */
package com.evrozo.mobile.datatable.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.datatable.R;
import com.evrozo.mobile.datatable.data.DataTableListItem;
import com.evrozo.mobile.datatable.data.DataTableRowMetaData;
import com.evrozo.mobile.datatable.data.DataTableViewTypeEnum;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.ui.CustomView;
import com.evrozo.mobile.mtxbussinessinteractions.data.SelectedColumn;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.TradeableManager;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class DataTableView extends CustomView<DataTableViewModel, DataTableViewInterface> implements DataTableAdapterListener {

    /**
     * Bundle key under which onCreate expects the parcelable list of rows.
     */
    public static final String SYMBOL_WATCH_LIST_KEY = "symbol_watch_list_key";

    @Inject
    TradeableManager tradeableManager;

    @Inject
    NumberFormatHelper numberFormatHelper;

    private View headerView;
    /**
     * Rows in display order; index i here is adapter position i, which findItemIndex, changeData,
     * subscribeToVisibleSymbols and the drag callbacks all rely on.
     */
    private List<DataTableListItem> items;
    private DataTableDelayedDataListener delayedDataListener;
    private boolean flashingEnabled;
    private boolean dragEnabled;
    /**
     * Set by dragStarted and read by dragDroped to move the row from here to the drop position.
     */
    private int dragStartPosition;
    @Inject
    SymbolManager symbolManager;
    /**
     * False while the list scrolls; changeData asks for flashing only when this is true, so rows
     * do not flash while moving.
     */
    private boolean scrollIdle = true;
    /**
     * While true the scroll listener does not resubscribe, because dragDroped resubscribes itself
     * once the row is placed.
     */
    private boolean dragging = false;
    /**
     * Set as soon as subscribeToVisibleSymbols runs, even when no rows are laid out yet; paused
     * and resumed use it to act only once.
     */
    private boolean subscribed = false;
    /**
     * When true a header tap lets the adapter swap the changeable column; when false the view
     * interface is asked to show a chooser.
     */
    private boolean automaticColumnChange = true;
    private DataTableView.ViewMode viewMode = DataTableView.ViewMode.LIST;
    private int spanCount = 3;
    private boolean headerVisible = true;
    private int gridOrientation = RecyclerView.VERTICAL;
    private int columnSpacing = 0;
    /**
     * Running extremes of the difference percent seen in updates. Both start at 0, so the maximum
     * only moves above 0 and the minimum only below 0.
     */
    private boolean calculateMinMaxDifPercent = true;
    private double maxDifferencePercent = 0;
    private double minDifferencePercent = 0;
    private RecyclerView rvSymbolList;
    private ViewGroup headerContainer;
    private LinearLayoutManager layoutManager;
    private DataTableAdapter adapter;

    public enum ViewMode {
        LIST,
        GRID
    }

    public DataTableView(Context context) {
        this(context, null);
    }

    public DataTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Receives each symbol update from the view model. Initial data that is not real time triggers
     * the delayed-data listener. A new extreme difference percent outside LIST mode rebinds every
     * row; otherwise only the matching row is redrawn. Example: max is 2.5 and an update brings
     * 3.1, so max becomes 3.1; in GRID every row is rebound, in LIST only that symbol's row.
     */
    private Observer<MAKSymbol> symbolObserver = new Observer<MAKSymbol>() {
        @Override
        public void onChanged(MAKSymbol makSymbol) {
            if (makSymbol == null) {
                return;
            }
            if (makSymbol.isInitialData()) {
                if (delayedDataListener != null) {
                    if (!makSymbol.isRealTime()) {
                        delayedDataListener.onDelayedData();
                    }
                }
            }

            boolean difMaxChanged = false;
            if (calculateMinMaxDifPercent) {
                if (maxDifferencePercent < makSymbol.getDifferencePercent()) {
                    maxDifferencePercent = makSymbol.getDifferencePercent();
                    difMaxChanged = true;
                }

                if (minDifferencePercent > makSymbol.getDifferencePercent()) {
                    minDifferencePercent = makSymbol.getDifferencePercent();
                    difMaxChanged = true;
                }
            }
            if (difMaxChanged && viewMode != ViewMode.LIST) {
                adapter.notifyDataSetChanged();
            } else {
                changeData(makSymbol);
            }
        }
    };

    @Override
    protected void onViewAttached() {
    }

    @Override
    protected void onViewDetached() {
        unSubscribe();
    }

    /**
     * Returns the later index j of the first pair (i, j) with equal field keys, scanning i from
     * the front, or -1 when keys are unique or there are fewer than two entries. For keys [a, b,
     * a] it returns 2.
     */
    private int indexOfDuplicateFieldKey(List<DataTableRowMetaData> visibleList) {
        for (int i = 0; i < visibleList.size() - 1; i++) {
            for (int j = i + 1; j < visibleList.size(); j++) {
                if (visibleList.get(i).getFieldKey().equals(visibleList.get(j).getFieldKey())) {
                    return j;
                }
            }
        }
        return -1;
    }

    /**
     * Redraws one row in place instead of notifying the adapter. Symbols not in items, or rows
     * outside the visible range, are skipped. The holder gets the stored list item, not the update
     * itself.
     */
    public void changeData(MAKSymbol makSymbol) {

        int position = findItemIndex(makSymbol.getSymbolCode());

        if (position < 0) {
            return;
        }

        if (position < layoutManager.findFirstVisibleItemPosition() || position > layoutManager.findLastVisibleItemPosition()) {
            return;
        }

        RecyclerView.ViewHolder holder = rvSymbolList.findViewHolderForAdapterPosition(position);
        // A null holder, or one of another type, fails this check and nothing is drawn.
        if (holder instanceof DataTableItemViewHolder) {
            ((DataTableItemViewHolder) holder).setDataItem(items.get(position), flashingEnabled && scrollIdle);
        }
    }

    /**
     * Moves the dragged row from dragStartPosition to the drop position, reports the new order,
     * rebinds every row and resubscribes, since the visible symbols may now differ. Dropping on
     * the start position only ends the drag. Example: start 1, drop 4 on [A, B, C, D, E] gives [A,
     * C, D, E, B].
     */
    @Override
    public void dragDroped(int position) {

        dragging = false;
        if (dragStartPosition == position) {
            return;
        } else {
            DataTableListItem dataItem = items.remove(dragStartPosition);
            items.add(position, dataItem);
            viewInterface.onOrderChanged(items);
            adapter.notifyDataSetChanged();
            subscribeToVisibleSymbols();
        }
    }

    /**
     * Scrolls automatically while dragging near an edge. Within two rows of the first visible row
     * it scrolls one row up, unless already at the top; within two rows of the last it scrolls one
     * down. With rows 10 to 20 visible, a drag at 11 scrolls to 9 and a drag at 19 scrolls to 21.
     */
    @Override
    public void dragPositionAt(int position) {

        int startPosition = layoutManager.findFirstVisibleItemPosition();
        int endPosition = layoutManager.findLastVisibleItemPosition();

        if (position - startPosition < 2 && startPosition > 0) {
            rvSymbolList.smoothScrollToPosition(startPosition - 1);
        } else if (endPosition - position < 2) {
            rvSymbolList.smoothScrollToPosition(endPosition + 1);
        }
    }

    public RecyclerView.ViewHolder findViewHolder(int position) {

        return rvSymbolList.findViewHolderForAdapterPosition(position);
    }

    @Override
    public void dragStarted(int position) {

        dragging = true;
        dragStartPosition = position;
    }

    @NonNull
    @Override
    protected Class<DataTableViewModel> getViewModelClass() {
        return DataTableViewModel.class;
    }

    /**
     * Reads the flashing and drag flags from XML. Both default to true when the attribute is
     * absent, and the TypedArray is recycled even if a read throws.
     */
    @Override
    protected void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DataTableView, defStyleAttr, defStyleRes);
        try {
            flashingEnabled = ta.getBoolean(R.styleable.DataTableView_flashingEnabled, true);
            dragEnabled = ta.getBoolean(R.styleable.DataTableView_dragEnabled, true);
        } finally {
            ta.recycle();
        }
    }

    @Override
    public double getConvertedValue(String fieldKey, int precision) {
        return numberFormatHelper.convert(fieldKey, precision, 0.0);
    }

    @Override
    public String getFormattedValue(double value, int precision) {
        return numberFormatHelper.format(value, precision);
    }

    protected View getHeaderView() {
        return headerView;
    }

    public RecyclerView getRvSymbolList() {
        return rvSymbolList;
    }

    @Override
    public MAKSymbol getSymbol(String symbolCode) {
        return symbolManager.getSymbol(symbolCode);
    }

    @Override
    public boolean isDragEnabled() {
        return dragEnabled;
    }

    @Override
    public boolean isInMypageList(String symbolCode) {
        return viewInterface.isInMypageList(symbolCode);
    }

    @Override
    public boolean isSymbolTradable(String symbolCode) {
        return tradeableManager.isTradeable(symbolCode);
    }

    /**
     * Rebuilds the adapter and header from the view interface in the current view mode. The
     * header's visibility follows headerVisible, and clicks on its changing columns are bound
     * again.
     */
    public void onColumnTypeChanged() {
        adapter = viewInterface.createSymbolListAdapter();
        adapter.setViewMode(viewMode);
        adapter.setListener(this);
        rvSymbolList.setAdapter(adapter);

        // Clearing first leaves only the new header in the container.
        headerContainer.removeAllViews();
        headerView = viewInterface.createMainHeaderView(headerContainer);
        if (headerView != null) {
            headerView.setVisibility(headerVisible ? View.VISIBLE : View.GONE);
            setChangingColumnsRecursive((ViewGroup) headerView);
            headerContainer.addView(headerView);
        }
    }

    @Override
    public void onClick(View v) {

    }
    /**
     * Finds the title of the visible column with that column number. Returns an empty string when
     * none matches, so the header cell is blanked.
     */
    private String getTitleForColumn(int columnNo) {

        for (DataTableRowMetaData columnMetaDataModel : adapter.getVisibleMetaData()) {
            if (columnMetaDataModel.getColumnNo() == columnNo) {
                return columnMetaDataModel.getTitle();
            }
        }

        return "";
    }

    /**
     * Builds the view in a fixed order: layout manager, then adapter and header, then rows, then
     * the scroll listener. Unknown symbols are dropped before the adapter sees the rows. The first
     * subscription waits for layout, because visible positions are -1 until rows are laid out.
     */
    @Override
    public void onCreate(Context context, Bundle params) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.data_table_layout, this, true);

        rvSymbolList = view.findViewById(R.id.rvSymbolList);
        rvSymbolList.setHasFixedSize(true);
        rvSymbolList.setNestedScrollingEnabled(false);

        removeSpacingDecorations();

        if (viewMode == ViewMode.LIST) {
            layoutManager = new LinearLayoutManager(context);
            layoutManager.setSmoothScrollbarEnabled(true);
            rvSymbolList.setLayoutManager(layoutManager);
        } else if (viewMode == ViewMode.GRID) {
            // The span count of 3 given to the constructor is replaced at once by spanCount.
            layoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
            ((GridLayoutManager) layoutManager).setSpanCount(spanCount);
            layoutManager.setOrientation(gridOrientation);
            rvSymbolList.setLayoutManager(layoutManager);
            // Spacing is added only for a positive value. setColumnSpacing later changes only
            // decorations that are already attached.
            if (columnSpacing > 0)
                rvSymbolList.addItemDecoration(new SpacingItemDecoration(columnSpacing));
        }

        adapter = viewInterface.createSymbolListAdapter();
        adapter.setViewMode(viewMode);
        adapter.setListener(this);
        rvSymbolList.setAdapter(adapter);

        headerContainer = (ViewGroup) view.findViewById(R.id.llHeaderContainer);
        headerView = viewInterface.createMainHeaderView(headerContainer);
        if (headerView != null) {
            headerView.setVisibility(headerVisible ? View.VISIBLE : View.GONE);
            setChangingColumnsRecursive((ViewGroup) headerView);
            headerContainer.addView(headerView);
        }

        //Load page item list if exists set into adapter and subscribe
        items = params.getParcelableArrayList(SYMBOL_WATCH_LIST_KEY);

        // Turns a missing bundle list into an empty one, so items is non-null for the isEmpty
        // check below and for all later methods.
        removeUnknownSymbols();

        adapter.setItemList(items);
        if (!items.isEmpty()) {
            subscribeAfterLayout();
        }

        // Any scroll state other than idle clears scrollIdle, which pauses flashing. On idle the
        // visible range is resubscribed unless a drag is in progress.
        rvSymbolList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                scrollIdle = false;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollIdle = true;
                    if (!dragging) {
                        subscribeToVisibleSymbols();
                    }
                }
            }
        });
    }

    /**
     * Negative positions are ignored. Otherwise both the row's own symbol code and the clicked
     * code are passed on.
     */
    @Override
    public void onItemClicked(String symbolCode, int position) {
        if (position > -1) {
            viewInterface.onOptionItemClicked(adapter.getItem(position).getSymbolCode(), symbolCode, position);
        }
    }

    @Override
    public void onRowSelected(int position) {

        viewInterface.onRowSelected(items.get(position).getSymbolCode());
    }

    /**
     * When one row slides, every other visible row that is open is closed.
     */
    @Override
    public void onSlided(int position) {

        closeOpenedItemsExcept(position);
    }

    /**
     * Unsubscribes only when a subscription is open; resumed opens one again for the rows then
     * visible.
     */
    @Override
    public void paused() {

        super.paused();
        if (subscribed) {
            unSubscribe();
        }
    }

    /**
     * Removes the row and hands the list back to the adapter. The resubscribe waits for the next
     * layout pass, so it uses the new visible range.
     */
    public void removeItem(int position) {

        items.remove(position);
        adapter.setItemList(items);
        subscribeAfterLayout();
    }

    @Override
    public void resumed() {

        super.resumed();
        if (!subscribed) {
            subscribeToVisibleSymbols();
        }
    }

    /**
     * Registers symbolObserver, tied to lifecycleOwner, on what the view model returns for these
     * codes.
     */
    public void sendRequest(String[] symbols) {
        viewModel
                .subscribeToSymbolData(symbols)
                .observe(lifecycleOwner, symbolObserver);
    }

    public void setAutomaticColumnChange(boolean automaticColumnChange) {

        this.automaticColumnChange = automaticColumnChange;
    }

    public void setCalculateMinMaxDifPercent(boolean calculateMinMaxDifPercent) {

        this.calculateMinMaxDifPercent = calculateMinMaxDifPercent;
    }

    /**
     * Stores the spacing for future grids and updates any spacing decoration already attached. It
     * adds none, so a value set while in list mode takes effect when setViewMode switches to GRID.
     */
    public void setColumnSpacing(int spacing) {
        columnSpacing = spacing;
        if (rvSymbolList != null) {
            for (int i = 0; i < rvSymbolList.getItemDecorationCount(); i++) {
                if (rvSymbolList.getItemDecorationAt(i) instanceof SpacingItemDecoration) {
                    ((SpacingItemDecoration) rvSymbolList.getItemDecorationAt(i)).spacing = spacing;
                }
            }
        }
    }

    public void setDataTableDelayedDataListener(DataTableDelayedDataListener delayedDataListener) {

        this.delayedDataListener = delayedDataListener;
    }

    public void setDragEnabled(boolean dragEnabled) {

        this.dragEnabled = dragEnabled;
    }

    public void setFlashingEnabled(boolean flashingEnabled) {
        this.flashingEnabled = flashingEnabled;
    }

    /**
     * Applied at once only to a grid. A list keeps its orientation, and the stored value is used
     * the next time a grid is built.
     */
    public void setGridOrientation(int gridOrientation) {
        this.gridOrientation = gridOrientation;
        if (layoutManager instanceof GridLayoutManager) {
            layoutManager.setOrientation(gridOrientation);
        }
    }

    /**
     * Binds a click handler only when the cell's id is one of the view interface's changing-column
     * ids and the cell has a tag. The tag must parse as an integer column number, or parseInt
     * throws NumberFormatException.
     */
    public void setHeaderChangingColumns(TextView headerTextView) {
        int[] changingColumnIds = viewInterface.getChangingColumnIds();
        for (int changingColumnId : changingColumnIds) {
            if (headerTextView.getId() == changingColumnId) {
                if (headerTextView.getTag() != null) {
                    bindHeaderClick(headerTextView, Integer.parseInt(headerTextView.getTag().toString()));
                }
                break;
            }
        }
    }

    public void setInvisibleDataTableRowMetaDataList(List<DataTableRowMetaData> invisibleDataTableRowMetaDataList) {

        adapter.setInvisibleDataTableRowMetaDataList(invisibleDataTableRowMetaDataList);
    }

    /**
     * Replaces the rows. Unknown symbols are removed from the passed list itself before the
     * adapter gets it, and a resubscribe is queued for the next layout.
     */
    public void setPageItemList(List<DataTableListItem> items) {

        this.items = items;
        removeUnknownSymbols();
        adapter.setItemList(this.items);
        subscribeAfterLayout();
    }

    /**
     * Applies saved column choices in LIST mode; GRID mode and null or empty lists do nothing.
     * Each visible column whose number matches a selection but shows a different field gets a copy
     * of the chosen field's metadata, keeping its column number. If that field was already visible
     * elsewhere, the other column takes the first invisible entry. Afterwards the invisible list
     * becomes every old entry minus each field now visible, and all rows are rebound.
     */
    public void setSelectedColumnList(List<SelectedColumn> selectedColumnList) {
        if (viewMode == ViewMode.GRID) {
            return;
        }
        if (selectedColumnList != null && !selectedColumnList.isEmpty()) {
            List<DataTableRowMetaData> visibleList = adapter.getVisibleMetaData();
            List<DataTableRowMetaData> invisibleList = adapter.getInvisibleMetaData();
            // Snapshots taken before any replacement, so lookups still find the original metadata
            // while the live lists change.
            List<DataTableRowMetaData> defaultVisibleList = new ArrayList<>(visibleList);
            List<DataTableRowMetaData> defaultInvisibleList = new ArrayList<>(invisibleList);
            // Starts as every known entry, invisible ones then visible ones; entries that end up
            // visible are removed below.
            List<DataTableRowMetaData> replacedInvisibleList = new ArrayList<>();
            replacedInvisibleList.addAll(invisibleList);
            replacedInvisibleList.addAll(visibleList);
            for (int i = 0; i < visibleList.size(); i++) {
                DataTableRowMetaData visibleModel = visibleList.get(i);
                for (int j = 0; j < selectedColumnList.size(); j++) {
                    SelectedColumn selectedColumn = selectedColumnList.get(j);
                    // Example: visible column 2 shows field x and a selection says column 2 should
                    // show y, so this branch puts y in column 2.
                    if ((visibleModel.getColumnNo() == selectedColumn.getColumnIndex() && !visibleModel.getFieldKey().equals(selectedColumn.getField()))) {
                        DataTableRowMetaData dataTableRowMetaData = findMetaDataByFieldKey(selectedColumn.getField(), defaultVisibleList, defaultInvisibleList);
                        DataTableRowMetaData replaceableModel = new DataTableRowMetaData(dataTableRowMetaData.getFieldKey(),
                                dataTableRowMetaData.getPrefix(),
                                dataTableRowMetaData.getTitle(),
                                visibleModel.getColumnNo(),
                                dataTableRowMetaData.getFraction(),
                                dataTableRowMetaData.isChangeable(),
                                dataTableRowMetaData.isFlashingColumn(),
                                dataTableRowMetaData.isDifferenceColumn()
                        );
                        visibleList.remove(i);
                        visibleList.add(i, replaceableModel);
                        // If the chosen field was already shown in another column, that other
                        // column is replaced by the first invisible entry.
                        int swappedColumnIndex = indexOfDuplicateFieldKey(visibleList);
                        // When the first duplicate pair ends at i, the new entry is itself the
                        // later copy, so the earlier column with the same key is swapped instead.
                        // With keys [y, b, y] and i = 2 the swap moves to index 0.
                        if (swappedColumnIndex == i) {
                            for (int k = 0; k < i; k++) {
                                if (visibleList.get(k).getFieldKey().equals(replaceableModel.getFieldKey())) {
                                    swappedColumnIndex = k;
                                    break;
                                }
                            }
                        }
                        if (swappedColumnIndex > -1) {
                            replaceColumnAt(swappedColumnIndex, visibleList, invisibleList);
                        }
                        //Change header text
                        TextView headerTextView = findColumnTextView((ViewGroup) headerView, replaceableModel.getColumnNo());
                        if (headerTextView != null) {
                            headerTextView.setText(replaceableModel.getTitle());
                        }
                        // Only the first matching selection is applied to each column.
                        break;
                    }
                }
            }
            // Remove every entry that is now visible from the new invisible list
            for (int i = 0; i < visibleList.size(); i++) {
                DataTableRowMetaData visibleMetaData = visibleList.get(i);
                Iterator<DataTableRowMetaData> dataTableRowMetaDataIterator = replacedInvisibleList.iterator();
                while (dataTableRowMetaDataIterator.hasNext()) {
                    DataTableRowMetaData temp = dataTableRowMetaDataIterator.next();
                    if (visibleMetaData.getFieldKey().equals(temp.getFieldKey())) {
                        dataTableRowMetaDataIterator.remove();
                    }
                }
            }
            invisibleList.clear();
            invisibleList.addAll(replacedInvisibleList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Searches the invisible snapshot first, then the visible one. If neither has the key, it
     * returns the adapter's second visible entry, so that list must hold at least two entries or
     * get(1) throws.
     */
    private DataTableRowMetaData findMetaDataByFieldKey(String fieldKey, List<DataTableRowMetaData> defaultVisibleList, List<DataTableRowMetaData> defaultInvisibleList) {

        for (DataTableRowMetaData dataTableRowMetaData : defaultInvisibleList) {
            if (dataTableRowMetaData.getFieldKey().equals(fieldKey)) {
                return dataTableRowMetaData;
            }
        }

        for (DataTableRowMetaData dataTableRowMetaData : defaultVisibleList) {
            if (dataTableRowMetaData.getFieldKey().equals(fieldKey)) {
                return dataTableRowMetaData;
            }
        }

        return adapter.getVisibleMetaData().get(1);
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanCount(spanCount);
        }
    }

    /**
     * Can be called before onCreate while rvSymbolList is still null; then only the mode and
     * headerVisible are stored, and onCreate builds the matching layout manager. Later calls swap
     * the layout manager, add a grid spacing decoration, rebind every row and show the header only
     * in LIST mode.
     */
    public void setViewMode(ViewMode viewMode) {
        this.viewMode = viewMode;

        if (rvSymbolList != null) {
            removeSpacingDecorations();
            if (viewMode == ViewMode.LIST) {
                layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setSmoothScrollbarEnabled(true);
                rvSymbolList.setLayoutManager(layoutManager);
            } else if (viewMode == ViewMode.GRID) {
                layoutManager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
                ((GridLayoutManager) layoutManager).setSpanCount(spanCount);
                layoutManager.setOrientation(gridOrientation);
                rvSymbolList.setLayoutManager(layoutManager);
                rvSymbolList.addItemDecoration(new SpacingItemDecoration(columnSpacing));
            }
        }

        if (adapter != null) {
            adapter.setViewMode(viewMode);
            adapter.notifyDataSetChanged();
        }

        headerVisible = viewMode.equals(ViewMode.LIST);
        if (headerView != null) {
            headerView.setVisibility(viewMode.equals(ViewMode.LIST) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Relabels header cells by column number. Each index below the header's direct child count is
     * treated as a column number, and its tagged cell gets that column's title, or blank if no
     * visible column uses the number. headerView must be non-null here.
     */
    public void setVisibleDataTableRowMetaDataList(List<DataTableRowMetaData> visibleDataTableRowMetaDataList) {
        adapter.setVisibleDataTableRowMetaDataList(visibleDataTableRowMetaDataList);
        //Change header items text
        for (int i = 0; i < ((ViewGroup) headerView).getChildCount(); i++) {
            TextView columnView = findColumnTextView((ViewGroup) headerView, i);
            if (columnView != null) {
                columnView.setText(getTitleForColumn(i));
            }
        }
    }

    /**
     * Requests updates for exactly the rows on screen. If nothing is laid out, both positions are
     * -1 and the method returns after only setting subscribed. Example: with rows 4 to 9 visible,
     * the array holds 6 codes, those of items 4 through 9.
     */
    public void subscribeToVisibleSymbols() {

        subscribed = true;

        int startPosition = layoutManager.findFirstVisibleItemPosition();
        int endPosition = layoutManager.findLastVisibleItemPosition();

        if (startPosition == -1 || endPosition == -1) {
            return;
        }
        String[] items = new String[endPosition - startPosition + 1];
        for (int i = startPosition; i < endPosition + 1; i++) {
            // The local array shadows the field, so this.items is needed to read the rows.
            items[i - startPosition] = this.items.get(i).getSymbolCode();
        }
        sendRequest(items);
    }

    /**
     * Does nothing before the view model exists or when no subscription is open.
     */
    public void unSubscribe() {

        if (viewModel != null && subscribed) {
            subscribed = false;
            viewModel.unsubscribe();
        }
    }

    /**
     * Linear search for the first row with that symbol code, or -1. With duplicate codes,
     * changeData only ever updates the first of them.
     */
    private int findItemIndex(String symbolCode) {
        int position = 0;

        for (DataTableListItem item : this.items) {
            if (item.getSymbolCode().equals(symbolCode)) {
                return position;
            }

            ++position;
        }

        return -1;
    }

    private void applyColumnSelection(int columnNo, View headerTextView, DataTableRowMetaData next) {
        replaceColumn(columnNo, (TextView) headerTextView, next);
    }

    /**
     * With automatic change on, the adapter's swapChangeableColumns picks the new field and the
     * header takes that column's new title. Otherwise the view interface shows a chooser, and the
     * chosen metadata goes through replaceColumn when its callback fires.
     */
    private void onColumnHeaderClicked(int columnNo, View headerTextView) {
        if (automaticColumnChange) {
            adapter.swapChangeableColumns(columnNo);
            ((TextView) headerTextView).setText(getTitleForColumn(columnNo));
            return;
        }

        viewInterface.chooseColumnFromList(headerTextView, columnNo, adapter.getVisibleMetaData(), adapter.getInvisibleMetaData(), next -> {
            applyColumnSelection(columnNo, headerTextView, next);
        });
    }

    /**
     * Depth-first search for a leaf TextView whose tag parses to the column number; the first
     * match in child order wins. A non-numeric tag on any tagged leaf TextView reached first makes
     * parseInt throw.
     */
    private TextView findColumnTextView(ViewGroup root, int columnNo) {
        final int childCount = root.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = root.getChildAt(i);
            if (child instanceof ViewGroup) {
                TextView found = findColumnTextView((ViewGroup) child, columnNo);
                if (found != null) {
                    return found;
                }
            } else if (child instanceof TextView && child.getTag() != null && columnNo == Integer.parseInt(child.getTag().toString())) {
                return (TextView) child;
            }
        }
        return null;
    }

    /**
     * Defers the subscription to the next layout change, when visible positions are known. The
     * listener removes itself, so each call subscribes at most once.
     */
    private void subscribeAfterLayout() {
        rvSymbolList.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                rvSymbolList.removeOnLayoutChangeListener(this);
                if (items.isEmpty()) {
                    return;
                }
                subscribeToVisibleSymbols();
            }
        });
    }

    /**
     * Moves the first invisible entry into the visible slot at columnIndex, giving it the replaced
     * entry's column number. The replaced entry is dropped here, and setSelectedColumnList
     * rebuilds the invisible list afterwards. invisibleList must not be empty, or remove(0)
     * throws.
     */
    private void replaceColumnAt(int columnIndex, List<DataTableRowMetaData> visibleList, List<DataTableRowMetaData> invisibleList) {
        DataTableRowMetaData replaceableModel = invisibleList.remove(0);
        replaceableModel.setColumnNo(visibleList.remove(columnIndex).getColumnNo());
        visibleList.add(columnIndex, replaceableModel);
        //Change header text
        TextView headerTextView = findColumnTextView((ViewGroup) headerView, replaceableModel.getColumnNo());
        if (headerTextView != null) {
            headerTextView.setText(replaceableModel.getTitle());
        }
    }

    /**
     * Walks only the visible range, so rows off screen keep their open state.
     */
    private void closeOpenedItemsExcept(int currentPosition) {
        int startPosition = layoutManager.findFirstVisibleItemPosition();
        int endPosition = layoutManager.findLastVisibleItemPosition();
        for (int i = startPosition; i < endPosition + 1; i++)
        {
            DataTableViewHolder abstractViewHolder = (DataTableViewHolder)rvSymbolList.findViewHolderForAdapterPosition(i);
            if (currentPosition != i && abstractViewHolder instanceof DataTableItemViewHolder) {
                DataTableItemViewHolder itemViewHolder = (DataTableItemViewHolder) abstractViewHolder;
                if (itemViewHolder.isOpened) {
                    itemViewHolder.close();
                }
            }
        }
    }

    /**
     * The column number is captured when the handler is bound, so later tag changes do not affect
     * it.
     */
    private void bindHeaderClick(View headerTextView, int columnNo) {
        headerTextView.setOnClickListener(view -> {
            onColumnHeaderClicked(columnNo, view);
        });
    }

    /**
     * Puts the chosen metadata into the visible slot with that column number and takes the old
     * entry out. If the chosen field came from the invisible list, it is removed there and the old
     * entry takes its index, unless that field is still visible in another column. Example:
     * visible [a@0, b@1] and invisible [c, d]; choosing d for column 1 gives visible [a, d@1] and
     * invisible [c, b].
     */
    private void replaceColumn(int columnIndex, TextView headerTextView, DataTableRowMetaData dataTableRowMetaDataModel) {
        List<DataTableRowMetaData> visibleList = adapter.getVisibleMetaData();
        List<DataTableRowMetaData> invisibleList = adapter.getInvisibleMetaData();
        DataTableRowMetaData swappedModel = null;
        // replace model from visibleMetaData by choosed model and set old column No
        for (int i = 0; i < visibleList.size(); i++) {
            DataTableRowMetaData visibleModel = visibleList.get(i);
            if (visibleModel.getColumnNo() == columnIndex) {
                dataTableRowMetaDataModel.setColumnNo(columnIndex);
                swappedModel = visibleList.remove(i);
                visibleList.add(i, dataTableRowMetaDataModel);
                break;
            }
        }
        //replace model in invisibleMetaData by swapped model and invisible model by choosed model
        int invisibleIndex = -1;
        for (int i = 0; i < invisibleList.size(); i++) {
            DataTableRowMetaData invisibleModel = invisibleList.get(i);
            if (invisibleModel.getFieldKey().equals(dataTableRowMetaDataModel.getFieldKey())) {
                invisibleIndex = i;
                break;
            }
        }
        // A chosen field not in the invisible list, such as one already visible, leaves that list
        // unchanged.
        if (invisibleIndex != -1) {
            invisibleList.remove(invisibleIndex);
            // the swapped model goes back to the invisible list only if it is no longer visible
            boolean added = false;
            for (DataTableRowMetaData visibleMetaData : visibleList) {
                if (visibleMetaData.getFieldKey().equals(swappedModel.getFieldKey())) {
                    added = true;
                    break;
                }
            }
            if (!added) {
                invisibleList.add(invisibleIndex, swappedModel);
            }
        }
        // Change header text
        headerTextView.setText(dataTableRowMetaDataModel.getTitle());
        adapter.notifyDataSetChanged();
    }

    /**
     * Drops rows whose symbol the symbol manager does not know, keeping header rows whatever their
     * code. A null list becomes an empty one.
     */
    private void removeUnknownSymbols() {
        if (items == null) {
            items = new ArrayList<>();
        } else {
            Iterator<DataTableListItem> i = items.iterator();
            while (i.hasNext()) {
                DataTableListItem item = i.next(); // must be called before you can call i.remove()
                if (item.getItemType() != DataTableViewTypeEnum.HEADER.getValue() && symbolManager.getSymbol(item.getSymbolCode()) == null)
                    i.remove();
            }
        }
    }

    private void removeSpacingDecorations() {
        for (int i = 0; i < rvSymbolList.getItemDecorationCount(); i++) {
            if (rvSymbolList.getItemDecorationAt(i) instanceof SpacingItemDecoration) {
                rvSymbolList.removeItemDecorationAt(i);
            }
        }
    }

    /**
     * Walks the header tree and passes each leaf TextView to setHeaderChangingColumns, which binds
     * clicks for changing columns.
     */
    void setChangingColumnsRecursive(ViewGroup root) {
        final int childCount = root.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = root.getChildAt(i);
            if (child instanceof ViewGroup) {
                setChangingColumnsRecursive((ViewGroup) child);
            } else if (child instanceof TextView) {
                setHeaderChangingColumns((TextView) child);
            }
        }
    }

    /**
     * Adds spacing only in vertical grids, reading the outer view's current orientation and span
     * count. Every item gets left and top spacing, and the last item in each row also gets right
     * spacing; with spanCount 3 that means positions 2, 5 and 8.
     */
    class SpacingItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Package-visible so setColumnSpacing can change it on a decoration that is already
         * attached.
         */
        int spacing;

        SpacingItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            if (gridOrientation == RecyclerView.VERTICAL) {
                int position = parent.getChildLayoutPosition(view);
                if (position % spanCount == spanCount - 1)
                    outRect.right = spacing;
                outRect.left = outRect.top = spacing;
            }
        }
    }
}
