/*
 * Dagger module binding the result screen's interfaces to their implementations: the generic view
 * holder, the presenter contract and the view typed by its holder. Only the presenter binding is
 * scoped PerScreen, so within a component of that scope the contract resolves to one shared
 * presenter instance.
 */
package com.evrozo.mobile.warrantcalculator.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.warrantcalculator.ui.result.WarrantCalculatorResultContract;
import com.evrozo.mobile.warrantcalculator.ui.result.WarrantCalculatorResultPresenter;
import com.evrozo.mobile.warrantcalculator.ui.result.WarrantCalculatorResultView;
import com.evrozo.mobile.warrantcalculator.ui.result.WarrantCalculatorResultViewHolder;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WarrantCalculatorResultViewModule {
    @Binds
    abstract BusinessViewHolder bindViewHolder(WarrantCalculatorResultViewHolder viewHolder);

    @PerScreen
    @Binds
    abstract WarrantCalculatorResultContract.WarrantCalculatorResultPresenterContract bindPresenter(WarrantCalculatorResultPresenter presenter);

    @Binds
    abstract BusinessView<WarrantCalculatorResultViewHolder> bindView(WarrantCalculatorResultView<WarrantCalculatorResultViewHolder> view);
}
