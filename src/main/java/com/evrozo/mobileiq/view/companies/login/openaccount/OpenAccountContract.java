/*
 * Defines the agreement between the open-account screen and its presenter. The presenter loads
 * cities and submits a demo account. It then calls back into the view to toggle the loader, fill
 * the city list, report errors or move on to phone confirmation.
 */
package com.evrozo.mobileiq.view.companies.login.openaccount;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.belmenex.bridgemodule.data.models.countorcitylist.CountryOrCityList;

public class OpenAccountContract {

    public interface OpenAccountView extends ViewContract {

        void showLoader();

        void hideLoader();

        void setCityList(CountryOrCityList cityList);

        void showOpenDemoAccountError(String message);

        void navigateToOtpConfirm(String phoneNumber);

        void showCityListError(String message);

    }

    public interface OpenAccountPresenter extends PresenterContract<OpenAccountView> {

        void getCityList();

        /**
         * city is a numeric city id, not the name shown in the spinner.
         */
        void openDemoAccount(String name, String lastName, String email, String address, int city, String phone);

        String getCommunicationUrl();

        String getKvkkUrl();

        String getPrivacyPolicyUrl();

        boolean isSelectedLangTr();
    }
}
