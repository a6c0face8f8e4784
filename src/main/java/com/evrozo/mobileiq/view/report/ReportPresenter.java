/*
 * Report presenter whose only work is title lookup, which it delegates to TradeMenuManager's
 * language-based menu title. Attaching or detaching a view does nothing beyond what BasePresenter
 * does.
 */
package com.evrozo.mobileiq.view.report;

import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxtradeui.managers.TradeMenuManager;

import javax.inject.Inject;

public class ReportPresenter extends BasePresenter<ReportContract.View> implements ReportContract.Presenter {
    private TradeMenuManager tradeMenuManager;

    @Inject
    public ReportPresenter(TradeMenuManager tradeMenuManager) {
        this.tradeMenuManager = tradeMenuManager;
    }

    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }

    @Override
    public String getTitle(ActionMenu menu) {
        // Needs no attached view, because the result depends only on the menu and the manager.
        return tradeMenuManager.getMenuTitleByLanguage(menu);
    }
}
