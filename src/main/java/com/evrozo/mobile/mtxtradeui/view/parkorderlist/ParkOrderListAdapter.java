/*
 * Abstract RecyclerView adapter that draws parked orders as classic four-column rows with a swipe
 * menu. On each bind it looks up the order's symbol, copies the symbol description onto the item,
 * then fills each of the four text views with the column that columnIndexes maps to that slot,
 * read from the item by reflection. The SEND and DELETE swipe actions pass the bound item to the
 * swipe listener. Columns must be set before any row is bound, and the exchange id is read when a
 * decimal column has no fraction and the symbol is unknown. Subclasses supply the row ids and
 * build the menu items.
 */
package com.evrozo.mobile.mtxtradeui.view.parkorderlist;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company.Column;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company.Column.ColumnType;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.uiframework.widgets.MtxSwipeView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class ParkOrderListAdapter extends RecyclerView.Adapter<ParkOrderListAdapter.ParkOrderAdapterViewHolder> {
    public static final String SWIPE_TYPE_DELETE = "DELETE";
    /**
     * Pattern used to parse a DATE column's raw string value before it is formatted with the
     * column's own format.
     */
    private static final String dateFormatPattern = "yyyyMMdd HH:mm:ss.S";
    private Column[] columns;
    /**
     * Maps view slot i to an index into columns; by default slots 0 to 3 show columns 0 to 3.
     */
    private int[] columnIndexes = new int[]{0, 1, 2, 3};
    private String exchangeId;
    private List<MTXBridgeOrderItem> data = new ArrayList<>();
    private SymbolManager symbolManager;
    private NumberFormatHelper numberFormatHelper;
    private DateFormatHelper dateFormatHelper;
    private SelectedLanguageProperty selectedLanguageProperty;
    public static final String SWIPE_TYPE_SEND = "SEND";
    private ParkOrderSwipeListener swipeListener;

    public ParkOrderListAdapter(SymbolManager symbolManager, NumberFormatHelper numberFormatHelper, DateFormatHelper dateFormatHelper, SelectedLanguageProperty selectedLanguageProperty, ParkOrderSwipeListener swipeListener) {

        this.symbolManager = symbolManager;
        this.numberFormatHelper = numberFormatHelper;
        this.dateFormatHelper = dateFormatHelper;
        this.selectedLanguageProperty = selectedLanguageProperty;
        this.swipeListener = swipeListener;
    }

    /**
     * Calls the public no-argument getter named "get" plus the column field (field "OrderQty"
     * calls getOrderQty) and formats the result by column type. A missing getter, a failed call or
     * an unmatched type gives "-".
     */
    private String formatValue(MAKSymbol symbol, MTXBridgeOrderItem item, Column column) {

        String methodName = "get" + column.getField();

        try {
            Method method = item.getClass().getMethod(methodName);
            method.setAccessible(true);
            Object value = method.invoke(item);
            ColumnType type = ColumnType.fromCode(column.getType());
            Integer fraction;
            switch (type) {
                case STRING:
                case INTEGER:
                    // String.valueOf turns a null value into the text "null".
                    return String.valueOf(value);
                case DOUBLE:
                    fraction = column.getFraction();
                    // Fraction order: the column's own fraction, else the symbol's fraction count,
                    // else the exchange default (the VIOP default for ISE_Futures and the ISE
                    // default for any other exchange).
                    if (fraction == null) {
                        if (symbol != null) {
                            fraction = symbolManager.getFractionCount(item.getSymbol());
                        } else {
                            // exchangeId must have been set through setExchangeID before this
                            // branch runs, because equals is called on it.
                            fraction = exchangeId.equals(EnumExchangeID.ISE_Futures.getStringValue()) ? symbolManager.getDefaultVIOPFraction() : symbolManager.getDefaultISEFraction();
                        }
                    }
                    // The cast needs the getter to return a Double, which is unboxed here; any
                    // other type throws ClassCastException, which the catch below does not handle.
                    return numberFormatHelper.format((double) value, fraction);
                case DATE:
                    String dateValue = String.valueOf(value);
                    Date date = dateFormatHelper.toDate(dateValue, dateFormatPattern);

                    return dateFormatHelper.toDateString(date, column.getFormat());
                default:
                    return "-";
            }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {

            return "-";
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ParkOrderAdapterViewHolder holder, int position) {
        MTXBridgeOrderItem item = this.data.get(position);

        MAKSymbol symbol = symbolManager.getSymbol(item.getSymbol());

        if (symbol != null) {
            // Writes the description onto the shared order item itself, so other views holding the
            // same item see it too.
            item.setSymbolDesc(symbol.getDescription());
        }

        // Runs once per holder view (four), so columnIndexes needs at least four entries and each
        // must be a valid index into columns.
        for (int i = 0; i < holder.columnViews.length; i++) {

            Column column = columns[columnIndexes[i]];
            MtxTextView columnView = holder.columnViews[i];

            String value = formatValue(symbol, item, column);

            columnView.setText(value);
        }

        // The actions are set again on every bind, so a recycled holder always acts on the item it
        // shows now.
        holder.swipeView.getMenuItemByTag(SWIPE_TYPE_SEND).setAction(() -> sendItem(item));

        holder.swipeView.getMenuItemByTag(SWIPE_TYPE_DELETE).setAction(() -> deleteItem(item));
    }

    /**
     * Row holder that treats the whole row view as an MtxSwipeView, finds the four column text
     * views through ids from the subclass, and adds the SEND and DELETE menu items once. The
     * abstract id getters run inside this constructor, before the subclass's field initializers,
     * so they must not depend on subclass fields.
     */
    public abstract static class ParkOrderAdapterViewHolder extends RecyclerView.ViewHolder {

        private MtxTextView column0View;
        private MtxTextView column1View;
        private MtxTextView column2View;
        private MtxTextView column3View;
        private MtxTextView[] columnViews;
        private MtxSwipeView swipeView;

        public ParkOrderAdapterViewHolder(@NonNull View itemView) {
            super(itemView);

            // The row's root view must be an MtxSwipeView or this cast throws.
            swipeView = (MtxSwipeView) itemView;
            column0View = itemView.findViewById(getColumn0Id());
            column1View = itemView.findViewById(getColumn1Id());
            column2View = itemView.findViewById(getColumn2Id());
            column3View = itemView.findViewById(getColumn3Id());

            columnViews = new MtxTextView[]{column0View, column1View, column2View, column3View};

            swipeView.setMenuItemEndMargin(0);
            // The menu items must exist by tag here, because onBindViewHolder looks them up by the
            // same tags.
            addMenuItem(swipeView, SWIPE_TYPE_SEND);
            addMenuItem(swipeView, SWIPE_TYPE_DELETE);
        }

        protected abstract void addMenuItem(MtxSwipeView swipeView, String swipeType);

        protected abstract int getColumn3Id();

        protected abstract int getColumn2Id();

        protected abstract int getColumn1Id();

        protected abstract int getColumn0Id();

        public MtxTextView getColumn0() {
            return this.column0View;
        }

        public MtxTextView getColumn1() {
            return this.column1View;
        }

        public MtxTextView getColumn2() {
            return this.column2View;
        }

        public MtxTextView getColumn3() {
            return this.column3View;
        }

        public MtxTextView[] getColumns() {
            return this.columnViews;
        }
    }

    /**
     * Keeps the caller's array itself, so later changes the caller makes to it also apply here;
     * every row is redrawn.
     */
    public void setColumnIndexes(int[] columnIndexes) {
        this.columnIndexes = columnIndexes;

        this.notifyDataSetChanged();
    }

    /**
     * Does not notify, so new columns show only on rows bound afterwards.
     */
    public void setColumns(Column[] columns) {
        this.columns = columns;
    }

    public void setData(List<MTXBridgeOrderItem> data) {
        // Holds the given list by reference rather than copying it.
        this.data = data;

        this.notifyDataSetChanged();
    }

    public void setExchangeID(String exchangeId) {
        this.exchangeId = exchangeId;
    }

    private void sendItem(MTXBridgeOrderItem item) {
        // With no listener, swipe actions do nothing.
        if (this.swipeListener != null) {
            this.swipeListener.onOrderSend(item);
        }
    }

    private void deleteItem(MTXBridgeOrderItem item) {
        if (this.swipeListener != null) {
            this.swipeListener.onOrderDelete(item);
        }
    }
}
