/*
 * Dagger module for the general order screen. It resolves BusinessViewHolder,
 * BusinessView<GeneralViewHolder> and the presenter contract to the general order classes.
 */
package com.evrozo.mobile.mtxtradeui.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.mtxtradeui.view.order.general.GeneralBusinessView;
import com.evrozo.mobile.mtxtradeui.view.order.general.GeneralContract;
import com.evrozo.mobile.mtxtradeui.view.order.general.GeneralPresenter;
import com.evrozo.mobile.mtxtradeui.view.order.general.GeneralViewHolder;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GeneralModule {
    @Binds
    abstract BusinessViewHolder bindViewHolder(GeneralViewHolder viewHolder);

    @Binds
    abstract BusinessView<GeneralViewHolder> bindBusinessView(
            GeneralBusinessView<GeneralViewHolder> implementedView);

    @PerScreen
    @Binds
    public abstract GeneralContract.GeneralPresenterContract proivder(GeneralPresenter presenter);
}
