/*
 * Fills the injectable members of an existing StockModifyOrderBusinessView. The stock view has no
 * injected fields of its own, so injectMembers only delegates SystemSettings to the base class
 * injector, taking a value from the provider on each call.
 */
package com.evrozo.mobile.mtxtradeui.view.order.modify.stock;

import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.mtxtradeui.view.order.modify.base.ModifyOrderBusinessView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class StockModifyOrderBusinessView_MembersInjector<VH extends StockModifyOrderViewHolder> implements MembersInjector<StockModifyOrderBusinessView<VH>> {
    private final Provider<SystemSettings> systemSettingsProvider;

    public StockModifyOrderBusinessView_MembersInjector(Provider<SystemSettings> systemSettingsProvider) {
        this.systemSettingsProvider = systemSettingsProvider;
    }

    public static <VH extends StockModifyOrderViewHolder> MembersInjector<StockModifyOrderBusinessView<VH>> create(Provider<SystemSettings> systemSettingsProvider) {
        return new StockModifyOrderBusinessView_MembersInjector<VH>(systemSettingsProvider);
    }

    @Override
    public void injectMembers(StockModifyOrderBusinessView<VH> instance) {
        // The same step the factory performs after construction.
        ModifyOrderBusinessView_MembersInjector.injectSystemSettings(instance, systemSettingsProvider.get());
    }
}
