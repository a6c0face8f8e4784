/*
 * Confirmation-screen view that shows the order amount and forwards loader show and hide requests
 * to an optional LoaderListener. The presenter drives it and passes an empty amount for market
 * orders, so the amount then reads "-".
 */
package com.evrozo.mobileiq.view.order.confirm;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxtradeui.view.order.confirm.OrderConfirmBusinessView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.LoaderListener;

import javax.inject.Inject;

public class IQOrderConfirmBusinessView extends OrderConfirmBusinessView<IQOrderConfirmViewHolder> {
    /**
     * Optional; while it is unset, showLoader and hideLoader do nothing.
     */
    private LoaderListener loaderListener;

    @Inject
    public IQOrderConfirmBusinessView(IQOrderConfirmViewHolder viewHolder,
                                      IQOrderConfirmPresenter presenter, Logger logger) {
        super(viewHolder, presenter, logger);
    }

    @Override
    public void hideLoader() {
        if (loaderListener != null) {
            loaderListener.hideLoader();
        }
    }

    @Override
    public void setAmount(String amount) {

        if (nonNull(getViewHolder().getTvAmount())) {
            // An empty string, which IQOrderConfirmPresenter sends for market orders, shows a
            // dash; any other value is inserted into the currency-symbol format string.
            if (amount.isEmpty()) {
                getViewHolder().getTvAmount().setText("-");
            } else {
                getViewHolder().getTvAmount().setText(getContext().getString(R.string.str_currency_symbol_formatted, amount));
            }
        }
    }

    public void setLoaderListener(LoaderListener loaderListener) {
        this.loaderListener = loaderListener;
    }

    @Override
    public void showLoader() {
        if (loaderListener != null) {
            loaderListener.showLoader();
        }
    }
}
