/*
 * Dagger-generated members injector that fills the injected fields of ViopOrderEditFragment,
 * including those declared in the framework and app BaseFragment classes. It holds one Provider
 * per field, passed in through create or the constructor. injectMembers takes one value from each
 * provider and assigns it through static per-field methods, setting the base-class fields before
 * the fragment's own two fields.
 */
package com.evrozo.mobileiq.view.order.edit;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.mobileiq.view.order.edit.viop.IQViopOrderModifyBusinessView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ViopOrderEditFragment_MembersInjector implements MembersInjector<ViopOrderEditFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Feeds the FireBaseEventManager field of the app BaseFragment; fireBaseEventManagerProvider
   * feeds the fragment's own field of the same type.
   */
  private final Provider<FireBaseEventManager> baseFireBaseEventManagerProvider;

  private final Provider<IQViopOrderModifyBusinessView> viopModifyOrderBusinessViewProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public ViopOrderEditFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> baseFireBaseEventManagerProvider,
      Provider<IQViopOrderModifyBusinessView> viopModifyOrderBusinessViewProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.baseFireBaseEventManagerProvider = baseFireBaseEventManagerProvider;
    this.viopModifyOrderBusinessViewProvider = viopModifyOrderBusinessViewProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
  }

  public static MembersInjector<ViopOrderEditFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> baseFireBaseEventManagerProvider,
      Provider<IQViopOrderModifyBusinessView> viopModifyOrderBusinessViewProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider) {
    return new ViopOrderEditFragment_MembersInjector(
        childFragmentInjectorProvider, loggerProvider, baseFireBaseEventManagerProvider, viopModifyOrderBusinessViewProvider, fireBaseEventManagerProvider);
  }

  @Override
  public void injectMembers(ViopOrderEditFragment instance) {
    // Base-class fields come first; the app-package injector shares its simple name with the
    // imported framework injector, hence the fully qualified calls.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, baseFireBaseEventManagerProvider.get());
    // The fragment's own fields come last, with each provider asked once per injection.
    injectViopModifyOrderBusinessView(instance, viopModifyOrderBusinessViewProvider.get());
    injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
  }

  /**
   * The annotation records which field this method writes; the package-private field can only be
   * assigned directly from this package.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.order.edit.ViopOrderEditFragment.viopModifyOrderBusinessView")
  public static void injectViopModifyOrderBusinessView(ViopOrderEditFragment instance,
      IQViopOrderModifyBusinessView viopModifyOrderBusinessView) {
    instance.viopModifyOrderBusinessView = viopModifyOrderBusinessView;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.order.edit.ViopOrderEditFragment.fireBaseEventManager")
  public static void injectFireBaseEventManager(ViopOrderEditFragment instance,
      FireBaseEventManager fireBaseEventManager) {
    instance.fireBaseEventManager = fireBaseEventManager;
  }
}
