/*
 * Binds the license screen's view holder, view and presenter to the framework and contract types
 * that other code asks for, so injection hands out the license implementations whenever those
 * general types are requested.
 */
package com.solrera.internal.mtxlicense.di;

import com.solrera.internal.mtxlicense.views.LicenseBusinessView;
import com.solrera.internal.mtxlicense.views.LicenseBusinessViewContract;
import com.solrera.internal.mtxlicense.views.LicenseBusinessViewHolder;
import com.solrera.internal.mtxlicense.views.LicenseBusinessViewPresenter;
import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.framework.ui.BusinessViewHolder;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LicenseBusinessViewModule {

    @Binds
    abstract BusinessViewHolder bindViewHolder(LicenseBusinessViewHolder model);

    @Binds
    abstract BusinessView<LicenseBusinessViewHolder> bindView(LicenseBusinessView<LicenseBusinessViewHolder> view);

    /**
     * Scoped with PerScreen, so requests within one screen scope share the same presenter
     * instance.
     */
    @PerScreen
    @Binds
    public abstract LicenseBusinessViewContract.Presenter providePresenter(LicenseBusinessViewPresenter presenter);

}
