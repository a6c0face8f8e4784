/*
 * A login view that behaves like its base CompanyLoginBusinessView but also records a fixed
 * analytics event through AdjustHelper after each login.
 */
package com.evrozo.mobileiq.view.companies.login;

import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxtradeui.view.companylogin.CompanyLoginBusinessView;
import com.evrozo.mobile.mtxtradeui.view.companylogin.CompanyLoginContract;
import com.evrozo.mobile.mtxtradeui.view.companylogin.CompanyLoginViewHolder;
import com.evrozo.mobileiq.helpers.AdjustHelper;

import javax.inject.Inject;

public class IQCompanyLoginBusinessView extends CompanyLoginBusinessView<CompanyLoginViewHolder> {

    @Inject
    public IQCompanyLoginBusinessView(CompanyLoginViewHolder companyLoginViewHolder, SelectedLanguageProperty selectedLanguageProperty, CompanyLoginContract.CompanyLoginPresenterContract presenter, SystemSettings settings) {
        super(companyLoginViewHolder, selectedLanguageProperty, presenter, settings);
    }

    /**
     * The base login runs first, so the event is sent only after super.login() returns normally.
     * If the base login throws, nothing is logged.
     */
    @Override
    public void login() {
        super.login();
        AdjustHelper.logAdjustEvent("mj0iym");
    }
}
