/*
 * Pairs the view and presenter interfaces of the balance analysis screen. The presenter side
 * stores and returns a symbol code and starts processing. The view side sets a title, turns on an
 * option menu and shows the analysis for a symbol.
 */
package com.evrozo.mobileiq.view.symboldetail.bilancoAnalysis;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;

public class SymbolBalanceAnalysisContract {
    public interface View extends ViewContract {
        void showBalanceAnalysis(String symbol);
        void setShowTitle(String symbol);
        void showOptionMenu();
    }

    public interface Presenter extends PresenterContract<View> {
        void setSymbolCode(String code);
        String getSymbol();
        void startProcess();
    }
}
