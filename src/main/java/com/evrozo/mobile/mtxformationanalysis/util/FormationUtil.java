/*
 * Derives formation-service settings from the app configuration held by the injected AppManager,
 * and picks a market-data token by login type. The URL and test-flag methods read the config only
 * when status is CONFIG_READY and both the config and its K002 section exist; otherwise they fall
 * back to null and true respectively.
 */
package com.evrozo.mobile.mtxformationanalysis.util;

import com.evrozo.mobile.mtxbussinessinteractions.data.LoginType;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.belmenex.bridgemodule.MTXBridgeManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FormationUtil {


    private AppManager appManager;

    @Inject
    public FormationUtil(AppManager appManager) {
        this.appManager = appManager;
    }

    public String getCmsServiceUrl() {
        if (appManager.getStatus() == AppManager.Status.CONFIG_READY) {
            if (appManager.getAppConfig() != null && appManager.getAppConfig().getK002() != null) {
                // Plain concatenation, so the configured formation base must end with a slash or
                // the path fuses onto its last segment.
                return (appManager.getAppConfig().getK002().getFormation() + "formation/ProcessWeb.ashx");
            }
        }

        return null;
    }

    public String getToken() {

        // Every login type other than HAVUZ gets the Kurum token.
        if(appManager.getLoginType().equals(LoginType.HAVUZ)) {
            return MTXBridgeManager.getInstance().getHavuzMarketDataToken();
        }
        else {
            return MTXBridgeManager.getInstance().getKurumMarketDataToken();
        }

    }

    public boolean isTest() {

        if (appManager.getStatus() == AppManager.Status.CONFIG_READY) {
            if (appManager.getAppConfig() != null && appManager.getAppConfig().getK002() != null) {
                return appManager.getAppConfig().getK002().getAnalyst().contains("apitest");
            }
        }

        // Until config is ready the app is treated as a test environment.
        return true;
    }

}
