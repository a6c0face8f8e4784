/*
 * Fills the injected fields of a QuickBuySellFragment from seven providers. The constructor and
 * the static create method only store the providers. injectMembers then takes one value from each:
 * it sets the base-class child fragment injector, logger and event manager through the base
 * injectors, and then the fragment's own four fields. The static inject methods each write one
 * field and assign it directly, so those fragment fields must be visible within the package.
 */
package com.evrozo.mobileiq.view.datatable.mypage.quick;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxtradeui.view.order.quick.QuickBuySellBusinessAdapterViewHolder;
import com.evrozo.mobile.mtxtradeui.view.order.quick.QuickBuySellBusinessView;
import com.evrozo.mobile.mtxtradeui.view.order.quick.QuickBuySellViewHolder;
import com.evrozo.mobileiq.data.properties.DemoLoginStatusProperty;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.mobileiq.managers.VersionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuickBuySellFragment_MembersInjector implements MembersInjector<QuickBuySellFragment> {
  // Providers are held rather than values, so each injectMembers call asks them again; what get
  // returns depends on how each binding is scoped.
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  // Supplies the business view typed with the trade UI view holders, matching the fragment's field
  // type exactly.
  private final Provider<QuickBuySellBusinessView<QuickBuySellViewHolder, QuickBuySellBusinessAdapterViewHolder>> quickBuySellBusinessViewProvider;

  private final Provider<QuickBuySellContract.QuickBuySellPresenterContract> presenterProvider;

  private final Provider<VersionManager> versionManagerProvider;

  private final Provider<DemoLoginStatusProperty> demoLoginStatusPropertyProvider;

  // Stores each provider without calling it, so no dependency is obtained until injectMembers
  // runs.
  public QuickBuySellFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<QuickBuySellBusinessView<QuickBuySellViewHolder, QuickBuySellBusinessAdapterViewHolder>> quickBuySellBusinessViewProvider,
      Provider<QuickBuySellContract.QuickBuySellPresenterContract> presenterProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<DemoLoginStatusProperty> demoLoginStatusPropertyProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.quickBuySellBusinessViewProvider = quickBuySellBusinessViewProvider;
    this.presenterProvider = presenterProvider;
    this.versionManagerProvider = versionManagerProvider;
    this.demoLoginStatusPropertyProvider = demoLoginStatusPropertyProvider;
  }

  // Static entry point equivalent to calling the constructor with the same providers.
  public static MembersInjector<QuickBuySellFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<QuickBuySellBusinessView<QuickBuySellViewHolder, QuickBuySellBusinessAdapterViewHolder>> quickBuySellBusinessViewProvider,
      Provider<QuickBuySellContract.QuickBuySellPresenterContract> presenterProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<DemoLoginStatusProperty> demoLoginStatusPropertyProvider) {
    return new QuickBuySellFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, quickBuySellBusinessViewProvider, presenterProvider, versionManagerProvider, demoLoginStatusPropertyProvider);
  }

  @Override
  public void injectMembers(QuickBuySellFragment instance) {
    // Base-class members come first: the framework base injector sets the child fragment injector,
    // then the app base injector sets the logger and event manager.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    // These four fields are read in the fragment's lifecycle methods, such as
    // refreshChildActivityState and onResume, so injection must finish before those run.
    injectQuickBuySellBusinessView(instance, quickBuySellBusinessViewProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectVersionManager(instance, versionManagerProvider.get());
    injectDemoLoginStatusProperty(instance, demoLoginStatusPropertyProvider.get());
  }

  // The annotation records the fully qualified name of the field this method writes.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.datatable.mypage.quick.QuickBuySellFragment.quickBuySellBusinessView")
  public static void injectQuickBuySellBusinessView(QuickBuySellFragment instance,
      QuickBuySellBusinessView<QuickBuySellViewHolder, QuickBuySellBusinessAdapterViewHolder> quickBuySellBusinessView) {
    instance.quickBuySellBusinessView = quickBuySellBusinessView;
  }

  // Sets the presenter that the fragment attaches to itself in refreshChildActivityState.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.datatable.mypage.quick.QuickBuySellFragment.presenter")
  public static void injectPresenter(QuickBuySellFragment instance,
      QuickBuySellContract.QuickBuySellPresenterContract presenter) {
    instance.presenter = presenter;
  }

  // Sets the manager whose isVersionControl check decides whether login is offered in
  // onNeedAuthentication.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.datatable.mypage.quick.QuickBuySellFragment.versionManager")
  public static void injectVersionManager(QuickBuySellFragment instance,
      VersionManager versionManager) {
    instance.versionManager = versionManager;
  }

  // Sets the property whose value sends demo logins to the customer account dialog.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.datatable.mypage.quick.QuickBuySellFragment.demoLoginStatusProperty")
  public static void injectDemoLoginStatusProperty(QuickBuySellFragment instance,
      DemoLoginStatusProperty demoLoginStatusProperty) {
    instance.demoLoginStatusProperty = demoLoginStatusProperty;
  }
}
