/*
 * Dagger factory for ViopModifyOrderBusinessView. get() first builds the view through its
 * constructor with the view holder, UI settings manager and presenter contract. It then sets
 * SystemSettings by field injection through the base class's members injector. Because that
 * injection happens after the constructor returns, SystemSettings is not yet set inside the
 * constructor. Calling newInstance alone skips the second step.
 */
package com.evrozo.mobile.mtxtradeui.view.order.modify.viop;

import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.mtxtradeui.view.order.modify.base.ModifyOrderBusinessView_MembersInjector;
import com.evrozo.mobile.uiframework.UISettingsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ViopModifyOrderBusinessView_Factory<VH extends ViopModifyOrderViewHolder> implements Factory<ViopModifyOrderBusinessView<VH>> {
    private final Provider<VH> viewHolderProvider;

    private final Provider<UISettingsManager> uiSettingsManagerProvider;

    // The presenter contract is used as a raw type, so this provider is not tied to VH or to any
    // particular view contract.
    private final Provider<ViopModifyOrderContract.ViopModifyOrderPresenterContract> presenterContractProvider;

    // Kept apart from the constructor providers because SystemSettings is a member of
    // ModifyOrderBusinessView, not a constructor parameter.
    private final Provider<SystemSettings> systemSettingsProvider;

    public ViopModifyOrderBusinessView_Factory(Provider<VH> viewHolderProvider,
            Provider<UISettingsManager> uiSettingsManagerProvider,
            Provider<ViopModifyOrderContract.ViopModifyOrderPresenterContract> presenterContractProvider,
            Provider<SystemSettings> systemSettingsProvider) {
        this.viewHolderProvider = viewHolderProvider;
        this.uiSettingsManagerProvider = uiSettingsManagerProvider;
        this.presenterContractProvider = presenterContractProvider;
        this.systemSettingsProvider = systemSettingsProvider;
    }

    @Override
    public ViopModifyOrderBusinessView<VH> get() {
        ViopModifyOrderBusinessView<VH> instance = newInstance(viewHolderProvider.get(), uiSettingsManagerProvider.get(), presenterContractProvider.get());
        // Must follow construction; without this line the instance's SystemSettings stays unset.
        ModifyOrderBusinessView_MembersInjector.injectSystemSettings(instance, systemSettingsProvider.get());
        return instance;
    }

    public static <VH extends ViopModifyOrderViewHolder> ViopModifyOrderBusinessView_Factory<VH> create(
            Provider<VH> viewHolderProvider,
            Provider<UISettingsManager> uiSettingsManagerProvider,
            Provider<ViopModifyOrderContract.ViopModifyOrderPresenterContract> presenterContractProvider,
            Provider<SystemSettings> systemSettingsProvider) {
        return new ViopModifyOrderBusinessView_Factory<VH>(viewHolderProvider, uiSettingsManagerProvider, presenterContractProvider, systemSettingsProvider);
    }

    // Returns an instance whose SystemSettings is still unset, so callers using it directly must
    // inject that member themselves, as get() does.
    public static <VH extends ViopModifyOrderViewHolder> ViopModifyOrderBusinessView<VH> newInstance(VH viewHolder,
            UISettingsManager uiSettingsManager, ViopModifyOrderContract.ViopModifyOrderPresenterContract presenterContract) {
        return new ViopModifyOrderBusinessView<VH>(viewHolder, uiSettingsManager, presenterContract);
    }
}
