/*
 * Presenter for the general list screen that holds one injected NumberFormatHelper and hands it to
 * the view; attaching and detaching a view trigger no work of their own.
 */
package com.evrozo.mobile.mtxtradeui.view.order.general;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;

import javax.inject.Inject;

public class GeneralPresenter extends BasePresenter<GeneralContract.GeneralViewContract>
        implements GeneralContract.GeneralPresenterContract {

    private final NumberFormatHelper numberFormatHelper;

    @Inject
    public GeneralPresenter(NumberFormatHelper numberFormatHelper) {
        super();
        this.numberFormatHelper = numberFormatHelper;
    }

    /**
     * Left empty: attaching a view starts no loading here.
     */
    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }

    @Override
    public NumberFormatHelper getNumberFormatHelper() {
        return numberFormatHelper;
    }
}
