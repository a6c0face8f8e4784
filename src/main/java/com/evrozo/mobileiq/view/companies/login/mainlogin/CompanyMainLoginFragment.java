/*
 * Closes the hosting activity with RESULT_OK after the base onSuccess opens its connections,
 * skipping result and finish when detached.
 */
package com.evrozo.mobileiq.view.companies.login.mainlogin;

import android.app.Activity;

public class CompanyMainLoginFragment extends BaseMainLoginFragment {

    @Override
    public void onSuccess() {
        super.onSuccess();

        if (getLifecycleActivity() != null) {
            getLifecycleActivity().setResult(Activity.RESULT_OK);
            getLifecycleActivity().finish();
        }
    }
}
