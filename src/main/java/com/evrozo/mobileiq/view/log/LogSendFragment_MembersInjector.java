/*
 * Fills the fields of a LogSendFragment from six providers. The constructor, or create, only
 * stores the providers. Each injectMembers call then asks every provider for one value and writes
 * it. The framework base fragment is filled first, then the app base fragment, then the fragment's
 * own three fields through the static methods below. Each static method is a single field write
 * and can also be called on its own.
 */
package com.evrozo.mobileiq.view.log;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.MarketLoginDataProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.belmenex.mtxlogpages.view.LogSendBusinessView;
import com.belmenex.mtxlogpages.view.LogViewHolder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LogSendFragment_MembersInjector implements MembersInjector<LogSendFragment> {
  /**
   * Providers are stored rather than values, so each injectMembers call gets a fresh get() result.
   * Whether that is the same object every time depends on how the provider is bound.
   */
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<MarketLoginDataProperty> marketLoginDataPropertyProvider;

  private final Provider<LogSendBusinessView<LogViewHolder>> logSendBusinessViewProvider;

  public LogSendFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MarketLoginDataProperty> marketLoginDataPropertyProvider,
      Provider<LogSendBusinessView<LogViewHolder>> logSendBusinessViewProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.marketLoginDataPropertyProvider = marketLoginDataPropertyProvider;
    this.logSendBusinessViewProvider = logSendBusinessViewProvider;
  }

  /**
   * Same as the constructor. The argument order must match the constructor's, since each argument
   * lands in the field at the same position.
   */
  public static MembersInjector<LogSendFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider,
      Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<MarketLoginDataProperty> marketLoginDataPropertyProvider,
      Provider<LogSendBusinessView<LogViewHolder>> logSendBusinessViewProvider) {
    return new LogSendFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, userManagerProvider, marketLoginDataPropertyProvider, logSendBusinessViewProvider);
  }

  /**
   * Base-class fields are written before subclass fields, and each provider's get() is called
   * exactly once per call.
   */
  @Override
  public void injectMembers(LogSendFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The fully qualified name picks the app's BaseFragment injector. The framework one imported
    // above fills the child fragment injector on the previous line.
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectMarketLoginDataProperty(instance, marketLoginDataPropertyProvider.get());
    injectLogSendBusinessView(instance, logSendBusinessViewProvider.get());
  }

  /**
   * The annotation string names the field written. The field has no access modifier, and this
   * class shares LogSendFragment's package, so the direct assignment compiles.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.log.LogSendFragment.userManager")
  public static void injectUserManager(LogSendFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.log.LogSendFragment.marketLoginDataProperty")
  public static void injectMarketLoginDataProperty(LogSendFragment instance,
      MarketLoginDataProperty marketLoginDataProperty) {
    instance.marketLoginDataProperty = marketLoginDataProperty;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.log.LogSendFragment.logSendBusinessView")
  public static void injectLogSendBusinessView(LogSendFragment instance,
      LogSendBusinessView<LogViewHolder> logSendBusinessView) {
    instance.logSendBusinessView = logSendBusinessView;
  }
}
