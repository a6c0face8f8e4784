/*
 * Answers whether after-hours trading rules apply by combining AppManager's readiness and config,
 * the company selected in CompanyManager and per-symbol data from SymbolManager.
 * checkAfterHoursTrading is the base test, and the symbol and combo checks build on it. Every
 * query reads the current state at call time and keeps nothing itself.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.AppConfig;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BISTRulesManager {

    private final AppManager appManager;
    private final SymbolManager symbolManager;
    private final CompanyManager companyManager;


    @Inject
    public BISTRulesManager(AppManager appManager, CompanyManager companyManager, SymbolManager symbolManager) {
        this.appManager = appManager;
        this.symbolManager = symbolManager;
        this.companyManager = companyManager;
    }

    /**
     * True only when after-hours trading applies and the selected company also has the combo flag.
     * The && short-circuit means the second company lookup runs only after the base test has found
     * a selected company.
     */
    public boolean checkAfterHoursCombo() {
        return this.checkAfterHoursTrading() && companyManager.getSelectedCompany().isViopAfterHoursCombo();
    }

    /**
     * Returns the symbol's multi-session flag only when after-hours trading applies. A null or
     * empty name, an unknown symbol or a missing flag all give false.
     */
    public boolean checkAfterHoursSymbols(String symbolName) {
        if (this.checkAfterHoursTrading()){
            if (symbolName != null && !symbolName.isEmpty()){
                MAKSymbol symbolFromMultiSession = symbolManager.getSymbol(symbolName);
                if (symbolFromMultiSession != null && symbolFromMultiSession.getMultiSession() != null) {
                    return symbolFromMultiSession.getMultiSession();
                }
            }
        }

        return false;
    }

    /**
     * Requires a ready status, a loaded config whose K001 carries a BIST version, and a selected
     * company with the after-hours trading flag. Only the version's presence is checked, not its
     * value.
     */
    public boolean checkAfterHoursTrading(){
        boolean isAfterHoursTrading = false;

        if (appManager.getStatus().equals(AppManager.Status.CONFIG_READY)){
            AppConfig appConfig = appManager.getAppConfig();
            if (appConfig != null && appConfig.getK001() != null && appConfig.getK001().getBistVersion() != null
                && companyManager.getSelectedCompany() != null && companyManager.getSelectedCompany().isViopAfterHoursTrading()){
                isAfterHoursTrading = true;
            }
        }

        return isAfterHoursTrading;
    }

    /**
     * Stays null until the configuration is ready and carries a BIST version.
     */
    public Integer getBistVersion() {
        Integer bistVersion = null;
        if (appManager.getStatus().equals(AppManager.Status.CONFIG_READY)){
            AppConfig appConfig = appManager.getAppConfig();
            if (appConfig != null && appConfig.getK001() != null && appConfig.getK001().getBistVersion() != null){
                bistVersion = appConfig.getK001().getBistVersion();
            }
        }
        return bistVersion;
    }
}
