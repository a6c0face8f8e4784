/*
 * Dagger-generated injector for TradeMenuMainLoginFragment, covering nine fields across three
 * class levels. It holds one provider per field and, in injectMembers, assigns them from the
 * furthest base class down: the framework and app base fragments' setters, then
 * BaseMainLoginFragment_MembersInjector's static setters for the login fragment's four fields,
 * then this class's own userManager and loginTypePropertyNew. Reusing the parent injectors'
 * setters means inherited fields are written by the same code whichever concrete fragment is
 * injected.
 */
package com.evrozo.mobileiq.view.companies.login.mainlogin;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobileiq.data.properties.LoginTypeProperty;
import com.evrozo.mobileiq.data.properties.LoginTypePropertyNew;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.mobileiq.service.header.BridgeHeaderInterceptor;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class TradeMenuMainLoginFragment_MembersInjector implements MembersInjector<TradeMenuMainLoginFragment> {
  /**
   * One provider per field: three for the base fragments, four for BaseMainLoginFragment and two
   * for this class.
   */
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<LoginTypeProperty> loginTypePropertyProvider;

  private final Provider<BridgeHeaderInterceptor> bridgeHeaderInterceptorProvider;

  private final Provider<MtxMqttConnectionManager> mtxMqttConnectionManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<LoginTypePropertyNew> loginTypePropertyNewProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public TradeMenuMainLoginFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<AppManager> appManagerProvider, Provider<LoginTypeProperty> loginTypePropertyProvider,
      Provider<BridgeHeaderInterceptor> bridgeHeaderInterceptorProvider,
      Provider<MtxMqttConnectionManager> mtxMqttConnectionManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<LoginTypePropertyNew> loginTypePropertyNewProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.loginTypePropertyProvider = loginTypePropertyProvider;
    this.bridgeHeaderInterceptorProvider = bridgeHeaderInterceptorProvider;
    this.mtxMqttConnectionManagerProvider = mtxMqttConnectionManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.loginTypePropertyNewProvider = loginTypePropertyNewProvider;
  }

  /**
   * Static factory with the same nine parameters, in the same order, as the constructor.
   */
  public static MembersInjector<TradeMenuMainLoginFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<AppManager> appManagerProvider, Provider<LoginTypeProperty> loginTypePropertyProvider,
      Provider<BridgeHeaderInterceptor> bridgeHeaderInterceptorProvider,
      Provider<MtxMqttConnectionManager> mtxMqttConnectionManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<LoginTypePropertyNew> loginTypePropertyNewProvider) {
    return new TradeMenuMainLoginFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, appManagerProvider, loginTypePropertyProvider, bridgeHeaderInterceptorProvider, mtxMqttConnectionManagerProvider, userManagerProvider, loginTypePropertyNewProvider);
  }

  /**
   * Draws one value from each provider per call, so each injected fragment receives whatever its
   * provider's scope yields.
   */
  @Override
  public void injectMembers(TradeMenuMainLoginFragment instance) {
    // The framework and app base injectors share a simple name, so the app one is fully qualified.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    // The parent injector's static setters write BaseMainLoginFragment's fields, so adding a field
    // there also needs a matching provider and call here.
    BaseMainLoginFragment_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    BaseMainLoginFragment_MembersInjector.injectLoginTypeProperty(instance, loginTypePropertyProvider.get());
    BaseMainLoginFragment_MembersInjector.injectBridgeHeaderInterceptor(instance, bridgeHeaderInterceptorProvider.get());
    BaseMainLoginFragment_MembersInjector.injectMtxMqttConnectionManager(instance, mtxMqttConnectionManagerProvider.get());
    // This class's own fields come last, after every inherited one.
    injectUserManager(instance, userManagerProvider.get());
    injectLoginTypePropertyNew(instance, loginTypePropertyNewProvider.get());
  }

  /**
   * Writes the package-private field directly, possible because this injector shares the
   * fragment's package.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.companies.login.mainlogin.TradeMenuMainLoginFragment.userManager")
  public static void injectUserManager(TradeMenuMainLoginFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  /**
   * Sets the property whose value onSuccess compares with the customer login type.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.companies.login.mainlogin.TradeMenuMainLoginFragment.loginTypePropertyNew")
  public static void injectLoginTypePropertyNew(TradeMenuMainLoginFragment instance,
      LoginTypePropertyNew loginTypePropertyNew) {
    instance.loginTypePropertyNew = loginTypePropertyNew;
  }
}
