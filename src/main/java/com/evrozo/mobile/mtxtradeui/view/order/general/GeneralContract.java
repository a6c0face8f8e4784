/*
 * Pairs the view and presenter interfaces for the general list screen: the view only shows or
 * hides a loader, and the presenter supplies the number formatter the view's adapter needs.
 */
package com.evrozo.mobile.mtxtradeui.view.order.general;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;

public class GeneralContract {

    public interface GeneralViewContract extends ViewContract {
        public void showLoader();

        public void hideLoader();
    }

    public interface GeneralPresenterContract extends PresenterContract<GeneralViewContract> {
        NumberFormatHelper getNumberFormatHelper();
    }
}
