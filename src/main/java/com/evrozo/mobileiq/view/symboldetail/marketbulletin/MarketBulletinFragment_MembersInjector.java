/*
 * Fills a MarketBulletinFragment's injected fields from four providers. The child injector, logger
 * and event manager are set through the framework and app base fragment injectors. The presenter
 * is assigned straight to the fragment's package-visible field. Each injectMembers call asks every
 * provider for a value again.
 */
package com.evrozo.mobileiq.view.symboldetail.marketbulletin;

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
    "unchecked",
    "rawtypes"
})
public final class MarketBulletinFragment_MembersInjector implements MembersInjector<MarketBulletinFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<MarketBulletinContract.Presenter> presenterProvider;

  public MarketBulletinFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<MarketBulletinContract.Presenter> presenterProvider) {
    this.childInjectorProvider = childInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  // Static factory that does the same as the constructor; it keeps the providers and does not call
  // them yet.
  public static MembersInjector<MarketBulletinFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<MarketBulletinContract.Presenter> presenterProvider) {
    return new MarketBulletinFragment_MembersInjector(childInjectorProvider, loggerProvider, fireBaseEventManagerProvider, presenterProvider);
  }

  // Sets the framework base fragment field first, then the app base fragment fields, then the
  // presenter. Each provider's get runs once per call, so the binding's scope decides whether
  // fragments share one presenter.
  @Override
  public void injectMembers(MarketBulletinFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Writes the field directly, so the fragment's presenter field must stay non-private and in this
  // package. The annotation names the exact field being set.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.marketbulletin.MarketBulletinFragment.presenter")
  public static void injectPresenter(MarketBulletinFragment instance,
      MarketBulletinContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
