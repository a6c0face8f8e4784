/*
 * Shows one order's fields as a list of title and value cells, one cell per configured column.
 * Each value is read by reflection through a public getter named "get" plus the column's field,
 * then formatted according to the column's type code. Titles are Turkish or English depending on
 * the selected language. setData must run before binding, setColumnList picks the columns and
 * refreshes, and a tap on any cell calls the column item click listener.
 */
package com.evrozo.mobile.mtxtradeui.view.parkorderlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderItem;
import com.belmenex.bridgemodule.enums.EnumExchangeID;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ParkOrderListCartColumnAdapter extends RecyclerView.Adapter<ParkOrderListCartColumnAdapter.ColumnAdapterViewHolder> {
    private List<Company.Column> columns = new ArrayList<>();
    private List<Company.Column> defaultColumns = new ArrayList<>();

    private MTXBridgeOrderItem order;
    private MAKSymbol symbol;
    /**
     * Read only when the symbol is null and the column has no fraction of its own.
     */
    private String exchengeId;
    private onColumnItemClickListener itemClickListener;

    private SymbolManager symbolManager;

    private NumberFormatHelper numberFormatHelper;
    private SelectedLanguageProperty selectedLanguageProperty;
    private DateFormatHelper dateFormatHelper;
    /**
     * Used to parse the raw date value read from the order before it is reformatted with the
     * column's own format.
     */
    private static final String DATE_FORMAT_PATTERN = "yyyyMMdd HH:mm:ss.S";

    public static class ColumnAdapterViewHolder extends RecyclerView.ViewHolder {

        MtxTextView titleView;
        MtxTextView valueView;

        public ColumnAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvTitle);
            valueView = itemView.findViewById(R.id.tvValue);

        }
    }

    @Override
    public int getItemCount() {
        return columns.size();
    }

    /**
     * Example: a column whose field is Price calls getPrice on the order. If that getter is
     * missing, inaccessible or throws, the placeholder "-" is returned.
     */
    private String getValue(MAKSymbol symbol, MTXBridgeOrderItem order, Company.Column column) {
        String methodName = "get" + column.getField();
        String value = "-";
        try {

            Method method = order.getClass().getMethod(methodName);
            method.setAccessible(true);
            Object result = method.invoke(order);
            Company.Column.ColumnType type = Company.Column.ColumnType.fromCode(column.getType());
            switch (type) {
                case DOUBLE:
                    // Fraction precedence: the column's own fraction first, then the symbol's
                    // fraction count when the symbol was found, then an exchange default, which is
                    // VIOP for ISE_Futures and ISE for any other id.
                    Integer fraction = column.getFraction();
                    if (fraction == null) {
                        if (symbol != null) {
                            fraction = symbolManager.getFractionCount(order.getSymbol());
                        } else {
                            fraction = this.exchengeId.equals(EnumExchangeID.ISE_Futures.getStringValue()) ?
                                    symbolManager.getDefaultVIOPFraction() : symbolManager.getDefaultISEFraction();
                        }
                    }

                    // Returns directly. The cast unboxes the result, so the getter must yield a
                    // Double for this column type.
                    return numberFormatHelper.format((double) result, fraction);
                case STRING:
                case INTEGER:
                    // String.valueOf renders a null result as the text "null".
                    value = String.valueOf(result);
                    break;
                case DATE:
                    String dateStr = String.valueOf(result);
                    // The value is turned into a string, parsed with DATE_FORMAT_PATTERN, then
                    // written out in the column's format.
                    Date date = this.dateFormatHelper.toDate(dateStr, DATE_FORMAT_PATTERN);
                    value = this.dateFormatHelper.toDateString(date, column.getFormat());
                    break;
            }


        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
        }
        // Still "-" when a reflection step fails.
        return value;
    }

    public void setColumnItemClickListener(onColumnItemClickListener orderInfoColumnItemClickListener) {
        this.itemClickListener = orderInfoColumnItemClickListener;
    }

    /**
     * Keeps the given list by reference; the cart adapter passes its shared full or compact list
     * here.
     */
    public void setColumnList(List<Company.Column> list) {
        this.columns = list;
        notifyDataSetChanged();
    }

    /**
     * Must be called before the adapter is attached, since binding reads every one of these
     * fields.
     */
    public void setData(MTXBridgeOrderItem order, MAKSymbol symbol, String exchengeId, SymbolManager symbolManager, NumberFormatHelper numberFormatHelper, SelectedLanguageProperty selectedLanguageProperty, DateFormatHelper dateFormatHelper) {
        this.order = order;
        this.symbol = symbol;
        this.exchengeId = exchengeId;
        this.symbolManager = symbolManager;
        this.numberFormatHelper = numberFormatHelper;
        this.dateFormatHelper = dateFormatHelper;
        this.selectedLanguageProperty = selectedLanguageProperty;
    }


    @Override
    public void onBindViewHolder(@NonNull ColumnAdapterViewHolder holder, int position) {
        Company.Column column = columns.get(position);

        Company.Column.Title title = column.getTitle();
        String titleStr;
        SelectedLanguageProperty.Language v = selectedLanguageProperty.getValue();
        // Only TR picks the Turkish title; any other language value, including null, falls back to
        // English.
        titleStr = (SelectedLanguageProperty.Language.TR.equals(v)) ? title.getTr() : title.getEn();

        holder.titleView.setText(titleStr);
        holder.valueView.setText(getValue(symbol, order, column));

        // Every cell shares one handler, so a tap anywhere in the grid reaches the same listener,
        // which must be set beforehand.
        holder.itemView.setOnClickListener(this::onItemClick);
    }


    @NonNull
    @Override
    public ColumnAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.park_order_cart_column_item, parent, false);
        return new ColumnAdapterViewHolder(view);
    }

    private void onItemClick(View view) {
        itemClickListener.onClickListener();
    }

    /**
     * Callback for a tap on any cell; it carries no column or position.
     */
    public interface onColumnItemClickListener {
        void onClickListener();
    }
}
