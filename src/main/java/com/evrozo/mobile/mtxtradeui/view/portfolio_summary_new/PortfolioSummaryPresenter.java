/*
 * Loads the account's portfolio summary through PortfolioManager and splits the returned
 * code/value items into three per-time-type summaries and one set of limits. It then pushes both
 * to the view. The summaries are kept in a map keyed by TimeType, so the next and previous methods
 * can cycle the displayed summary without making a new request. selectedTimeType is taken from the
 * injected property when onRecreatedHook runs. Each request clears the map first, so cycling does
 * nothing while a load is in flight or after it has failed.
 */
package com.evrozo.mobile.mtxtradeui.view.portfolio_summary_new;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.business.BusinessPresenter;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.framework.ui.model.alert.AlertType;
import com.evrozo.mobile.mtxbussinessinteractions.data.CacheType;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PortfolioManager;
import com.evrozo.mobile.mtxtradeui.data.PortfolioLimitInformation;
import com.evrozo.mobile.mtxtradeui.data.PortfolioSummaryItem;
import com.evrozo.mobile.mtxtradeui.data.TimeType;
import com.evrozo.mobile.mtxtradeui.data.properties.PortfolioSummaryTimeTypeProperty;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.enums.AccountInfoActionType;
import com.belmenex.bridgemodule.enums.EnumExchangeID;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public abstract class PortfolioSummaryPresenter<VC extends PortfolioSummaryViewContract,
        RM extends PortfolioSummaryResourceManager> extends BusinessPresenter<VC, RM> {
    /**
     * Both injected fields are package-visible so that the Dagger members injector in this package
     * can assign them.
     */
    @Inject
    PortfolioSummaryTimeTypeProperty portfolioSummaryTimeTypeProperty;
    @Inject
    PortfolioManager portfolioManager;

    /**
     * The map is filled only on a successful response, with keys T, T1 and T2, and it is emptied
     * at the start of every request.
     */
    private final Map<TimeType, PortfolioSummaryItem> portfolioSummaries = new HashMap<>();
    /**
     * The selection survives refreshes, so a reload shows the same time type that was shown before
     * it.
     */
    private TimeType selectedTimeType;

    @Override
    protected void onRecreatedHook(boolean recreated) {
        super.onRecreatedHook(recreated);
        // Whenever this hook runs, the selection is reset to the stored property value, whether or
        // not the view was recreated.
        selectedTimeType = portfolioSummaryTimeTypeProperty.getValue();
    }

    // Distributes the bridge items by code onto the T, T+1 and T+2 summaries and the limit information
    private void fillSummaries(List<MTXBridgeItem> list, PortfolioSummaryItem summaryT,
                               PortfolioSummaryItem summaryT1, PortfolioSummaryItem summaryT2,
                               PortfolioLimitInformation limitInformation) {
        for (MTXBridgeItem item : list) {
            String code = item.getCode();
            String value = item.getValue();
            // A code not listed here is skipped. A repeated code overwrites the earlier value,
            // because the later setter call wins. A field whose code is absent keeps whatever the
            // fresh object started with.
            switch (code) {
                case "CBK":
                    summaryT.setBalance(value);
                    break;
                case "TPL":
                    summaryT.setTotalSecurities(value);
                    break;
                case "OAL":
                    summaryT.setNetTotalPortfolio(value);
                    break;
                case "OZK":
                    summaryT.setCreditEquityRatio(value);
                    break;
                case "CB1":
                    summaryT1.setBalance(value);
                    break;
                case "MT1":
                    summaryT1.setTotalSecurities(value);
                    break;
                case "T1B":
                    summaryT1.setNetTotalPortfolio(value);
                    break;
                case "OZ1":
                    summaryT1.setCreditEquityRatio(value);
                    break;
                case "CB2":
                    summaryT2.setBalance(value);
                    break;
                case "MT2":
                    summaryT2.setTotalSecurities(value);
                    break;
                case "T2B":
                    summaryT2.setNetTotalPortfolio(value);
                    break;
                case "OZ2":
                    summaryT2.setCreditEquityRatio(value);
                    break;
                case "NAK":
                    limitInformation.setCashLimit(value);
                    break;
                case "ISL":
                    limitInformation.setIntradayTransactionLimit(value);
                    break;
                case "LMT":
                    limitInformation.setCreditLimit(value);
                    break;
                case "KIL":
                    limitInformation.setAvailableCreditLimit(value);
                    break;
                case "ASL":
                    limitInformation.setOpenSellLimit(value);
                    break;
            }
        }
    }

    public void prepareNextTimeData() {
        // When nothing is loaded yet, or a request is still pending, the map is empty and the
        // click is ignored.
        if (portfolioSummaries.isEmpty()) {
            return;
        }
        // The index wraps forward. With three constants, ordinal 2 gives (2 + 1) % 3 = 0, so the
        // last time type steps back to the first.
        int next = (selectedTimeType.ordinal() + 1) % TimeType.values().length;
        selectedTimeType = TimeType.values()[next];
        getView().setPortfolioSummary(selectedTimeType, portfolioSummaries.get(selectedTimeType));
    }

    public void preparePreviousTimeData() {
        if (portfolioSummaries.isEmpty()) {
            return;
        }
        // Java's % keeps the sign of the left operand, so the result is corrected by hand. With
        // three constants, ordinal 0 gives -1, then -1 % 3 = -1, then -1 + 3 = 2, which selects
        // the last constant.
        int previous = selectedTimeType.ordinal() - 1;
        previous %= TimeType.values().length;
        previous += previous < 0 ? TimeType.values().length : 0;
        selectedTimeType = TimeType.values()[previous];
        getView().setPortfolioSummary(selectedTimeType, portfolioSummaries.get(selectedTimeType));
    }

    public void requestPortfolioSummary(CacheType cacheType) {
        // The loader is shown before the map is cleared, so the loading state appears at the same
        // moment that time switching stops working.
        getView().showLoader();
        portfolioSummaries.clear();
        // The exchange and action type are fixed, and only cacheType comes from the caller.
        portfolioManager.getPortfolioSummrayList(EnumExchangeID.ISE_Shares,
                AccountInfoActionType.F,
                cacheType,
                new PortfolioManager.PortfolioManagerListener() {
                    @Override
                    public void onPortfolioSummaryError(InteractionException e) {
                        // The result may arrive after the view has detached, so both callbacks do
                        // nothing when getView() is null.
                        if (getView() != null) {
                            getView().hideLoader();
                            getView().showBusinessAlert(createErrorAlert(e.getMessage()));
                        }
                    }

                    @Override
                    public void onPortfolioSummaryList(List<MTXBridgeItem> list) {
                        if (getView() != null) {
                            // New objects are built for every response, so no values from an
                            // earlier response carry over into the new one.
                            PortfolioSummaryItem summaryT = new PortfolioSummaryItem();
                            PortfolioSummaryItem summaryT1 = new PortfolioSummaryItem();
                            PortfolioSummaryItem summaryT2 = new PortfolioSummaryItem();
                            PortfolioLimitInformation limitInformation = new PortfolioLimitInformation();
                            fillSummaries(list, summaryT, summaryT1, summaryT2, limitInformation);
                            portfolioSummaries.put(TimeType.T, summaryT);
                            portfolioSummaries.put(TimeType.T1, summaryT1);
                            portfolioSummaries.put(TimeType.T2, summaryT2);
                            // The summary is shown before the limits, and the loader is hidden
                            // only after both have been written.
                            getView().setPortfolioSummary(selectedTimeType, portfolioSummaries.get(selectedTimeType));
                            getView().setPortfolioLimitInformation(limitInformation);
                            getView().hideLoader();
                        }
                    }
                }
        );
    }

    /**
     * Subclasses can override this to change how errors are shown. The alert title comes from the
     * resource manager, and the message comes from the failed interaction.
     */
    protected AlertModel createErrorAlert(String message) {
        AlertModel alertModel = new AlertModel();
        alertModel.setMessage(message);
        alertModel.setAlertType(AlertType.AlertTypeError);
        alertModel.setTitle(getResourceManager().getErrorAlertTitle());
        return alertModel;
    }
}
