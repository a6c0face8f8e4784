/*
 * Fills the sort fragment's injected fields from Dagger providers. The constructor, or create,
 * stores one provider per dependency. injectMembers then asks each provider for a value and writes
 * it in. The base-class fields go first, through the framework-level and the app-level base
 * fragment injectors, and this fragment's own three fields follow. The static inject methods
 * assign the fragment's package-visible fields directly, which is why those fields are not
 * private.
 */
package com.evrozo.mobileiq.view.datatable.mypage.sort;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MyPageSortFragment_MembersInjector implements MembersInjector<MyPageSortFragment> {
  /**
   * One provider is kept per injected field, and nothing is fetched until injectMembers runs.
   */
  private final Provider<CustomDispatchingAndroidInjector<Object>> injectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<SystemSettings> systemSettingsProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<MyPageSortContract.Presenter> presenterProvider;

  public MyPageSortFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> injectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<MyPageSortContract.Presenter> presenterProvider) {
    this.injectorProvider = injectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.systemSettingsProvider = systemSettingsProvider;
    this.symbolManagerProvider = symbolManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static MembersInjector<MyPageSortFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> injectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<SystemSettings> systemSettingsProvider,
      Provider<SymbolManager> symbolManagerProvider,
      Provider<MyPageSortContract.Presenter> presenterProvider) {
    return new MyPageSortFragment_MembersInjector(injectorProvider, loggerProvider, fireBaseEventManagerProvider, systemSettingsProvider, symbolManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MyPageSortFragment instance) {
    // The child fragment injector comes from the framework-level base injector. The logger and the
    // event manager come from the app-level base fragment injector.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, injectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectSystemSettings(instance, systemSettingsProvider.get());
    injectSymbolManager(instance, symbolManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.datatable.mypage.sort.MyPageSortFragment.systemSettings")
  public static void injectSystemSettings(MyPageSortFragment instance,
      SystemSettings systemSettings) {
    // A plain field assignment; the value is stored as given.
    instance.systemSettings = systemSettings;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.datatable.mypage.sort.MyPageSortFragment.symbolManager")
  public static void injectSymbolManager(MyPageSortFragment instance, SymbolManager symbolManager) {
    instance.symbolManager = symbolManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.datatable.mypage.sort.MyPageSortFragment.presenter")
  public static void injectPresenter(MyPageSortFragment instance,
      MyPageSortContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
