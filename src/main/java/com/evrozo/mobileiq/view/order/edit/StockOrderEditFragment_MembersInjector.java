/*
 * Dagger-generated members injector that fills the injected fields of StockOrderEditFragment,
 * including fields declared in the framework BaseFragment and the app BaseFragment. It holds one
 * Provider per field, supplied through create or the constructor. injectMembers takes one value
 * from each provider and assigns it through static per-field methods. The base-class fields (child
 * fragment injector, logger, event manager) are set first, and the fragment's own three fields
 * come after them.
 */
package com.evrozo.mobileiq.view.order.edit;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.mobileiq.view.order.edit.stock.IQStockOrderModifyBusinessView;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class StockOrderEditFragment_MembersInjector implements MembersInjector<StockOrderEditFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Feeds the FireBaseEventManager field of the app BaseFragment; fireBaseEventManagerProvider
   * below feeds the fragment's own field of the same type, and the two are kept as separate
   * providers.
   */
  private final Provider<FireBaseEventManager> baseFireBaseEventManagerProvider;

  private final Provider<IQStockOrderModifyBusinessView> stockModifyOrderBusinessViewProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers calls get() on each one.
   */
  public StockOrderEditFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> baseFireBaseEventManagerProvider,
      Provider<IQStockOrderModifyBusinessView> stockModifyOrderBusinessViewProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.baseFireBaseEventManagerProvider = baseFireBaseEventManagerProvider;
    this.stockModifyOrderBusinessViewProvider = stockModifyOrderBusinessViewProvider;
    this.userManagerProvider = userManagerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; it performs no work beyond
   * construction.
   */
  public static MembersInjector<StockOrderEditFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> baseFireBaseEventManagerProvider,
      Provider<IQStockOrderModifyBusinessView> stockModifyOrderBusinessViewProvider,
      Provider<UserManager> userManagerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider) {
    return new StockOrderEditFragment_MembersInjector(
        childFragmentInjectorProvider, loggerProvider, baseFireBaseEventManagerProvider, stockModifyOrderBusinessViewProvider, userManagerProvider, fireBaseEventManagerProvider);
  }

  @Override
  public void injectMembers(StockOrderEditFragment instance) {
    // Base-class fields come first; the logger and event manager setters belong to a same-named
    // injector class in the app package, so they are written fully qualified to avoid clashing
    // with the imported framework injector.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, baseFireBaseEventManagerProvider.get());
    // Fields declared directly on StockOrderEditFragment come last, and each of their providers is
    // asked once per injection.
    injectStockModifyOrderBusinessView(instance, stockModifyOrderBusinessViewProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
  }

  /**
   * The annotation records which field this method writes; the field is package-private, so only
   * code in this package can assign it directly.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.order.edit.StockOrderEditFragment.stockModifyOrderBusinessView")
  public static void injectStockModifyOrderBusinessView(StockOrderEditFragment instance,
      IQStockOrderModifyBusinessView stockModifyOrderBusinessView) {
    instance.stockModifyOrderBusinessView = stockModifyOrderBusinessView;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.order.edit.StockOrderEditFragment.userManager")
  public static void injectUserManager(StockOrderEditFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.order.edit.StockOrderEditFragment.fireBaseEventManager")
  public static void injectFireBaseEventManager(StockOrderEditFragment instance,
      FireBaseEventManager fireBaseEventManager) {
    instance.fireBaseEventManager = fireBaseEventManager;
  }
}
