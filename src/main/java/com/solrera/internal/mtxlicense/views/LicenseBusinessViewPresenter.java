/*
 * Fills the license view from the licenses held by the user manager once a view is attached. An
 * empty list shows the no-license message; otherwise the list itself is handed over.
 */
package com.solrera.internal.mtxlicense.views;

import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;

import javax.inject.Inject;

public class LicenseBusinessViewPresenter extends BasePresenter<LicenseBusinessViewContract.View> implements LicenseBusinessViewContract.Presenter {

    private UserManager userManager;

    @Inject
    LicenseBusinessViewPresenter(UserManager userManager) {
        this.userManager = userManager;
    }

    @Override
    protected void onViewAttached() {
        // Does nothing when no view is present.
        if (getView() != null) {
            if (userManager.getLicenses().size() == 0) {
                getView().showNoLicenseView();
            } else {
                getView().showLicenseList(userManager.getLicenses());
            }
        }
    }

    @Override
    protected void onViewDetached() {

    }

}
