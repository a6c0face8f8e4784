/*
 * Gets an access token for the pair trade page and tells the view what to show. getTokenList runs
 * TokenListInteraction. On success with a true result, it joins the configured bridge URL with the
 * first "RAS" right value and passes the result to showWebPage. On failure it passes the exception
 * message to showMessage, but only while a view is attached.
 */
package com.evrozo.mobileiq.view.symboldetail.pairtrade;

import android.util.Log;

import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.TokenListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;

import javax.inject.Inject;

public class PairTradePresenter extends BasePresenter<PairTradeContract.View> implements PairTradeContract.Presenter {

    private final static String TAG = "PairTradePresenter";

    private final TokenListInteraction tokenListInteraction;

    private final AppManager appManager;

    @Inject
    public PairTradePresenter(TokenListInteraction tokenListInteraction, AppManager appManager) {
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
        tokenListInteraction.execute(isCompleted -> {
            handleTokenResult(isCompleted);
        });
    }

    private void handleTokenResult(InteractionResult isCompleted) {

        if (isCompleted.isSuccess()) {
            // The interaction's output is expected to be a Boolean; a false result ends here with
            // no page and no message.
            boolean status = (boolean) isCompleted.getOut();
            if (status) {
                openWebPage(getToken());
            }
        } else if (getView() != null) {
            getView().showMessage(isCompleted.getException().getMessage());
        }
    }

    private void openWebPage(String token) {
        if (getView() != null) {
            // The URL is a plain concatenation: a base "B" and a token "T" give
            // "BPairTradeBridge.aspx?accessToken=T". Without config the URL is just the token, and
            // without a "RAS" right it ends at "accessToken=".
            getView().showWebPage(buildBridgeUrl() + token);
        }
    }

    private String buildBridgeUrl() {
        String baseUrl = "";
        // Both the app config and its getK002 entry must be present; otherwise the base stays
        // empty.
        if (appManager.getAppConfig() != null && appManager.getAppConfig().getK002() != null) {
            baseUrl = appManager.getAppConfig().getK002().getRasyonet() + "PairTradeBridge.aspx?accessToken=";
        }
        return baseUrl;
    }

    // Returns the value of the first "RAS" user right, or an empty string if none is present.
    private String getToken() {
        String token = "";
        // With no bridge manager instance the token stays empty.
        if (MTXBridgeManager.getInstance() != null) {
            for (MTXBridgeItem item : MTXBridgeManager.getInstance().getLoginData().getUserRights()) {
                if (item.getCode().equals("RAS")) {
                    return item.getValue();
                }
            }
        }
        return token;
    }
}
