/*
 * Wires itself up in its constructor by building a FutureOptionRFVComponent from the application
 * component and injecting its own members, so the application component must exist before any
 * instance is made.
 */
package com.evrozo.mobileiq.view.bistlist.futureOptionRFV.business;

import com.evrozo.mobile.datatable.ui.futureOptionRFV.ContractFutureOptionRFV;
import com.evrozo.mobile.datatable.ui.futureOptionRFV.PresenterFutureOptionRFV;
import com.evrozo.mobileiq.infrastructure.app.BaseIqApplication;

public class FutureOptionRFVPresenterImp extends PresenterFutureOptionRFV<ContractFutureOptionRFV, FutureOptionRFVResourceManagerImp> {

    public FutureOptionRFVPresenterImp() {
        BaseIqApplication.getAppComponent().futureOptionRFVComponent().build().inject(this);

    }
}
