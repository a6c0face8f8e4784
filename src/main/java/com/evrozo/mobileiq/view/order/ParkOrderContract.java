/*
 * Declares the view and presenter sides of the park-order screen: the presenter saves an order
 * given as JSON and reports progress and outcome through the view's loader, save and error
 * callbacks.
 */
package com.evrozo.mobileiq.view.order;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.belmenex.bridgemodule.enums.EnumExchangeID;

public interface ParkOrderContract {
    interface ParkOrderViewContract extends ViewContract {
        void showLoader();
        void hideLoader();

        void onOrderSave();
        void showError(InteractionException exception);
    }

    interface ParkOrderPresenterContract extends PresenterContract<ParkOrderViewContract> {
        void saveOrder(String json);

        /**
         * Must be called before saveOrder; ParkOrderPresenter throws IllegalStateException while
         * no exchange id is set.
         */
        void setEnumExchangeID(EnumExchangeID enumExchangeID);
    }
}
