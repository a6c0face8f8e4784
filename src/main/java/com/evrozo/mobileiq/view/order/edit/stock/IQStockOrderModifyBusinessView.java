/*
 * Stock order-modify screen view that adds a market-depth strip to the base screen. The strip
 * starts hidden, the presenter shows it and fills its labels, and taps on the bid or ask price
 * label ask the presenter to copy that depth price into the order. Pause and resume are passed to
 * the presenter before the superclass runs, so the depth subscription follows the screen's
 * lifecycle.
 */
package com.evrozo.mobileiq.view.order.edit.stock;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.evrozo.mobile.framework.util.ViewUtil;
import com.evrozo.mobile.mtxtradeui.view.order.modify.stock.StockModifyOrderBusinessView;
import com.evrozo.mobile.uiframework.UISettingsManager;
import com.evrozo.mobileiq.R;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

import javax.inject.Inject;

public class IQStockOrderModifyBusinessView extends StockModifyOrderBusinessView<IQStockOrderModifyViewHolder>
        implements IQStockOrderModifyContract.IQStockOrderModifyViewContract {


    /**
     * Held as the narrower presenter type so the depth and lifecycle calls can be made; the same
     * object also goes to the superclass constructor.
     */
    private IQStockOrderModifyContract.IQStockOrderModifyPresenterContract presenter;

    @Inject
    public IQStockOrderModifyBusinessView(IQStockOrderModifyViewHolder viewHolder, UISettingsManager uiSettingsModelManager, IQStockOrderModifyContract.IQStockOrderModifyPresenterContract presenter) {
        super(viewHolder, uiSettingsModelManager, presenter);
        this.presenter = presenter;
    }

    /**
     * A tap on the bid label maps to Buy, and the presenter then uses the last bid price it
     * received; if none has arrived yet, nothing changes.
     */
    private void onBidPriceClick(View v) {
        presenter.assignDepthPrice(EnumTransactionSide.Buy);
    }

    private void onAskPriceClick(View v) {
        presenter.assignDepthPrice(EnumTransactionSide.Sell);
    }

    @Override
    protected int getNormalPriceColor() {
        return ContextCompat.getColor(getContext(), R.color.updateColor);
    }

    @Override
    protected int getLimitPriceColor() {
        return ViewUtil.getAttributeColor(getContext(), R.attr.picker_font);
    }

    @Override
    public void onPause() {
        // The presenter runs first, so depth is unsubscribed before the superclass pause logic.
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        presenter.onResume();
        super.onResume();
    }

    @Override
    public void showDepthView() {
        // The depth layout may be missing, so a null view is skipped instead of dereferenced.
        if (nonNull(getViewHolder().getvDepth())) {
            getViewHolder().getvDepth().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateDepthView(String askQuantity, String bidQuantity, String askPrice, String bidPrice) {
        // Each label is written only when both the value and the label exist. A null value keeps
        // the label's earlier text, so a partial depth update leaves older numbers showing.
        if (askQuantity != null && nonNull(getViewHolder().getTvAskQuantity())) {
            getViewHolder().getTvAskQuantity().setText(askQuantity);
        }
        if (bidQuantity != null && nonNull(getViewHolder().getTvBidQuantity())) {
            getViewHolder().getTvBidQuantity().setText(bidQuantity);
        }
        if (askPrice != null && nonNull(getViewHolder().getTvAskPrice())) {
            getViewHolder().getTvAskPrice().setText(askPrice);
        }
        if (bidPrice != null && nonNull(getViewHolder().getTvBidPrice())) {
            getViewHolder().getTvBidPrice().setText(bidPrice);
        }
    }

    @Override
    public void onViewHolderCreated(IQStockOrderModifyViewHolder viewholder) {
        super.onViewHolderCreated(viewholder);

        // Depth starts hidden and becomes visible only when the presenter calls showDepthView on
        // resume; the price labels become tappable here.
        if (nonNull(viewholder.getvDepth())) {
            viewholder.getvDepth().setVisibility(View.GONE);
        }
        if (nonNull(viewholder.getTvBidPrice())) {
            getViewHolder().getTvBidPrice().setOnClickListener(v -> onBidPriceClick(v));
        }
        if (nonNull(viewholder.getTvAskPrice())) {
            getViewHolder().getTvAskPrice().setOnClickListener(v -> onAskPriceClick(v));
        }
    }
}
