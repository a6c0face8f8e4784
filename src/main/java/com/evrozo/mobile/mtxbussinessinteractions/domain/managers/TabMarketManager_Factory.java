/*
 * Supplies TabMarketManager objects through Dagger's Factory interface by holding providers for
 * its three dependencies. On each get() it resolves them and passes them to the constructor
 * through newInstance. Nothing is cached here, and TabMarketManager carries no scope annotation,
 * so each get() builds a new manager.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ModifyTabMarketInteraction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TabMarketManager_Factory implements Factory<TabMarketManager> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ModifyTabMarketInteraction> modifyTabMarketInteractionProvider;

  public TabMarketManager_Factory(Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ModifyTabMarketInteraction> modifyTabMarketInteractionProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.modifyTabMarketInteractionProvider = modifyTabMarketInteractionProvider;
  }

  public static TabMarketManager_Factory create(Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ModifyTabMarketInteraction> modifyTabMarketInteractionProvider) {
    return new TabMarketManager_Factory(appManagerProvider, userManagerProvider, modifyTabMarketInteractionProvider);
  }

  public static TabMarketManager newInstance(AppManager appManager, UserManager userManager,
      ModifyTabMarketInteraction modifyTabMarketInteraction) {
    return new TabMarketManager(appManager, userManager, modifyTabMarketInteraction);
  }

  @Override
  public TabMarketManager get() {
    // Resolves the three providers in constructor order; a provider that throws stops
    // construction.
    return newInstance(appManagerProvider.get(), userManagerProvider.get(), modifyTabMarketInteractionProvider.get());
  }
}
