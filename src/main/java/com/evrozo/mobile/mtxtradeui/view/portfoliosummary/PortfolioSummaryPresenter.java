/*
 * The presenter for the portfolio summary. getPortfolioSummray shows the loader and converts the
 * exchange id string with EnumExchangeID.getEnum. It then asks PortfolioManager for the summary
 * list, passing the action type and cache type on. The callback hides the loader and passes either
 * the error or the items turned into key/value string arrays. Each callback checks for an attached
 * view first, because the answer can arrive after detach.
 */
package com.evrozo.mobile.mtxtradeui.view.portfoliosummary;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.data.CacheType;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PortfolioManager;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.enums.AccountInfoActionType;
import com.belmenex.bridgemodule.enums.EnumExchangeID;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PortfolioSummaryPresenter extends BasePresenter<PortfolioSummaryContract.PortfolioSummaryViewContract>
        implements PortfolioSummaryContract.PortfolioSummaryPresenterContract {
    private PortfolioManager portfolioManager;
    private NumberFormatHelper numberFormatHelper;

    @Inject
    public PortfolioSummaryPresenter(PortfolioManager manager, NumberFormatHelper helper) {
        this.portfolioManager = manager;
        this.numberFormatHelper = helper;
    }

    @Override
    public void getPortfolioSummray(String exchangeId, AccountInfoActionType actionType,
                                    CacheType refresh) {
        // Called without a null check, so a view must be attached when a load starts.
        getView().showLoader();
        portfolioManager.getPortfolioSummrayList(EnumExchangeID.getEnum(exchangeId),
                actionType, refresh, new PortfolioManager.PortfolioManagerListener() {
            @Override
            public void onPortfolioSummaryError(InteractionException exception) {
                // Because the view may have detached before the manager answered, a null view
                // drops the result and leaves the loader alone.
                if (getView() != null) {
                    getView().hideLoader();
                    getView().setPortfolioSummaryError(exception);
                }
            }

            @Override
            public void onPortfolioSummaryList(List<MTXBridgeItem> mtxBridgeItems) {
                if (getView() != null) {
                    getView().hideLoader();
                    // Keeps the item order. An item with key "A" and value "1" becomes the array
                    // {"A", "1"}.
                    List<String[]> data = new ArrayList<>();
                    for (MTXBridgeItem item : mtxBridgeItems) {
                        data.add(new String[]{item.getKey(), item.getValue()});
                    }
                    getView().setPortfolioSummary(data);
                }
            }
        });
    }


    /**
     * Attach and detach need no extra work here. The callbacks read getView at the moment they
     * run.
     */
    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }

    @Override
    public NumberFormatHelper numberFormatHelper() {
        return numberFormatHelper;
    }

}
