/*
 * Carries out the open-account screen's server work for its attached view. getCityList and
 * openDemoAccount each show the loader and call the user manager with a listener. On either
 * outcome they hide the loader and pass the result, or the exception message, to the view, but
 * only when a view is still attached. The link getters read urls from the app config and return
 * null when no config is loaded. The language check decides which link offsets the fragment uses.
 */
package com.evrozo.mobileiq.view.companies.login.openaccount;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.UserRegisterInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.belmenex.bridgemodule.data.models.countorcitylist.CountryOrCityList;
import com.belmenex.bridgemodule.data.models.newuser.UserResult;
import com.belmenex.bridgemodule.enums.EnumExchangeID;

import javax.inject.Inject;

public class OpenAccountPresenter extends BasePresenter<OpenAccountContract.OpenAccountView> implements OpenAccountContract.OpenAccountPresenter {

    private final UserManager userManager;
    private final SelectedLanguageProperty selectedLanguageProperty;
    private final AppManager appManager;
    /**
     * A fixed country id used both to fetch cities and in the registration request, so the city
     * list and the submitted city refer to the same country.
     */
    private final int countryId;

    @Inject
    public OpenAccountPresenter(UserManager userManager, SelectedLanguageProperty selectedLanguageProperty, AppManager appManager) {
        this.countryId = 792;
        this.userManager = userManager;
        this.selectedLanguageProperty = selectedLanguageProperty;
        this.appManager = appManager;
    }

    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }

    @Override
    public void getCityList() {
        // Each view access is null-checked because the view may be detached before the call or
        // before the callback arrives.
        if (getView() != null)
            getView().showLoader();
        userManager.cityList(countryId, new UserManager.CountryOrCityListListener() {
            @Override
            public void onCountryOrCityFailed(InteractionException exception) {
                if (getView() != null) {
                    getView().hideLoader();
                    getView().showCityListError(exception.getMessage());
                }
            }

            @Override
            public void onCountryOrCitySuccess(CountryOrCityList cityList) {
                if (getView() != null) {
                    getView().hideLoader();
                    getView().setCityList(cityList);
                }
            }
        });
    }

    @Override
    public void openDemoAccount(String name, String lastName, String email, String address, int city, String phone) {
        // Only the form values and the fixed country come from input. Password, zip code and
        // customer number are sent as null, and the exchange and handling instruction are fixed
        // values.
        final UserRegisterInteraction.UserRegisterRequest openDemoAccount = new UserRegisterInteraction.UserRegisterRequest();
        openDemoAccount.setUserName(name);
        openDemoAccount.setLastName(lastName);
        openDemoAccount.setPassword(null);
        openDemoAccount.setEmailAddress(email);
        openDemoAccount.setPhoneNumber(phone);
        openDemoAccount.setCountryId(countryId);
        openDemoAccount.setCityId(city);
        openDemoAccount.setAddressLine(address);
        openDemoAccount.setZipCode(null);
        openDemoAccount.setEnumExchangeID(EnumExchangeID.ISE_Shares);
        openDemoAccount.setCustomerNo(null);
        openDemoAccount.setHandlInst("1");

        if (getView() != null) {
            getView().showLoader();
        }

        userManager.userRegister(openDemoAccount, new UserManager.UserRegisterListener() {
            @Override
            public void onUserRegisterError(InteractionException exception) {
                if (getView() != null) {
                    getView().hideLoader();
                    getView().showOpenDemoAccountError(exception.getMessage());
                }
            }

            @Override
            public void onUserRegisterSuccess(UserResult successResponse) {
                if (getView() != null) {
                    getView().hideLoader();
                    // Passes on the phone exactly as submitted, so the confirmation screen uses
                    // the same number the server received.
                    getView().navigateToOtpConfirm(phone);
                }
            }
        });
    }

    @Override
    public String getCommunicationUrl() {
        // Returns null when no config is loaded. The fragment's link then ignores taps, because it
        // checks for a null or empty url.
        if (appManager.getAppConfig() != null)
            return appManager.getAppConfig().getK002().getCommunicationPermit();
        else
            return null;
    }

    @Override
    public String getKvkkUrl() {
        if (appManager.getAppConfig() != null)
            return appManager.getAppConfig().getK002().getKvkk();
        else
            return null;
    }

    @Override
    public String getPrivacyPolicyUrl() {
        if (appManager.getAppConfig() != null)
            return appManager.getAppConfig().getK002().getPrivacyPolicy();
        else
            return null;
    }

    @Override
    public boolean isSelectedLangTr() {
        // Any other language, including an unset value, counts as not Turkish.
        return selectedLanguageProperty.getValue() == SelectedLanguageProperty.Language.TR;
    }
}
