package com.evrozo.mobileiq.view.symboldetail.companyCard;

import com.evrozo.companycard.view.CompanyCardPresenter;
import com.evrozo.companycard.view.CompanyCardViewContract;
import com.evrozo.mobileiq.infrastructure.app.BaseIqApplication;

public class CompanyCardPresenterImp extends CompanyCardPresenter<CompanyCardViewContract, CompanyCardResourceManagerImp> {

    //region ##Constructor##

    public CompanyCardPresenterImp() {
        // Injection happens after the superclass constructor has finished. Fields it fills are
        // unset during that constructor.
        BaseIqApplication.getAppComponent().companyCardComponent().build().inject(this);
    }

    //endregion
}
