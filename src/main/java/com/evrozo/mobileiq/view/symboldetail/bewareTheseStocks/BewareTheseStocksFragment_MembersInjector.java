/*
 * Fills the fragment's injected fields from four providers. create and the constructor only store
 * the providers, so nothing is fetched until injectMembers runs. injectMembers then calls get()
 * once on each provider and hands the results, in a fixed order, to the two BaseFragment
 * injectors' setters for the child fragment injector, logger and event manager. It sets the
 * presenter last.
 */
package com.evrozo.mobileiq.view.symboldetail.bewareTheseStocks;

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
public final class BewareTheseStocksFragment_MembersInjector implements MembersInjector<BewareTheseStocksFragment> {
  // Each provider is asked for a value once per injectMembers call, so whether instances are
  // shared between fragments depends on how each provider is scoped.
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<BewareTheseStocksContract.Presenter> presenterProvider;

  public BewareTheseStocksFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<BewareTheseStocksContract.Presenter> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BewareTheseStocksFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<BewareTheseStocksContract.Presenter> presenterProvider) {
    return new BewareTheseStocksFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BewareTheseStocksFragment instance) {
    // The framework BaseFragment injector runs first, then the app-level BaseFragment injector
    // sets the logger and event manager. The fragment's own presenter comes last, so superclass
    // fields are filled before subclass fields.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // The annotation records the fully qualified name of the field this method writes. The field is
  // package-private, so this class in the same package can assign it directly.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.symboldetail.bewareTheseStocks.BewareTheseStocksFragment.presenter")
  public static void injectPresenter(BewareTheseStocksFragment instance,
      BewareTheseStocksContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
