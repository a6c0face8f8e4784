/*
 * Loads the customer representative data through the bridge request helper and reports to the
 * attached view. It shows the loader, then on success hides it and passes non-empty results, or on
 * error hides it and passes the error message.
 */
package com.evrozo.mobileiq.customerrepresentative;

import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.belmenex.bridgemodule.MTXBridgeRequestHelper;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.data.models.customerrepresentative.CustomerRepresentativeResponse;
import com.belmenex.bridgemodule.exceptions.RequestError;

import javax.inject.Inject;

public class CustomerRepresentativePresenter extends BasePresenter<CustomerRepresentativeContract.View> implements CustomerRepresentativeContract.Presenter {

    @Inject
    CustomerRepresentativePresenter() {

    }

    /**
     * No extra work is done on attach or detach.
     */
    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }

    @Override
    public void getCustomerRepresentative() {
        // Called with no null check, so a view must already be attached.
        getView().showLoader();

        MTXBridgeRequestHelper.getInstance().requestCustomerRepresentative(new MTXBridgeListener<CustomerRepresentativeResponse>() {
            @Override
            public void onSuccess(CustomerRepresentativeResponse response) {
                // The reply may arrive after detach, so the view is checked before use.
                if (getView() != null) {
                    getView().hideLoader();
                    // A null or empty item list only clears the loader; the view keeps its earlier
                    // content.
                    if (response != null && response.getItems() != null && !response.getItems().isEmpty()) {
                        getView().setCustomerRepresentative(response);
                    }
                }
            }

            @Override
            public void onError(RequestError error) {
                if (getView() != null) {
                    getView().hideLoader();
                    getView().setError(error.getMessage());
                }
            }
        });

    }
}
