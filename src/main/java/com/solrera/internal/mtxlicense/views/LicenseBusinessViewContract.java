/*
 * Pairs the license screen's presenter and view. The view can show either a list of licenses or a
 * notice that there are none.
 */
package com.solrera.internal.mtxlicense.views;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.belmenex.bridgemodule.models.response.licensemodel.LicenseList;

import java.util.List;

public class LicenseBusinessViewContract {

    public LicenseBusinessViewContract() {
    }

    public interface Presenter extends PresenterContract<View> {
    }

    public interface View extends ViewContract {

        /**
         * LicenseBusinessViewPresenter calls this only with a non-empty list.
         */
        void showLicenseList(List<LicenseList> licenseList);

        void showNoLicenseView();

    }
}
