/*
 * Dagger-generated member injector that fills ModifyOrderBusinessView's package-private
 * systemSettings field from a provider. It can write the field directly because it sits in the
 * same package.
 */
package com.evrozo.mobile.mtxtradeui.view.order.modify.base;

import com.evrozo.mobile.framework.infrastructure.SystemSettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ModifyOrderBusinessView_MembersInjector<VH extends ModifyOrderViewHolder> implements MembersInjector<ModifyOrderBusinessView<VH>> {
  private final Provider<SystemSettings> systemSettingsProvider;

  public ModifyOrderBusinessView_MembersInjector(Provider<SystemSettings> systemSettingsProvider) {
    this.systemSettingsProvider = systemSettingsProvider;
  }

  /**
   * Factory used by the generated component; the type parameter is only passed through.
   */
  public static <VH extends ModifyOrderViewHolder> MembersInjector<ModifyOrderBusinessView<VH>> create(
      Provider<SystemSettings> systemSettingsProvider) {
    return new ModifyOrderBusinessView_MembersInjector<VH>(systemSettingsProvider);
  }

  @InjectedFieldSignature("com.evrozo.mobile.mtxtradeui.view.order.modify.base.ModifyOrderBusinessView.systemSettings")
  public static <VH extends ModifyOrderViewHolder> void injectSystemSettings(
      ModifyOrderBusinessView<VH> instance, SystemSettings systemSettings) {
    // Writes the field directly, which the shared package allows without a setter.
    instance.systemSettings = systemSettings;
  }

  @Override
  public void injectMembers(ModifyOrderBusinessView<VH> instance) {
    // Asks the provider on each injection. Whether the same instance comes back depends on the
    // provider's binding.
    injectSystemSettings(instance, systemSettingsProvider.get());
  }
}
