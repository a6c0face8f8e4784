/*
 * Presenter for the fundamental-analysis screen. getTokenList runs the token-list interaction. On
 * a true result, it builds a bridge URL from the app config plus the user's RAS right value and
 * hands it to the attached view to load. On failure it passes the exception message to the view.
 * View calls are skipped when no view is attached.
 */
package com.evrozo.mobileiq.view.symboldetail.stocklab;

import android.util.Log;

import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.TokenListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;

import javax.inject.Inject;

public class StockLabPresenter extends BasePresenter<StockLabContract.View> implements StockLabContract.Presenter {

    private final static String TAG = "StockLabPresenter";
    private final TokenListInteraction tokenListInteraction;
    private final AppManager appManager;

    @Inject
    public StockLabPresenter(TokenListInteraction tokenListInteraction, AppManager appManager) {
        this.tokenListInteraction = tokenListInteraction;
        this.appManager = appManager;
    }

    @Override
    protected void onViewAttached() {
        Log.i(TAG, "onAttached: ");
    }

    @Override
    protected void onViewDetached() {
        Log.i(TAG, "onDetached: ");
    }

    @Override
    public void getTokenList() {
        // The result arrives through this callback, so the handler checks getView itself before
        // touching the view.
        this.tokenListInteraction.execute((result)->{
            handleTokenListResult(result);
        });
    }

    private String buildBridgeUrl() {
        // Without an app config or its K002 section, the base is empty, so the page URL becomes
        // just the token.
        if (this.appManager.getAppConfig() != null && this.appManager.getAppConfig().getK002() != null) {
            String rasyonetUrl = this.appManager.getAppConfig().getK002().getRasyonet();
            // The caller appends the token right after the trailing accessToken= parameter; for
            // example, a base "B/" becomes "B/EquityRTBridge.aspx?ticket=...&accessToken="
            // followed by the token.
            rasyonetUrl += "EquityRTBridge.aspx?ticket=YOUR_TICKET_HERE&accessToken=";
            return rasyonetUrl;
        }

        return "";
    }

    private void handleTokenListResult(InteractionResult result) {
        if (result.isSuccess()) {
            // A success whose output is false does nothing: no page and no message.
            if ((Boolean) result.getOut()) {
                openWebPage(getToken());
            }
        } else if (getView() != null) {
            getView().showMessage(result.getException().getMessage());
        }
    }

    private void openWebPage(String token) {
        if (getView() != null) {
            getView().showWebPage(buildBridgeUrl() + token);
        }
    }

    // The access token is the value of the user's "RAS" right
    private String getToken() {

        // The first right whose code equals RAS wins. If none matches, or the bridge manager
        // instance is null, the token is an empty string.
        if (MTXBridgeManager.getInstance() != null) {
            for (MTXBridgeItem item : MTXBridgeManager.getInstance().getLoginData().getUserRights()) {
                if (item.getCode().equals("RAS")) {
                    return item.getValue();
                }
            }
        }
        return "";
    }
}
