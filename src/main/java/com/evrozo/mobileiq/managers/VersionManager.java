/*
 * Checks whether the running build is older than the version the selected company requires, and
 * offers a way out when it is. isVersionControl only reports the check and shows nothing, so
 * callers decide when to follow it with showUpdateCompanyRequiredMessage. That method shows a
 * warning dialog whose button sends the user to the store link from the app config and closes the
 * current screen.
 */
package com.evrozo.mobileiq.managers;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.evrozo.mobile.framework.infrastructure.BaseApplication;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class VersionManager {

    private CompanyManager companyManager;
    private AppManager appManager;

    @Inject
    public VersionManager(CompanyManager companyManager, AppManager appManager) {
        this.appManager = appManager;
        this.companyManager = companyManager;
    }

    public boolean isVersionControl() {
        // True only when a company is selected and its required version is strictly greater than
        // the running one: required 12 with installed 11 gives true, 12 with 12 gives false, and
        // no selected company gives false.
        return companyManager.getSelectedCompany() != null && companyManager.getSelectedCompany().getAppVersion() > BaseApplication.getAppVersion();
    }

    public void showUpdateCompanyRequiredMessage(Activity activity) {
        // The dialog's button handler is the only route into openAppStore, so nothing leaves the
        // screen until the user presses it.
        DialogHelpers.showWarnDialog(activity, activity.getString(R.string.updateNeeded), (dialog, which) -> openAppStore(activity, dialog, which));
    }

    private void openAppStore(Activity activity, DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(appManager.getAppConfig().getStore()));
        activity.startActivity(intent);
        // Finishing after startActivity removes the out-of-date screen from the back stack once
        // the store link has been handed off.
        activity.finish();
    }
}
