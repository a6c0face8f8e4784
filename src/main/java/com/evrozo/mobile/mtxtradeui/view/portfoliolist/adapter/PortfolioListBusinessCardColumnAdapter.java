/*
 * Shows one position item's fields as a list of title and value cells, with one cell for each
 * Company.Column. The position item, formatters and colour attributes are fixed at construction,
 * and only the column array changes through setColumns. Each bind takes the title from
 * PortfolioHelper.getColumnTitle using the selected language. It takes the value text from
 * PortfolioHelper.getFormatterData and may tint that text by its sign. A click on any cell calls
 * the same no-argument listener, so the listener cannot tell which column was tapped.
 */
package com.evrozo.mobile.mtxtradeui.view.portfoliolist.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.util.ViewUtil;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.mtxtradeui.view.portfoliolist.PortfolioHelper;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionItem;

public class PortfolioListBusinessCardColumnAdapter extends RecyclerView.Adapter<PortfolioListBusinessCardColumnAdapter.ColumnAdapterViewHolder> {
    private MTXBridgePositionItem positionItem;
    private NumberFormatHelper numberFormatHelper;
    private SymbolManager symbolManager;
    /**
     * Starts as an empty array, so the list shows no cells until setColumns supplies some.
     */
    private Company.Column[] columns = new Company.Column[0];

    /**
     * These three hold theme attribute ids, not colour values. They are resolved against the text
     * view's context through ViewUtil.getAttributeColor. If any of them is zero, colouring is
     * skipped entirely.
     */
    private int colorPositive;
    private int colorNegative;
    private int colorNeutral;


    public PortfolioListBusinessCardColumnAdapter(MTXBridgePositionItem positionItemData,
                                                  SymbolManager symbolManager, NumberFormatHelper numberFormatHelper, SelectedLanguageProperty selectedLanguageProperty
            , int colorPositive, int colorNegative, int colorNeutral) {
        this.positionItem = positionItemData;
        this.symbolManager = symbolManager;
        this.numberFormatHelper = numberFormatHelper;
        this.languageProperty=selectedLanguageProperty;
        this.colorPositive = colorPositive;
        this.colorNegative = colorNegative;
        this.colorNeutral = colorNeutral;
    }

    /**
     * Called on every cell click without a null check, so it must be set before the list can be
     * tapped.
     */
    private onColumnItemClickListener columnClickListener;
    private SelectedLanguageProperty languageProperty;


    public void setColumnItemClickListener(onColumnItemClickListener clickListener) {
        this.columnClickListener = clickListener;
    }

    /**
     * Replaces the whole array and calls notifyDataSetChanged, so every visible cell rebinds with
     * the new titles and values.
     */
    public void setColumns(Company.Column[] columns) {
        this.columns = columns;
        notifyDataSetChanged();
    }

    /**
     * Leaves the text colour untouched unless all three attribute ids are nonzero. A colourful
     * column converts the formatted text through numberFormatHelper.convert, with 0.0 as the
     * fallback argument, and compares the result with zero. A value that converts to -12.5 takes
     * colorNegative, 3.2 takes colorPositive, and 0.0 takes colorNeutral. A column that is not
     * colourful always takes colorNeutral.
     */
    private void applyColumnColor(MtxTextView mtxTextView, String columnValue, Company.Column column) {
        if (colorPositive != 0 && colorNegative != 0 && colorNeutral != 0) {
            if (column.isColorful()) {
                double convertValue = numberFormatHelper.convert(columnValue, 4, 0.0);
                if (convertValue > 0.0) {
                    mtxTextView.setTextColor(ViewUtil.getAttributeColor(mtxTextView.getContext(), colorPositive));
                }
                else if (convertValue < 0.0) {
                    mtxTextView.setTextColor(ViewUtil.getAttributeColor(mtxTextView.getContext(), colorNegative));
                }
                else {
                    mtxTextView.setTextColor(ViewUtil.getAttributeColor(mtxTextView.getContext(), colorNeutral));
                }
            }
            else {
                mtxTextView.setTextColor(ViewUtil.getAttributeColor(mtxTextView.getContext(), colorNeutral));
            }
        }
    }


    @NonNull
    @Override
    public ColumnAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View thisView = inflater.inflate(R.layout.portfolio_card_column_item, parent, false);
        return new ColumnAdapterViewHolder(thisView);
    }

    @Override
    public void onBindViewHolder(@NonNull PortfolioListBusinessCardColumnAdapter.ColumnAdapterViewHolder holder, int position) {
        // The position indexes the array directly, and getItemCount returns columns.length, so the
        // two stay in step.
        Company.Column column = columns[position];

        holder.titleView.setText(PortfolioHelper.getColumnTitle(column, languageProperty));
        holder.valueView.setText(PortfolioHelper.getFormatterData(column, positionItem, symbolManager, numberFormatHelper));
        // The sign is judged from the formatted text, so formatting must keep a leading minus for
        // negative values to get the negative colour.
        applyColumnColor(holder.valueView,PortfolioHelper.getFormatterData(column, positionItem, symbolManager, numberFormatHelper),column);
        // The click handler is set again on each bind, so a recycled holder always has one, and it
        // ignores the view it receives.
        holder.itemView.setOnClickListener(v -> handleItemClick(v));

    }

    private void handleItemClick(View v) {
        columnClickListener.onClickListener();
    }

    @Override
    public int getItemCount() {
        return columns.length;
    }

    /**
     * Looks up the title and value views of portfolio_card_column_item once per holder, so bind
     * only sets text and colour.
     */
    public static class ColumnAdapterViewHolder extends RecyclerView.ViewHolder {
        MtxTextView titleView;
        MtxTextView valueView;

        public ColumnAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvTitle);
            valueView = itemView.findViewById(R.id.tvValue);
        }
    }

    /**
     * Has no arguments, so a callback learns only that some cell of this card was clicked.
     */
    public interface onColumnItemClickListener {
        public void onClickListener();
    }
}
