/*
 * Sets SystemSettings on an already built business view by handing it to the base class's
 * injector, the same step the factory's get performs after construction; create only wraps the
 * provider.
 */
package com.evrozo.mobileiq.view.order.edit.viop;

import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.mtxtradeui.view.order.modify.base.ModifyOrderBusinessView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class IQViopOrderModifyBusinessView_MembersInjector implements MembersInjector<IQViopOrderModifyBusinessView> {
  private final Provider<SystemSettings> systemSettingsProvider;

  public IQViopOrderModifyBusinessView_MembersInjector(Provider<SystemSettings> systemSettingsProvider) {
    this.systemSettingsProvider = systemSettingsProvider;
  }

  public static MembersInjector<IQViopOrderModifyBusinessView> create(
      Provider<SystemSettings> systemSettingsProvider) {
    return new IQViopOrderModifyBusinessView_MembersInjector(systemSettingsProvider);
  }

  @Override
  public void injectMembers(IQViopOrderModifyBusinessView instance) {
    // The provider is queried on every call, so each injected view gets whatever instance the
    // provider hands out at that moment.
    ModifyOrderBusinessView_MembersInjector.injectSystemSettings(instance, systemSettingsProvider.get());
  }
}
