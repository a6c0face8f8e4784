/*
 * Pairs a View that shows analysis for a symbol code with a Presenter that stores that code and
 * offers a parameterless showAnalysis.
 */
package com.evrozo.mobileiq.view.symboldetail.swapAnalysis.symbol;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;

public class SymbolSwapAnalysisContract {
    public interface View extends ViewContract{
        void showAnalysis(String symbolCode);
    }

    public interface Presenter extends PresenterContract<SymbolSwapAnalysisContract.View>{
        void showAnalysis();
        String getSymbolCode();
        void setSymbolCode(String code);
    }
}
