/*
 * Defines how the customer representative screen and its presenter talk: the presenter fetches the
 * data and reports back through loader, error and result calls on the view.
 */
package com.evrozo.mobileiq.customerrepresentative;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.belmenex.bridgemodule.data.models.customerrepresentative.CustomerRepresentativeResponse;

public class CustomerRepresentativeContract {
    public interface View extends ViewContract {
        void showLoader();

        void hideLoader();

        void setError(String message);

        /**
         * Receives only responses whose item list is non-empty, since the presenter drops the
         * rest.
         */
        void setCustomerRepresentative(CustomerRepresentativeResponse customerRepresentativeResponse);
    }

    public interface Presenter extends PresenterContract<View> {

        void getCustomerRepresentative();
    }
}
