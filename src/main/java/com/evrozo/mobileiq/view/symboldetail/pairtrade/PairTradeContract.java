/*
 * Declares the pair trade screen's view and presenter roles: the presenter fetches tokens, and the
 * view shows either a message or a web page.
 */
package com.evrozo.mobileiq.view.symboldetail.pairtrade;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;

public interface PairTradeContract {
    interface View extends ViewContract {
        void showMessage(String message);

        void showWebPage(String page);

    }


    interface Presenter extends PresenterContract<View> {
        void getTokenList();
    }
}
