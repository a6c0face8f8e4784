package com.evrozo.mobile.mtxbussinessinteractions.domain.managers.sso;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.sso.GarantiCredentialService;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.sso.GarantiDateService;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;

import javax.inject.Inject;

/**
 * Holds what the Garanti single sign-on needs: the selected company, the server date and
 * credential services, date formatting and the logger. Nothing in the app calls it yet beyond its
 * injection (GarantiSSOManager_Factory).
 */
public class GarantiSSOManager {

    private final CompanyManager companyManager;
    private final GarantiDateService dateService;
    private final GarantiCredentialService credentialService;
    private final DateFormatHelper dateFormatHelper;
    private final Logger logger;

    @Inject
    public GarantiSSOManager(CompanyManager companyManager, GarantiDateService dateService,
                             GarantiCredentialService credentialService, DateFormatHelper dateFormatHelper, Logger logger) {
        this.companyManager = companyManager;
        this.dateService = dateService;
        this.credentialService = credentialService;
        this.dateFormatHelper = dateFormatHelper;
        this.logger = logger;
    }
}
