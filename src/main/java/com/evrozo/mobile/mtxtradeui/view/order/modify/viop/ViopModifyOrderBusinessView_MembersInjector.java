/*
 * Sets the SystemSettings member on an already constructed ViopModifyOrderBusinessView. It
 * delegates to ModifyOrderBusinessView_MembersInjector because that member is declared on the base
 * class. This is the same step the factory's get() performs, available here for instances built
 * without that factory.
 */
package com.evrozo.mobile.mtxtradeui.view.order.modify.viop;

import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.mtxtradeui.view.order.modify.base.ModifyOrderBusinessView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ViopModifyOrderBusinessView_MembersInjector<VH extends ViopModifyOrderViewHolder> implements MembersInjector<ViopModifyOrderBusinessView<VH>> {
    private final Provider<SystemSettings> systemSettingsProvider;

    public ViopModifyOrderBusinessView_MembersInjector(
            Provider<SystemSettings> systemSettingsProvider) {
        this.systemSettingsProvider = systemSettingsProvider;
    }

    @Override
    public void injectMembers(ViopModifyOrderBusinessView<VH> instance) {
        // The provider is asked on every call, so each injected instance receives whatever
        // SystemSettings the provider returns at that moment.
        ModifyOrderBusinessView_MembersInjector.injectSystemSettings(instance, systemSettingsProvider.get());
    }

    public static <VH extends ViopModifyOrderViewHolder> MembersInjector<ViopModifyOrderBusinessView<VH>> create(
            Provider<SystemSettings> systemSettingsProvider) {
        return new ViopModifyOrderBusinessView_MembersInjector<VH>(systemSettingsProvider);
    }
}
