/*
 * Extends the base modify-order contracts: the view gains showError(Error) for validation
 * feedback. The presenter contract adds nothing beyond binding its view type.
 */
package com.evrozo.mobile.mtxtradeui.view.order.modify.viop;

import com.evrozo.mobile.mtxtradeui.view.order.modify.base.ModifyOrderContract;

public class ViopModifyOrderContract {
    public interface ViopModifyOrderViewContract extends ModifyOrderContract.ModifyOrderViewContract {
        void showError(Error error);
    }

    public interface ViopModifyOrderPresenterContract<VC extends ViopModifyOrderViewContract> extends ModifyOrderContract.ModifyOrderPresenterContract<VC> {

    }

}
