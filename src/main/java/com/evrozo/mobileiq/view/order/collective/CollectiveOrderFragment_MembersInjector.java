/*
 * Dagger MembersInjector for CollectiveOrderFragment. It keeps one Provider for each injected
 * field, and injectMembers takes a value from each Provider and assigns it. The framework base
 * fragment's child injector is set first, then the app base fragment's logger and event manager,
 * then the fragment's own businessView.
 */
package com.evrozo.mobileiq.view.order.collective;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxtradeui.view.order.cancel.collective.OrderCancelCollectiveBusinessView;
import com.evrozo.mobile.mtxtradeui.view.order.cancel.collective.OrderCancelCollectiveViewHolder;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CollectiveOrderFragment_MembersInjector implements MembersInjector<CollectiveOrderFragment> {
  /**
   * Each Provider is queried once per injectMembers call and never stored beyond the constructor's
   * assignments.
   */
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<OrderCancelCollectiveBusinessView<OrderCancelCollectiveViewHolder>> businessViewProvider;

  public CollectiveOrderFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<OrderCancelCollectiveBusinessView<OrderCancelCollectiveViewHolder>> businessViewProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.businessViewProvider = businessViewProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same four providers in the same
   * order.
   */
  public static MembersInjector<CollectiveOrderFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<OrderCancelCollectiveBusinessView<OrderCancelCollectiveViewHolder>> businessViewProvider) {
    return new CollectiveOrderFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, businessViewProvider);
  }

  @Override
  public void injectMembers(CollectiveOrderFragment instance) {
    // Superclass fields are filled before the subclass field, through the injectors of the two
    // base fragment classes.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectBusinessView(instance, businessViewProvider.get());
  }

  /**
   * Assigns the field directly, which works because businessView is package-private and this class
   * is in the same package. InjectedFieldSignature records which field is set.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.order.collective.CollectiveOrderFragment.businessView")
  public static void injectBusinessView(CollectiveOrderFragment instance,
      OrderCancelCollectiveBusinessView<OrderCancelCollectiveViewHolder> orderCancelCollectiveBusinessView) {
    instance.businessView = orderCancelCollectiveBusinessView;
  }
}
