/*
 * Binds the parameter-input screen's view holder, presenter contract and holder-typed view to
 * their implementations. The PerScreen scope on the presenter binding makes the contract resolve
 * to a single WarrantCalculatorPresenter per scoped component; the holder and view bindings carry
 * no scope here.
 */
package com.evrozo.mobile.warrantcalculator.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.warrantcalculator.ui.params.WarrantCalculatorContract;
import com.evrozo.mobile.warrantcalculator.ui.params.WarrantCalculatorPresenter;
import com.evrozo.mobile.warrantcalculator.ui.params.WarrantCalculatorView;
import com.evrozo.mobile.warrantcalculator.ui.params.WarrantCalculatorViewHolder;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WarrantCalculatorViewModule {
    @Binds
    abstract BusinessViewHolder bindViewHolder(WarrantCalculatorViewHolder viewHolder);

    @PerScreen
    @Binds
    abstract WarrantCalculatorContract.WarrantCalculatorPresenterContract bindPresenter(WarrantCalculatorPresenter presenter);

    @Binds
    abstract BusinessView<WarrantCalculatorViewHolder> bindView(WarrantCalculatorView<WarrantCalculatorViewHolder> view);
}
