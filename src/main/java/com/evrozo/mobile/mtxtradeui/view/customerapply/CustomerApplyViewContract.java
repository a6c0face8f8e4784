package com.evrozo.mobile.mtxtradeui.view.customerapply;

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;

/**
 * View contract for customer apply screen
 * */
public interface CustomerApplyViewContract extends BusinessFragmentContract {

    /**
     * Show loader
     * */
    void showLodaer();
    /**
     * Hide loader
     * */
    void hideLodaer();

    /**
     * Notify customer apply success
     * */
    void onCustomerApplySuccess(AlertModel alertModel);
}
