/*
 * Wires the VIOP order-modify screen to market depth. The depth panel is hidden when the view
 * holder is created, then shown and filled when the presenter calls showDepthView and
 * updateDepthView. Taps on the bid and ask price fields become assignDepthPrice calls with Buy or
 * Sell. Pause and resume go to the presenter before the base class handles them, and the two price
 * colors the base class asks for are supplied here.
 */
package com.evrozo.mobileiq.view.order.edit.viop;

import static java.util.Objects.nonNull;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.evrozo.mobile.framework.util.ViewUtil;
import com.evrozo.mobile.mtxtradeui.view.order.modify.viop.ViopModifyOrderBusinessView;
import com.evrozo.mobile.uiframework.UISettingsManager;
import com.evrozo.mobileiq.R;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

import javax.inject.Inject;

public class IQViopOrderModifyBusinessView
        extends ViopModifyOrderBusinessView<IQViopOrderModifyViewHolder>
        implements IQViopOrderModifyContract.IQViopOrderModifyViewContract {

    /**
     * This is the same presenter passed to super, kept here with the IQ contract type so the depth
     * and lifecycle calls it adds can be made.
     */
    private IQViopOrderModifyContract.IQViopOrderModifyPresenterContract presenter;

    @Inject
    public IQViopOrderModifyBusinessView(IQViopOrderModifyViewHolder viewHolder,
                                         UISettingsManager uiSettingsManager,
                                         IQViopOrderModifyContract.IQViopOrderModifyPresenterContract presenter) {
        super(viewHolder, uiSettingsManager, presenter);
        this.presenter = presenter;
    }

    /**
     * Tapping the bid price fills the order price with the last buy-side depth price; the
     * presenter does nothing if none has arrived yet.
     */
    private void onBidPriceClick(View view) {
        presenter.assignDepthPrice(EnumTransactionSide.Buy);
    }

    private void onAskPriceClick(View view) {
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
        // The presenter pauses first, so its depth subscription is dropped before the base pause
        // runs.
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        presenter.onResume();
        super.onResume();
    }

    // Depth methods - implements IQViopOrderModifyViewContract
    @Override
    public void showDepthView() {
        if (nonNull(getViewHolder().getvDepth())) {
            getViewHolder().getvDepth().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateDepthView(String askQuantity, String bidQuantity, String askPrice, String bidPrice) {
        // Each value is applied on its own, so a null argument leaves the previous text in place;
        // an update carrying only ask values keeps the bid fields as they were.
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
    public void onViewHolderCreated(IQViopOrderModifyViewHolder viewHolder) {
        super.onViewHolderCreated(viewHolder);

        // Hide depth view by default - will be shown when license is available
        if (nonNull(viewHolder.getvDepth())) {
            // The panel stays hidden until showDepthView runs, which the presenter calls only for
            // users holding the depth licence.
            viewHolder.getvDepth().setVisibility(View.GONE);
        }

        if (nonNull(viewHolder.getTvBidPrice())) {
            getViewHolder().getTvBidPrice()
                    .setOnClickListener(this::onBidPriceClick);
        }

        if (nonNull(viewHolder.getTvAskPrice())) {
            getViewHolder().getTvAskPrice()
                    .setOnClickListener(this::onAskPriceClick);
        }
    }
}
