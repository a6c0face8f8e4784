/*
 * Dagger members injector that fills the system settings member of an already built business view
 * by passing it to the base modify-order members injector.
 */
package com.evrozo.mobileiq.view.order.edit.stock;

import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.mtxtradeui.view.order.modify.base.ModifyOrderBusinessView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class IQStockOrderModifyBusinessView_MembersInjector implements MembersInjector<IQStockOrderModifyBusinessView> {
  private final Provider<SystemSettings> systemSettingsProvider;

  public IQStockOrderModifyBusinessView_MembersInjector(
      Provider<SystemSettings> systemSettingsProvider) {
    this.systemSettingsProvider = systemSettingsProvider;
  }

  public static MembersInjector<IQStockOrderModifyBusinessView> create(
      Provider<SystemSettings> systemSettingsProvider) {
    return new IQStockOrderModifyBusinessView_MembersInjector(systemSettingsProvider);
  }

  @Override
  public void injectMembers(IQStockOrderModifyBusinessView instance) {
    // Takes a fresh value from the provider on every call.
    ModifyOrderBusinessView_MembersInjector.injectSystemSettings(instance, systemSettingsProvider.get());
  }
}
