/*
 * Presenter for symbol selection; its constructor fills its dependencies from the application's
 * symbol-selection component, and it turns previous-search support on.
 */
package com.evrozo.mobileiq.view.symbolselect;

import com.evrozo.mobile.symbolselectionlibrary.view.SymbolSelectionBusinessPresenter;
import com.evrozo.mobile.symbolselectionlibrary.view.SymbolSelectionViewContract;
import com.evrozo.mobileiq.infrastructure.app.BaseIqApplication;

public class SymbolSelectionPresenterImpl extends SymbolSelectionBusinessPresenter<SymbolSelectionViewContract, SymbolSelectionResourceManagerImp> {

    public SymbolSelectionPresenterImpl() {
        BaseIqApplication.getAppComponent().symbolSelectionComponent().build().inject(this);
    }

    @Override
    protected boolean isPrevSearchEnabled() {
        return true;
    }
}
