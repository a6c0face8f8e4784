/*
 * Defines both sides of the EFT list screen. The view shows the list, the loader and errors, and
 * receives row actions. The presenter, once attached to a view, loads the list on request.
 */
package com.evrozo.mobileiq.view.eft.list;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.belmenex.bridgemodule.data.models.eft.MTXBridgeEFTItem;

import java.util.List;

public interface EftListContract {
    interface View extends ViewContract {
        void setEftList(List<MTXBridgeEFTItem> eftList);
        void hideLoader();
        void showLoader();
        void showError(String message);
        void cancelClicked(MTXBridgeEFTItem item);
        void detailClicked(MTXBridgeEFTItem item);
    }

    interface Presenter extends PresenterContract<View>{
        void requestEftList();
    }
}
