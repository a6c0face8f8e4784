/*
 * Builds one combined list of portfolio positions by chaining up to two portfolio-pipeline
 * requests, one for ISE shares and one for ISE futures. execute chooses the path from the selected
 * company and account. Without account-authority checks it requests shares and then futures. With
 * them it requests only the market the account is mapped to, and only if the account is
 * authorised. One ArrayList is created per run and passed through the callbacks, and each
 * successful request appends its items to it. Errors are logged but never returned as error
 * results: every path reports a list, which is empty when nothing could be fetched.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.service.PipelineResult;
import com.evrozo.mobile.mtxbussinessinteractions.data.CacheType;
import com.evrozo.mobile.mtxbussinessinteractions.data.orderList.RequestSymbolType;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.mtxbussinessinteractions.pipelines.PortfolioListPipeLine;
import com.belmenex.bridgemodule.data.models.login.MTXBridgeAccountItem;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionItem;
import com.belmenex.bridgemodule.data.models.positionlist.MTXBridgePositionList;
import com.belmenex.bridgemodule.enums.EnumExchangeID;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetTotalPortfolioListInteraction extends Interaction<InteractionResult.Empty, List<MTXBridgePositionItem>> {

    private final String logTag = "GetTotalPortfolioListInteraction";
    private final Logger logger;
    private final PortfolioListPipeLine portfolioListPipeLine;
    private final UserManager userManager;
    private final CompanyManager companyManager;

    @Inject
    public GetTotalPortfolioListInteraction(CompanyManager companyManager, PortfolioListPipeLine portfolioListPipeLine, Logger logger, UserManager userManager) {
        this.logger = logger;
        this.userManager = userManager;
        this.companyManager = companyManager;
        this.portfolioListPipeLine = portfolioListPipeLine;
    }

    /**
     * Starts the shares request. isViopRequired decides whether its callback chains on to the
     * futures request or finishes there. includeShort is "C" only when the selected company has a
     * consolidated stock portfolio, and null otherwise.
     */
    private void requestStockPositions(final boolean isViopRequired, final InteractionResultListener<List<MTXBridgePositionItem>> listener){

        String includeShort = companyManager.getSelectedCompany().isConsolidatedStockPortfolio()?"C":null;
        final List<MTXBridgePositionItem> list = new ArrayList<>();

        GetPortfolioListInteraction.PortfolioListRequest portfolioListRequest = new GetPortfolioListInteraction.PortfolioListRequest(EnumExchangeID.ISE_Shares, RequestSymbolType.SHARE, null, includeShort, null, CacheType.APPPEAR);
        // The lambda captures the list, so onStockPositionsResult can fill it and hand it on to
        // the futures step.
        portfolioListPipeLine.executePipeline(portfolioListRequest, result -> onStockPositionsResult(list, isViopRequired, listener, result));
    }

    /**
     * The futures request passes no includeShort flag. It appends into the list it is given, which
     * may already hold share positions.
     */
    private void requestViopPositions(final List<MTXBridgePositionItem> list, final InteractionResultListener<List<MTXBridgePositionItem>> listener){

        GetPortfolioListInteraction.PortfolioListRequest portfolioListRequest = new GetPortfolioListInteraction.PortfolioListRequest(EnumExchangeID.ISE_Futures, RequestSymbolType.VIOP, null, null, null, CacheType.APPPEAR);
        portfolioListPipeLine.executePipeline(portfolioListRequest, result -> onViopPositionsResult(list, listener, result));
    }

    /**
     * Both branches continue the same way, so a failed shares request does not stop the futures
     * request. Example: shares fail and futures return 2 items, so the listener receives those 2
     * items.
     */
    private void onStockPositionsResult(List list, boolean isViopRequired, InteractionResultListener listener, PipelineResult result){
        if (result.isSucceeded()) {
            MTXBridgePositionList mtxBridgePositionList = (MTXBridgePositionList) result.getResult();
            list.addAll(mtxBridgePositionList.getPositionItem());
            if(isViopRequired)
                requestViopPositions(list, listener);
            else
                listener.onResult(new InteractionResult<>(list));
        } else {
            logger.log(LogType.ERROR, logTag, "getStockPositions", result.getError());
            if(isViopRequired)
                requestViopPositions(list, listener);
            else
                listener.onResult(new InteractionResult<>(list));
        }

    }

    /**
     * Always the last step of a chain. Whatever the futures outcome, it reports the accumulated
     * list, so a futures failure still returns any share positions gathered earlier.
     */
    private void onViopPositionsResult(List  list, InteractionResultListener listener, PipelineResult result){

        if (result.isSucceeded()) {
            MTXBridgePositionList mtxBridgePositionList = (MTXBridgePositionList) result.getResult();
            list.addAll(mtxBridgePositionList.getPositionItem());
        } else
            logger.log(LogType.ERROR, logTag, "getViopPositions", result.getError());

        listener.onResult(new InteractionResult<>(list));
    }

    @Override
    public void execute(final InteractionResultListener<List<MTXBridgePositionItem>> listener) {

        // With authority checks on, the account's exchange-account map chooses the market. A
        // non-null entry under the shares key means shares only; otherwise it is futures only. A
        // null account item, or a null or empty map, yields an empty list.
        if (companyManager.getSelectedCompany().isCheckAccountAuthority()) {
            MTXBridgeAccountItem mtxBridgeAccountItem = userManager.getAccountItem(userManager.getSelectedAccount());
            if (mtxBridgeAccountItem != null && mtxBridgeAccountItem.getExchangeAccountID() != null && !mtxBridgeAccountItem.getExchangeAccountID().isEmpty()) {
                if (mtxBridgeAccountItem.getExchangeAccountID().get(EnumExchangeID.ISE_Shares.getStringValue()) != null) {

                    if (userManager.checkAccountAuthority(EnumExchangeID.ISE_Shares)) {
                        // Passing false skips the futures step, so an account mapped to shares
                        // receives share positions alone.
                        requestStockPositions(false, listener);
                    } else {
                        logger.log(LogType.ERROR, logTag, "Yetki hatası");
                        listener.onResult(new InteractionResult<>(new ArrayList<MTXBridgePositionItem>()));
                    }
                } else {
                    if (userManager.checkAccountAuthority(EnumExchangeID.ISE_Futures)) {
                        // A fresh empty list starts the chain, because no share positions are
                        // fetched on this path.
                        requestViopPositions(new ArrayList<>(), listener);
                    } else {
                        logger.log(LogType.ERROR, logTag, "Yetki hatası");
                        listener.onResult(new InteractionResult<>(new ArrayList<MTXBridgePositionItem>()));
                    }
                }
            } else {
                logger.log(LogType.ERROR, logTag, "mtxBridgeAccountItem null");
                listener.onResult(new InteractionResult<>(new ArrayList<MTXBridgePositionItem>()));
            }
        } else
            requestStockPositions(true, listener);
    }
}
