/*
 * Fills the dependency fields of a FutureOptionRFVFragment from four providers. injectMembers asks
 * each provider for a value and hands it to a static setter. It sets the framework base fragment's
 * child fragment injector first, then the app base fragment's logger and event manager, and the
 * fragment's own symbolManager last. The constructor and create only store the providers, so
 * nothing is resolved until injectMembers runs.
 */
package com.evrozo.mobileiq.view.bistlist.futureOptionRFV;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobileiq.managers.FireBaseEventManager;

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
public final class FutureOptionRFVFragment_MembersInjector implements MembersInjector<FutureOptionRFVFragment> {
  // Providers are held rather than values, so each injectMembers call fetches its own instance;
  // whether that instance is shared depends on the provider's binding.
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  public FutureOptionRFVFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<SymbolManager> symbolManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.symbolManagerProvider = symbolManagerProvider;
  }

  public static MembersInjector<FutureOptionRFVFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<SymbolManager> symbolManagerProvider) {
    return new FutureOptionRFVFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, symbolManagerProvider);
  }

  @Override
  public void injectMembers(FutureOptionRFVFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The app-level BaseFragment_MembersInjector is written with its full package name because the
    // imported class of the same simple name is the framework one.
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectSymbolManager(instance, symbolManagerProvider.get());
  }

  // Assigns the field directly, which is why FutureOptionRFVFragment.symbolManager cannot be
  // private; the annotation records which field this setter targets.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.bistlist.futureOptionRFV.FutureOptionRFVFragment.symbolManager")
  public static void injectSymbolManager(FutureOptionRFVFragment instance,
      SymbolManager symbolManager) {
    instance.symbolManager = symbolManager;
  }
}
