/*
 * Dagger injector that fills a MyPageFragment's injected members from seven providers.
 * injectMembers calls get() on each provider once and writes the values in a fixed order. First
 * comes the child fragment injector of the framework's base fragment, then the logger and Firebase
 * event manager of the app's base fragment, and last the four fields declared on MyPageFragment
 * itself. The static inject methods assign those four fields directly, so the fields must stay
 * non-private and in this package. The presenter written here is whatever MyPageModule binds to
 * the presenter contract, which is MyPagePresenter.
 */
package com.evrozo.mobileiq.view.datatable.mypage;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobileiq.data.properties.DemoLoginStatusProperty;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.mobileiq.managers.UnhandledEventsManager;
import com.evrozo.mobileiq.managers.VersionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MyPageFragment_MembersInjector implements MembersInjector<MyPageFragment> {
  /**
   * One provider per injected member. They are only read inside injectMembers, so each provider's
   * scope decides whether several fragments share one instance.
   */
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<MyPageContract.MyPagePresenterContract> presenterContractProvider;

  private final Provider<VersionManager> versionManagerProvider;

  private final Provider<DemoLoginStatusProperty> demoLoginStatusPropertyProvider;

  private final Provider<UnhandledEventsManager> unhandledEventsManagerProvider;

  /**
   * Providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public MyPageFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<MyPageContract.MyPagePresenterContract> presenterContractProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<DemoLoginStatusProperty> demoLoginStatusPropertyProvider,
      Provider<UnhandledEventsManager> unhandledEventsManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.presenterContractProvider = presenterContractProvider;
    this.versionManagerProvider = versionManagerProvider;
    this.demoLoginStatusPropertyProvider = demoLoginStatusPropertyProvider;
    this.unhandledEventsManagerProvider = unhandledEventsManagerProvider;
  }

  /**
   * Static entry point used in place of the constructor. Providers are matched by position, so the
   * argument order must stay the same as the constructor's.
   */
  public static MembersInjector<MyPageFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<MyPageContract.MyPagePresenterContract> presenterContractProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<DemoLoginStatusProperty> demoLoginStatusPropertyProvider,
      Provider<UnhandledEventsManager> unhandledEventsManagerProvider) {
    return new MyPageFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, presenterContractProvider, versionManagerProvider, demoLoginStatusPropertyProvider, unhandledEventsManagerProvider);
  }

  @Override
  public void injectMembers(MyPageFragment instance) {
    // Superclass members are assigned before the MyPageFragment fields below. The two
    // BaseFragment_MembersInjector classes live in different packages, hence the fully qualified
    // name for the app's one on the next two lines.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    // Each call below assigns one field at once with no null check, so a provider returning null
    // leaves that field null.
    injectPresenter(instance, presenterContractProvider.get());
    injectVersionManager(instance, versionManagerProvider.get());
    injectDemoLoginStatusProperty(instance, demoLoginStatusPropertyProvider.get());
    injectUnhandledEventsManager(instance, unhandledEventsManagerProvider.get());
  }

  /**
   * The annotation records which field this method writes. The method is public and static so
   * other injectors can call it, the same way injectMembers calls the base fragments' static
   * methods.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.datatable.mypage.MyPageFragment.presenter")
  public static void injectPresenter(MyPageFragment instance,
      MyPageContract.MyPagePresenterContract myPagePresenterContract) {
    instance.presenter = myPagePresenterContract;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.datatable.mypage.MyPageFragment.versionManager")
  public static void injectVersionManager(MyPageFragment instance, VersionManager versionManager) {
    instance.versionManager = versionManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.datatable.mypage.MyPageFragment.demoLoginStatusProperty")
  public static void injectDemoLoginStatusProperty(MyPageFragment instance,
      DemoLoginStatusProperty demoLoginStatusProperty) {
    instance.demoLoginStatusProperty = demoLoginStatusProperty;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.datatable.mypage.MyPageFragment.unhandledEventsManager")
  public static void injectUnhandledEventsManager(MyPageFragment instance,
      UnhandledEventsManager unhandledEventsManager) {
    instance.unhandledEventsManager = unhandledEventsManager;
  }
}
