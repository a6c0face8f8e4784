/*
 * Groups the presenter and view interfaces of the VIOP modify screen. The presenter interface is
 * typed on the IQ view interface, so the presenter's view reference offers showDepthView and
 * updateDepthView alongside the base screen methods.
 */
package com.evrozo.mobileiq.view.order.edit.viop;

import com.evrozo.mobile.mtxtradeui.view.order.modify.viop.ViopModifyOrderContract;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

/**
 * IQ Viop Order Modify Contract
 * Extends base ViopModifyOrderContract and adds depth functionality
 */
public class IQViopOrderModifyContract {

    public interface IQViopOrderModifyPresenterContract
            extends ViopModifyOrderContract.ViopModifyOrderPresenterContract<IQViopOrderModifyViewContract> {
        void assignDepthPrice(EnumTransactionSide side);
        void onPause();
        void onResume();
    }

    public interface IQViopOrderModifyViewContract extends ViopModifyOrderContract.ViopModifyOrderViewContract {
        void updateDepthView(String askQty, String bidQty, String askPrice, String bidPrice);
        void showDepthView();
    }
}
