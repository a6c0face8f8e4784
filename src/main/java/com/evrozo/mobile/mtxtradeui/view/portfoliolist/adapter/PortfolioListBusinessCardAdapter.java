/*
 * Binds portfolio positions as expandable cards, each holding a two-column grid of field values
 * drawn by a nested column adapter created afresh on every bind. A collapsed card shows at most
 * four columns and an expand icon, while an expanded one shows all columns and trading buttons
 * chosen by the symbol's market and tradeability. Every tap goes to the PortfolioItemListener:
 * card and grid taps with the card position, trading buttons with the position item.
 */
package com.evrozo.mobile.mtxtradeui.view.portfoliolist.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.ui.BusinessAdapter;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.TradeableManager;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.mtxtradeui.view.portfoliolist.data.PortfolioListCardView;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionItem;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.util.List;

public class PortfolioListBusinessCardAdapter<VH extends RecyclerView.ViewHolder> extends BusinessAdapter<PortfolioListCardView, VH> {

    private final PortfolioItemListener listener;
    private final NumberFormatHelper numberFormatHelper;
    private final SelectedLanguageProperty languageProperty;
    private final SymbolManager symbolManager;
    /**
     * Its consolidated-portfolio flag hides the stock-close button.
     */
    private final SettingsManager settingsManager;
    /**
     * Decides whether a non-VIOP symbol shows buy and sell buttons on an expanded card.
     */
    private final TradeableManager tradeableManager;

    private final int positiveColorAttr;
    private final int negativeColorAttr;
    private final int neutralColorAttr;

    private ActionMenu menu;
    private Company.Column[] columns;

    public PortfolioListBusinessCardAdapter(Context context, PortfolioItemListener listener, SymbolManager symbolManager, NumberFormatHelper numberFormatHelper, SelectedLanguageProperty languageProperty, int positiveColorAttr, int negativeColorAttr, int neutralColorAttr, TradeableManager tradeableManager, SettingsManager settingsManager) {
        super(context);

        this.listener = listener;
        this.symbolManager = symbolManager;
        this.settingsManager = settingsManager;
        this.numberFormatHelper = numberFormatHelper;
        this.languageProperty = languageProperty;
        this.positiveColorAttr = positiveColorAttr;
        this.negativeColorAttr = negativeColorAttr;
        this.neutralColorAttr = neutralColorAttr;
        this.tradeableManager = tradeableManager;
    }

    // Keeps at most the first four columns for the collapsed card
    private Company.Column[] limitColumns(Company.Column[] columns) {
        // Six columns yield the first four; two columns yield both.
        int columnCount = Math.min(columns.length, 4);
        Company.Column[] filteredCols = new Company.Column[columnCount];
        System.arraycopy(columns, 0, filteredCols, 0, columnCount);
        return filteredCols;
    }

    /**
     * Grid cell taps and whole-card taps both report the card's adapter position.
     */
    private void notifyItemCardClick(int position) {
        listener.onItemCardListClick(position);
    }

    private void onCardClick(int position, View view) {
        listener.onItemCardListClick(position);
    }

    private void onBuyClick(MTXBridgePositionItem item, View view) {
        listener.onPortfolioBuy(item);
    }

    private void onSellClick(MTXBridgePositionItem item, View view) {
        listener.onPortfolioSell(item);
    }

    private void onReverseClick(MTXBridgePositionItem item, View view) {
        listener.onPortfolioReverse(item);
    }

    /**
     * Full close comes from the stock-close button and partial close from the future-close button.
     */
    private void onFullCloseClick(MTXBridgePositionItem item, View view) {
        listener.onPortfolioClose(item, true);
    }

    private void onPartialCloseClick(MTXBridgePositionItem item, View view) {
        listener.onPortfolioClose(item, false);
    }

    private void onSymbolDetailClick(MTXBridgePositionItem item, View view) {
        listener.onPortfolioSymbolDetail(item);
    }

    /**
     * Wires every button to the listener with the item and position captured at bind time, so a
     * recycled holder gets fresh listeners on each bind.
     */
    private void bindCardActions(PortfolioListBusinessCardViewHolder holder, int position, MTXBridgePositionItem item) {
        holder.itemView.setOnClickListener(view -> {
            onCardClick(position, view);
        });
        holder.buyButton.setOnClickListener(view -> {
            onBuyClick(item, view);
        });
        holder.sellButton.setOnClickListener(view -> {
            onSellClick(item, view);
        });
        holder.reverseButton.setOnClickListener(view -> {
            onReverseClick(item, view);
        });
        holder.stockCloseButton.setOnClickListener(view -> {
            onFullCloseClick(item, view);
        });
        holder.futureCloseButton.setOnClickListener(view -> {
            onPartialCloseClick(item, view);
        });
        holder.symbolDetailImage.setOnClickListener(view -> {
            onSymbolDetailClick(item, view);
        });

        // This runs after the visibility branch in onBindViewHolder, so it can only further hide
        // the stock-close button chosen there. The button is hidden in consolidated mode,
        // otherwise also hidden while available quantity is not above zero.
        if (settingsManager.getPortfolioConsolideState()) {
            holder.stockCloseButton.setVisibility(View.GONE);
        } else if (item.getQtyAvailable() <= 0) {
            holder.stockCloseButton.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces all cards and redraws the whole list.
     */
    @Override
    public void setData(List<PortfolioListCardView> data) {
        clear();
        addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getViewResByItemType(int viewtype) {
        return R.layout.portfolio_list_card_item;
    }

    @Override
    public VH getViewHolder(View view) {
        return (VH) new PortfolioListBusinessCardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        PortfolioListCardView cardView = getItem(position);
        PortfolioListBusinessCardViewHolder cardViewHolder = (PortfolioListBusinessCardViewHolder) holder;
        // The nested grid gets a new adapter on each bind, so a recycled holder shows only this
        // card's columns.
        cardViewHolder.columnsRecyclerView.setHasFixedSize(true);
        cardViewHolder.columnsRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));

        PortfolioListBusinessCardColumnAdapter adapter = new PortfolioListBusinessCardColumnAdapter(cardView.getMtxBridgePositionItem(), symbolManager, numberFormatHelper, languageProperty, positiveColorAttr, negativeColorAttr, neutralColorAttr);
        cardViewHolder.columnsRecyclerView.setAdapter(adapter);

        // Expanded card: all columns, no expand icon, and buttons chosen by the symbol.
        if (cardView.isShowItemDetail()) {
            cardViewHolder.buySellLayout.setVisibility(View.VISIBLE);
            cardViewHolder.itemDetailImage.setVisibility(View.GONE);
            adapter.setColumns(cardView.getColumns());

            MAKSymbol makSymbol = symbolManager.getSymbol(cardView.getMtxBridgePositionItem().getSymbol());
            if (makSymbol != null) {
                // VIOP symbols get the VIOP button row with buy and sell, and the stock-close
                // button stays hidden.
                if (makSymbol.isViop()) {
                    cardViewHolder.viopButtonsLayout.setVisibility(View.VISIBLE);
                    cardViewHolder.buySellLayout.setVisibility(View.VISIBLE);
                    cardViewHolder.stockCloseButton.setVisibility(View.GONE);

                } else {
                    cardViewHolder.viopButtonsLayout.setVisibility(View.GONE);
                    // Other symbols show buy, sell and stock close only when tradeable;
                    // untradeable ones hide buy and sell.
                    if (tradeableManager.isTradeable(makSymbol)) {
                        cardViewHolder.buySellLayout.setVisibility(View.VISIBLE);
                        cardViewHolder.stockCloseButton.setVisibility(View.VISIBLE);
                    } else {
                        cardViewHolder.buySellLayout.setVisibility(View.GONE);
                    }
                }
            } else {
                // Unknown symbols get no trading buttons.
                cardViewHolder.viopButtonsLayout.setVisibility(View.GONE);
                cardViewHolder.buySellLayout.setVisibility(View.GONE);
            }
        } else {
            // Collapsed card: no buttons, expand icon shown, first four columns only.
            cardViewHolder.buySellLayout.setVisibility(View.GONE);
            cardViewHolder.itemDetailImage.setVisibility(View.VISIBLE);
            adapter.setColumns(limitColumns(cardView.getColumns()));
        }

        bindCardActions(cardViewHolder, position, cardView.getMtxBridgePositionItem());
        // Taps inside the column grid count as a card click at this position.
        adapter.setColumnItemClickListener(() -> notifyItemCardClick(position));
    }

    public void setColumnsData(Company.Column[] columns) {
        this.columns = columns;
    }

    public void setMenu(ActionMenu menu) {
        this.menu = menu;
    }
}
