/*
 * Holds the two interfaces through which the capital increase presenter and its view call each
 * other.
 */
package com.evrozo.mobileiq.view.symboldetail.capitalincrease;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;

public class SymbolCapitalIncreaseContract {
    /**
     * The symbol code must be set before `showCapitalIncrease` is called, because that method
     * reads it.
     */
    public interface CapitalIncreasePresenterContract extends PresenterContract<CapitalIncreaseViewContract> {
        void setSymbolCode(String symbolCode);
        void showCapitalIncrease();
    }

    public interface CapitalIncreaseViewContract extends ViewContract {
        void setCapitalIncreaseSymbol(String code);
        void hideEmptyTextView();
        void showEmptyTextView();
        void showOptionMenu();
    }
}
