/*
 * Dagger MembersInjector that fills TabQuickBuySellFragment's injected fields, using one Provider
 * per dependency. create and the constructor only store the seven providers. injectMembers asks
 * each provider for one value per call: first for the three fields of the two base classes, then
 * for the fragment's own four. The static inject methods each assign a single field and can be
 * called on their own. Whether a provided object is shared or new is decided by its provider, not
 * here.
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
    "rawtypes"
})
public final class TabQuickBuySellFragment_MembersInjector implements MembersInjector<TabQuickBuySellFragment> {
  // Supplies the child fragment injector that the framework BaseFragment holds.
  private final Provider<CustomDispatchingAndroidInjector<Object>> childInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  // Supplies the business view with both holder type arguments, matching the fragment's field type
  // exactly.
  private final Provider<QuickBuySellBusinessView<QuickBuySellViewHolder, QuickBuySellBusinessAdapterViewHolder>> quickBuySellBusinessViewProvider;

  private final Provider<TabQuickBuySellContract.TabQuickBuySellPresenterContract> presenterProvider;

  private final Provider<VersionManager> versionManagerProvider;

  private final Provider<DemoLoginStatusProperty> demoLoginStatusPropertyProvider;

  // Stores the providers only; nothing is resolved until injectMembers runs.
  public TabQuickBuySellFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<QuickBuySellBusinessView<QuickBuySellViewHolder, QuickBuySellBusinessAdapterViewHolder>> quickBuySellBusinessViewProvider,
      Provider<TabQuickBuySellContract.TabQuickBuySellPresenterContract> presenterProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<DemoLoginStatusProperty> demoLoginStatusPropertyProvider) {
    this.childInjectorProvider = childInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.quickBuySellBusinessViewProvider = quickBuySellBusinessViewProvider;
    this.presenterProvider = presenterProvider;
    this.versionManagerProvider = versionManagerProvider;
    this.demoLoginStatusPropertyProvider = demoLoginStatusPropertyProvider;
  }

  // Takes the providers in the same order as the constructor, which is also the order their values
  // are injected.
  public static MembersInjector<TabQuickBuySellFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<QuickBuySellBusinessView<QuickBuySellViewHolder, QuickBuySellBusinessAdapterViewHolder>> quickBuySellBusinessViewProvider,
      Provider<TabQuickBuySellContract.TabQuickBuySellPresenterContract> presenterProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<DemoLoginStatusProperty> demoLoginStatusPropertyProvider) {
    return new TabQuickBuySellFragment_MembersInjector(childInjectorProvider, loggerProvider, fireBaseEventManagerProvider, quickBuySellBusinessViewProvider, presenterProvider, versionManagerProvider, demoLoginStatusPropertyProvider);
  }

  @Override
  public void injectMembers(TabQuickBuySellFragment instance) {
    // Superclass fields are filled before the fragment's own; this call uses the imported
    // framework BaseFragment_MembersInjector.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childInjectorProvider.get());
    // Fully qualified because the app-level BaseFragment has an injector with the same simple name
    // as the imported framework one; it sets the logger and event manager.
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    // The remaining four calls fill the fragment's own @Inject fields, in declaration order.
    injectQuickBuySellBusinessView(instance, quickBuySellBusinessViewProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectVersionManager(instance, versionManagerProvider.get());
    injectDemoLoginStatusProperty(instance, demoLoginStatusPropertyProvider.get());
  }

  // Writes the field by direct assignment, so the fragment's field must stay non-private and in
  // this package; the annotation names the target field.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.datatable.mypage.quick.TabQuickBuySellFragment.quickBuySellBusinessView")
  public static void injectQuickBuySellBusinessView(TabQuickBuySellFragment instance,
      QuickBuySellBusinessView<QuickBuySellViewHolder, QuickBuySellBusinessAdapterViewHolder> quickBuySellBusinessView) {
    instance.quickBuySellBusinessView = quickBuySellBusinessView;
  }

  // Same direct-assignment rule applies to the presenter field.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.datatable.mypage.quick.TabQuickBuySellFragment.presenter")
  public static void injectPresenter(TabQuickBuySellFragment instance,
      TabQuickBuySellContract.TabQuickBuySellPresenterContract presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.datatable.mypage.quick.TabQuickBuySellFragment.versionManager")
  public static void injectVersionManager(TabQuickBuySellFragment instance,
      VersionManager versionManager) {
    instance.versionManager = versionManager;
  }

  // Same direct-assignment rule applies to the demo login status field.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.datatable.mypage.quick.TabQuickBuySellFragment.demoLoginStatusProperty")
  public static void injectDemoLoginStatusProperty(TabQuickBuySellFragment instance,
      DemoLoginStatusProperty demoLoginStatusProperty) {
    instance.demoLoginStatusProperty = demoLoginStatusProperty;
  }
}
