/*
 * Hosts the company login flow. It always opens CompanyMainLoginFragment first and passes its own
 * arguments on unchanged as that fragment's starting bundle.
 */
package com.evrozo.mobileiq.view.companies.login;

import android.os.Bundle;

import com.evrozo.mobile.framework.infrastructure.BaseFragment;
import com.evrozo.mobile.framework.infrastructure.NavigatorFragment;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobileiq.view.companies.login.mainlogin.CompanyMainLoginFragment;

import javax.inject.Inject;

public class CompanyLoginNavigator extends NavigatorFragment {

    @Inject
    CompanyManager companyManager;

    /**
     * Builds the arguments a caller sets on this navigator. getInitialBundle passes them on as
     * they are, so the flag reaches the first fragment.
     */
    public static Bundle getOpeningBundle(boolean isOnSplash){
        Bundle bundle = new Bundle();
        bundle.putBoolean(BundleParameters.IS_FROM_SPLASH, isOnSplash);
        return bundle;
    }

    public static class BundleParameters {
        /**
         * The stored key text differs from the constant's name, so readers must look the value up
         * through the constant.
         */
        public static final String IS_FROM_SPLASH = "LOGIN_ON_START";
    }

    @Override
    public Bundle getInitialBundle() {
        return getArguments();
    }

    @Override
    public Class<? extends BaseFragment> getInitialFragment() {
        return CompanyMainLoginFragment.class;
    }
}
