/*
 * Sets the dependencies of an OrderDetailFragment from six providers. The create factory or the
 * constructor stores the providers, and injectMembers later takes one value from each and writes
 * it into the fragment. It fills the fields in three groups: first the framework base fragment's
 * child injector, then the app base fragment's logger and event manager, and last the fragment's
 * own business view, number formatter and presenter. It keeps no state other than the providers,
 * so it can be reused for any number of fragments.
 */
package com.evrozo.mobileiq.view.order;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxtradeui.view.order.detail.OrderDetailBusinessView;
import com.evrozo.mobile.mtxtradeui.view.order.detail.OrderDetailViewHolder;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Each instance is bound to the providers given at construction, and every injectMembers call
 * reads from those same providers.
 */
@DaggerGenerated
public final class OrderDetailFragment_MembersInjector implements MembersInjector<OrderDetailFragment> {
  /**
   * One provider per injected field. Each is resolved only when injectMembers runs, not when this
   * object is built.
   */
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjector;

  private final Provider<Logger> logger;

  private final Provider<FireBaseEventManager> fireBaseEventManager;

  private final Provider<OrderDetailBusinessView<OrderDetailViewHolder>> businessViewProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<OrderNavigatorContract.OrderNavigatorPresenterContract> presenterProvider;

  public OrderDetailFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjector,
      Provider<Logger> logger, Provider<FireBaseEventManager> fireBaseEventManager,
      Provider<OrderDetailBusinessView<OrderDetailViewHolder>> businessViewProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<OrderNavigatorContract.OrderNavigatorPresenterContract> presenterProvider) {
    this.childFragmentInjector = childFragmentInjector;
    this.logger = logger;
    this.fireBaseEventManager = fireBaseEventManager;
    this.businessViewProvider = businessViewProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Gives the same result as the constructor. The parameter order must match the constructor's,
   * because both pass the providers in position order.
   */
  public static MembersInjector<OrderDetailFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjector,
      Provider<Logger> logger, Provider<FireBaseEventManager> fireBaseEventManager,
      Provider<OrderDetailBusinessView<OrderDetailViewHolder>> businessViewProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<OrderNavigatorContract.OrderNavigatorPresenterContract> presenterProvider) {
    return new OrderDetailFragment_MembersInjector(childFragmentInjector, logger, fireBaseEventManager, businessViewProvider, numberFormatHelperProvider, presenterProvider);
  }

  /**
   * Calls get() on every provider on each call, so each fragment gets whatever its provider
   * returns at that moment. Base class fields are filled before this fragment's own fields.
   */
  @Override
  public void injectMembers(OrderDetailFragment instance) {
    // The child fragment injector belongs to the framework's BaseFragment. The next two calls use
    // the app package's BaseFragment injector, a different class with the same simple name.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjector.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, logger.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManager.get());
    injectBusinessView(instance, businessViewProvider.get());
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so businessView must stay visible to this package. If the field is
   * made private, this assignment no longer compiles.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.order.OrderDetailFragment.businessView")
  public static void injectBusinessView(OrderDetailFragment instance,
      OrderDetailBusinessView<OrderDetailViewHolder> businessView) {
    instance.businessView = businessView;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.order.OrderDetailFragment.numberFormatHelper")
  public static void injectNumberFormatHelper(OrderDetailFragment instance,
      NumberFormatHelper numberFormatHelper) {
    instance.numberFormatHelper = numberFormatHelper;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.order.OrderDetailFragment.presenter")
  public static void injectPresenter(OrderDetailFragment instance,
      OrderNavigatorContract.OrderNavigatorPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
