/*
 * Dagger factory that builds TabOrderListManager. On every call, get() takes an AppManager, a
 * UserManager and a ModifyTabOrderListInteraction from their providers and passes them to
 * newInstance, which calls the injected constructor. Nothing is cached here, so each get() returns
 * a new manager. create wraps the providers in a new factory, and newInstance serves callers that
 * already hold the three instances.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.ModifyTabOrderListInteraction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TabOrderListManager_Factory implements Factory<TabOrderListManager> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ModifyTabOrderListInteraction> modifyTabOrderListInteractionProvider;

  public TabOrderListManager_Factory(Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ModifyTabOrderListInteraction> modifyTabOrderListInteractionProvider) {
    this.appManagerProvider = appManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.modifyTabOrderListInteractionProvider = modifyTabOrderListInteractionProvider;
  }

  @Override
  public TabOrderListManager get() {
    // Java evaluates the arguments left to right, so the providers are read in constructor order;
    // if one throws, the later ones are not read and no manager is built.
    return newInstance(appManagerProvider.get(), userManagerProvider.get(), modifyTabOrderListInteractionProvider.get());
  }

  public static TabOrderListManager_Factory create(Provider<AppManager> appManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ModifyTabOrderListInteraction> modifyTabOrderListInteractionProvider) {
    return new TabOrderListManager_Factory(appManagerProvider, userManagerProvider, modifyTabOrderListInteractionProvider);
  }

  public static TabOrderListManager newInstance(AppManager appManager, UserManager userManager,
      ModifyTabOrderListInteraction modifyTabOrderListInteraction) {
    return new TabOrderListManager(appManager, userManager, modifyTabOrderListInteraction);
  }
}
