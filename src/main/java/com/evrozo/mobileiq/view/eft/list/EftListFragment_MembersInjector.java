/*
 * Fills the injected fields of EftListFragment from five providers, which the constructor or
 * create stores. Each injectMembers call takes one value from every provider and assigns them in a
 * fixed order. The child fragment injector goes through the framework base fragment injector, and
 * the logger and Firebase event manager through the app's base fragment injector. The fragment's
 * own presenter and numberFormatHelper come last. With EftListModule's binding, the presenter
 * provider yields an EftListPresenter.
 */
package com.evrozo.mobileiq.view.eft.list;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class EftListFragment_MembersInjector implements MembersInjector<EftListFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  /**
   * Typed by the contract interface; the concrete presenter class comes from the module binding.
   */
  private final Provider<EftListContract.Presenter> presenterProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  public EftListFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<EftListContract.Presenter> presenterProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.presenterProvider = presenterProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
  }

  public static MembersInjector<EftListFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<EftListContract.Presenter> presenterProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    return new EftListFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, presenterProvider, numberFormatHelperProvider);
  }

  /**
   * Calls get() once per provider on each call, so a new fragment receives whatever instance each
   * binding's scope gives. Two fragments may or may not share a presenter.
   */
  @Override
  public void injectMembers(EftListFragment instance) {
    // The unqualified name is the imported framework class. The next two lines name the app's
    // class in full because both share this simple name.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNumberFormatHelper(instance, numberFormatHelperProvider.get());
  }

  /**
   * Assigns the package-visible field directly from the same package. The annotation records the
   * target field.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.eft.list.EftListFragment.presenter")
  public static void injectPresenter(EftListFragment instance,
      EftListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.eft.list.EftListFragment.numberFormatHelper")
  public static void injectNumberFormatHelper(EftListFragment instance,
      NumberFormatHelper numberFormatHelper) {
    instance.numberFormatHelper = numberFormatHelper;
  }
}
