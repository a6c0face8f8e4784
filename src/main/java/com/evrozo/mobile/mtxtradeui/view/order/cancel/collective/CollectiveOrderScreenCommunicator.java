/*
 * Callbacks through which the collective order view asks its hosting screen to show loading,
 * errors and the result page, and supplies the price highlight colours.
 */
package com.evrozo.mobile.mtxtradeui.view.order.cancel.collective;

import com.evrozo.mobile.framework.domain.InteractionException;

public interface CollectiveOrderScreenCommunicator {
    void showLoader();

    void hideLoader();

    void showError(InteractionException interactionException);

    void showingResultPage(boolean isResultPage);

    int limitDownOrUpColor();

    int limitDownOrUpDefaultColor();
}
