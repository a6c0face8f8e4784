/*
 * Dagger-generated injector for BaseMainLoginFragment's seven injected fields: three inherited
 * from the two base fragment classes and four declared by the login fragment itself. injectMembers
 * takes one value from each provider and assigns them base class first. The four public static
 * setters are what TradeMenuMainLoginFragment_MembersInjector calls to fill the same inherited
 * fields on its own instances.
 */
package com.evrozo.mobileiq.view.companies.login.mainlogin;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobileiq.data.properties.LoginTypeProperty;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.mobileiq.service.header.BridgeHeaderInterceptor;
import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseMainLoginFragment_MembersInjector implements MembersInjector<BaseMainLoginFragment> {
  /**
   * One provider per injected field, the first three for fields inherited from the base fragment
   * classes.
   */
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<LoginTypeProperty> loginTypePropertyProvider;

  private final Provider<BridgeHeaderInterceptor> bridgeHeaderInterceptorProvider;

  private final Provider<MtxMqttConnectionManager> mtxMqttConnectionManagerProvider;

  /**
   * Stores the providers without calling them; nothing is created until injectMembers.
   */
  public BaseMainLoginFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<AppManager> appManagerProvider, Provider<LoginTypeProperty> loginTypePropertyProvider,
      Provider<BridgeHeaderInterceptor> bridgeHeaderInterceptorProvider,
      Provider<MtxMqttConnectionManager> mtxMqttConnectionManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.loginTypePropertyProvider = loginTypePropertyProvider;
    this.bridgeHeaderInterceptorProvider = bridgeHeaderInterceptorProvider;
    this.mtxMqttConnectionManagerProvider = mtxMqttConnectionManagerProvider;
  }

  /**
   * Static factory with the same parameters and order as the constructor.
   */
  public static MembersInjector<BaseMainLoginFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<AppManager> appManagerProvider, Provider<LoginTypeProperty> loginTypePropertyProvider,
      Provider<BridgeHeaderInterceptor> bridgeHeaderInterceptorProvider,
      Provider<MtxMqttConnectionManager> mtxMqttConnectionManagerProvider) {
    return new BaseMainLoginFragment_MembersInjector(childFragmentInjectorProvider, loggerProvider, fireBaseEventManagerProvider, appManagerProvider, loginTypePropertyProvider, bridgeHeaderInterceptorProvider, mtxMqttConnectionManagerProvider);
  }

  /**
   * Calls get() on every provider once per injected instance; whether two fragments share an
   * instance is decided by each provider's binding scope.
   */
  @Override
  public void injectMembers(BaseMainLoginFragment instance) {
    // Two BaseFragment_MembersInjector classes from different packages are used, so the app one is
    // fully qualified.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    // The login fragment's fields are set as appManager, loginTypeProperty,
    // bridgeHeaderInterceptor, mtxMqttConnectionManager, which differs from their declaration
    // order; each setter touches one field, so the order does not change the result.
    injectAppManager(instance, appManagerProvider.get());
    injectLoginTypeProperty(instance, loginTypePropertyProvider.get());
    injectBridgeHeaderInterceptor(instance, bridgeHeaderInterceptorProvider.get());
    injectMtxMqttConnectionManager(instance, mtxMqttConnectionManagerProvider.get());
  }

  /**
   * Each public static setter writes one package-private field directly, possible because this
   * injector shares the fragment's package.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.companies.login.mainlogin.BaseMainLoginFragment.appManager")
  public static void injectAppManager(BaseMainLoginFragment instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Sets the value that onDestroy later reads to choose the bridge URL.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.companies.login.mainlogin.BaseMainLoginFragment.loginTypeProperty")
  public static void injectLoginTypeProperty(BaseMainLoginFragment instance,
      LoginTypeProperty loginTypeProperty) {
    instance.loginTypeProperty = loginTypeProperty;
  }

  /**
   * Sets the interceptor that onCreate hands to the bridge request helper.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.companies.login.mainlogin.BaseMainLoginFragment.bridgeHeaderInterceptor")
  public static void injectBridgeHeaderInterceptor(BaseMainLoginFragment instance,
      BridgeHeaderInterceptor bridgeHeaderInterceptor) {
    instance.bridgeHeaderInterceptor = bridgeHeaderInterceptor;
  }

  /**
   * Sets the manager whose two connections onSuccess opens.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.companies.login.mainlogin.BaseMainLoginFragment.mtxMqttConnectionManager")
  public static void injectMtxMqttConnectionManager(BaseMainLoginFragment instance,
      MtxMqttConnectionManager mtxMqttConnectionManager) {
    instance.mtxMqttConnectionManager = mtxMqttConnectionManager;
  }
}
