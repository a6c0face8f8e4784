/*
 * Dagger module for the SMS authentication step of company login. It binds the view holder, the
 * business view and the presenter contract to their concrete types.
 */
package com.evrozo.mobile.mtxtradeui.di;

import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.mtxtradeui.view.companylogin.CompanyLoginSmsAuthenticationPresenter;
import com.evrozo.mobile.mtxtradeui.view.companylogin.CompanyLoginSmsAuthenticationView;
import com.evrozo.mobile.mtxtradeui.view.companylogin.CompanyLoginSmsContract;
import com.evrozo.mobile.mtxtradeui.view.companylogin.CompanyLoginSmsViewHolder;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CompanyLoginSmsAuthenticationModule {


    @Binds
    abstract BusinessViewHolder bindViewHolder(CompanyLoginSmsViewHolder viewHolder);

    /**
     * The business view's type argument is the SMS view holder, which matches the
     * BusinessView<CompanyLoginSmsViewHolder> key that injectees request.
     */
    @Binds
    abstract BusinessView<CompanyLoginSmsViewHolder> bindBusinessView(
            CompanyLoginSmsAuthenticationView<CompanyLoginSmsViewHolder> implementedView);

    /**
     * This binding has no scope annotation, so whether the presenter is shared depends on how
     * CompanyLoginSmsAuthenticationPresenter itself is provided. An unscoped class gives each
     * injection site its own instance.
     */
    @Binds
    public abstract CompanyLoginSmsContract.CompanyLoginSmsAuthenticationPresenterContract bindsPresenter(CompanyLoginSmsAuthenticationPresenter companyLoginSmsAuthenticationPresenter);

}
