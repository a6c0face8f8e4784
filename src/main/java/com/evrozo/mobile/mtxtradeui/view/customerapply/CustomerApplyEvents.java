package com.evrozo.mobile.mtxtradeui.view.customerapply;

import com.evrozo.mobile.framework.infrastructure.business.ViewEvents;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;

/**
 * View events for customer apply screen
 * */
public interface CustomerApplyEvents extends ViewEvents {

    /**
     * Handle click action in fragment then forwards it to listener
     * */
    void customerApplyClick();

    /**
     * Notify success action to listener
     * */
    void customerApplySuccess(AlertModel alertModel);
}
