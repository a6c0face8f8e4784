/*
 * Dagger-generated injector for the cancel fragment that fills fields from three levels of the
 * class chain in order. It sets the child fragment injector from the framework base fragment, then
 * the logger and event manager from the app's own base fragment. Last comes the business view
 * declared on the fragment itself. Each injectMembers call asks every provider for a fresh value;
 * whether that is a new instance depends on the binding.
 */
package com.evrozo.mobileiq.view.order;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxtradeui.view.order.cancel.OrderCancelBusinessView;
import com.evrozo.mobile.mtxtradeui.view.order.cancel.OrderCancelViewHolder;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderCancelFragment_MembersInjector implements MembersInjector<OrderCancelFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  /**
   * Provider for the business view; its binding decides whether each injected fragment gets its
   * own instance.
   */
  private final Provider<OrderCancelBusinessView<OrderCancelViewHolder>> businessViewProvider;

  public OrderCancelFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<OrderCancelBusinessView<OrderCancelViewHolder>> businessViewProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.businessViewProvider = businessViewProvider;
  }

  public static MembersInjector<OrderCancelFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<OrderCancelBusinessView<OrderCancelViewHolder>> businessViewProvider) {
    return new OrderCancelFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, businessViewProvider);
  }

  @Override
  public void injectMembers(OrderCancelFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Fully qualified because the simple name BaseFragment_MembersInjector is already taken by the
    // framework import.
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectBusinessView(instance, businessViewProvider.get());
  }

  /**
   * Static setter that other generated code can call to inject only this field; it assigns the
   * package-private field directly.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.order.OrderCancelFragment.businessView")
  public static void injectBusinessView(OrderCancelFragment instance,
      OrderCancelBusinessView<OrderCancelViewHolder> businessView) {
    instance.businessView = businessView;
  }
}
