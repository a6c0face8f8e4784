/*
 * Dagger members injector that fills the injected fields of a CmsUiFragment from four stored
 * providers. The constructor and create only keep the providers, and nothing is fetched until
 * injectMembers runs. Each injectMembers call takes one value from every provider and writes the
 * fields in a fixed order: the framework base fragment's child injector first, then the app base
 * fragment's logger and event manager, and last the fragment's own presenter.
 */
package com.evrozo.mobileiq.view.warrantMenu.cmsUi;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "SameNameButDifferent",
    "unchecked",
    "rawtypes"
})
public final class CmsUiFragment_MembersInjector implements MembersInjector<CmsUiFragment> {
  // Supplies the child fragment injector that the framework base fragment expects.
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<CmsUiContract.Presenter> presenterProvider;

  public CmsUiFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<CmsUiContract.Presenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CmsUiFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<CmsUiContract.Presenter> presenterProvider) {
    return new CmsUiFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CmsUiFragment instance) {
    // This line and the next two call two different BaseFragment_MembersInjector classes, one from
    // the framework package and one from the app package, because the inherited fields are
    // declared on two base levels.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // A static method, so generated components can set the field without an injector instance. It
  // assigns the field directly, which means presenter must stay visible to this package.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.warrantMenu.cmsUi.CmsUiFragment.presenter")
  public static void injectPresenter(CmsUiFragment instance, CmsUiContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
