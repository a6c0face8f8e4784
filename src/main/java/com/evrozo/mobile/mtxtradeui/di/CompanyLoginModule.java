/*
 * Dagger module for the company login screen. It points the generic BusinessViewHolder and
 * BusinessView types, and the login presenter contract, at their company login implementations.
 */
package com.evrozo.mobile.mtxtradeui.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.mtxtradeui.view.companylogin.CompanyLoginBusinessView;
import com.evrozo.mobile.mtxtradeui.view.companylogin.CompanyLoginContract;
import com.evrozo.mobile.mtxtradeui.view.companylogin.CompanyLoginPresenter;
import com.evrozo.mobile.mtxtradeui.view.companylogin.CompanyLoginViewHolder;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CompanyLoginModule {


    /**
     * BusinessViewHolder is bound without a qualifier, so only one such binding may exist in any
     * component that installs this module.
     */
    @Binds
    abstract BusinessViewHolder bindViewHolder(CompanyLoginViewHolder viewHolder);

    @Binds
    abstract BusinessView<CompanyLoginViewHolder> bindBusinessView(
            CompanyLoginBusinessView<CompanyLoginViewHolder> implementedView);

    @Binds
    @PerScreen
    public abstract CompanyLoginContract.CompanyLoginPresenterContract bindsPresenter(CompanyLoginPresenter chartPresenter);

}
