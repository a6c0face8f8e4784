/*
 * Declares the view and presenter pair for the fundamental-analysis screen: the presenter fetches
 * a token list, and the view either shows an error message or loads a web page URL.
 */
package com.evrozo.mobileiq.view.symboldetail.stocklab;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;

/**
 * Presenter and view contracts for StockLabFragment
 */

public interface StockLabContract {
    interface View extends ViewContract {
        void showMessage(String message);
        void showWebPage(String url);
    }

    interface Presenter extends PresenterContract<View> {
        void getTokenList();
    }
}
