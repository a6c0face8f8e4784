/*
 * Extends the Viop presenter and view contracts with one call each: the presenter reports the
 * underlying symbol, and the view opens symbol selection.
 */
package com.evrozo.mobileiq.view.order.create.viop;

import com.evrozo.mobile.mtxtradeui.view.order.create.viop.ViopOrderContract;

public class IQViopOrderContract {

    public interface IQViopOrderPresenterContract extends ViopOrderContract.ViopOrderPresenterContract<IQViopOrderViewContract> {

        String getSelectUnderlyingSymbol();
    }

    public interface IQViopOrderViewContract extends ViopOrderContract.ViopOrderViewContract {

        void openSymbolSelections();
    }
}
