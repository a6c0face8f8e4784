/*
 * Pairs the view and presenter of the cancel-confirmation screen. The presenter receives the item,
 * fills the view's date, bank, account and amount, and reports the outcome through cancelSuccess
 * or showError, bracketed by showLoader and hideLoader.
 */
package com.evrozo.mobileiq.view.eft.cancel;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.belmenex.bridgemodule.data.models.eft.MTXBridgeEFTItem;

public interface EftCancelContract {
    interface View extends ViewContract {
        void setEftDate(String date);

        void setBank(String bank);

        void setAccount(String accounts);

        void setAmount(String amount, String currencyCode);

        void cancelSuccess(String description);

        void showError(String message);

        void showLoader();

        void hideLoader();
    }

    interface Presenter extends PresenterContract<EftCancelContract.View> {
        void cancelEft();

        void setCancelItem(MTXBridgeEFTItem item);
    }

}
