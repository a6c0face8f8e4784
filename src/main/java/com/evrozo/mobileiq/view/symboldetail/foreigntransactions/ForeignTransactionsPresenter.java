/*
 * Turns a token-list result into a web page for the attached view. getTokenList runs the
 * interaction with handleTokenListResult as its callback. A true result builds a URL from two
 * user-right values in the bridge manager's login data, and a failure forwards the exception's
 * message to the view.
 */
package com.evrozo.mobileiq.view.symboldetail.foreigntransactions;

import android.util.Log;

import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.TokenListInteraction;
import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;

import javax.inject.Inject;

public class ForeignTransactionsPresenter extends BasePresenter<ForeignTransactionsContract.View> implements ForeignTransactionsContract.Presenter {

    private static final String LOG_TAG = "ForeignTransactionsPresenter";
    /**
     * Read from a system property when the presenter is created, falling back to the built-in
     * default.
     */
    private final String takasBaseUrl=System.getProperty("mobileiq.takasUrl", "https://web.vendor.example/Portal.Takas?");
    private final TokenListInteraction tokenListInteraction;

    @Inject
    public ForeignTransactionsPresenter(TokenListInteraction tokenListInteraction) {
        this.tokenListInteraction = tokenListInteraction;
    }

    @Override
    protected void onViewAttached() {
        Log.i(LOG_TAG, "onAttached: ");
    }

    @Override
    protected void onViewDetached() {
        Log.i(LOG_TAG, "onDetached: ");
    }

    @Override
    public void getTokenList() {
        tokenListInteraction.execute(this::handleTokenListResult);
    }

    /**
     * Scans the login user rights in order and returns the value of the first item whose code
     * matches. Returns an empty string when the bridge manager is absent or no code matches.
     */
    private String findUserRightValue(String code) {
        if (MTXBridgeManager.getInstance() != null) {
            for (MTXBridgeItem userRight : MTXBridgeManager.getInstance().getLoginData().getUserRights()) {
                if (userRight.getCode().equals(code)) {
                    return userRight.getValue();
                }
            }
        }
        return "";
    }

    private void handleTokenListResult(InteractionResult result) {
        if (result.isSuccess()) {
            boolean foreign= (boolean) result.getOut();
            // A false result is not treated as an error and leaves the view untouched.
            if(foreign){
                showTakasPage(findUserRightValue("MDT"),findUserRightValue("FOR"));
            }
        } else if (getView() != null) {
            getView().showMessage( result.getException().getMessage());
        }
    }

    private void showTakasPage(String model, String auth) {
        if(getView()!=null){
            // For model "A" and auth "B", the loaded URL is the base URL followed by m=A&Auth=B.
            getView().showWebPage(takasBaseUrl+"m="+model+"&Auth="+auth);
        }
    }
}
