/*
 * Declares the two roles for the foreign-transactions screen: the presenter fetches a token list,
 * and the view either loads a web page or shows a message.
 */
package com.evrozo.mobileiq.view.symboldetail.foreigntransactions;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;

public interface ForeignTransactionsContract {
    interface View extends ViewContract {
        void showWebPage(String url);

        void showMessage(String message);
    }

    interface Presenter extends PresenterContract<ForeignTransactionsContract.View> {
        void getTokenList();
    }
}
