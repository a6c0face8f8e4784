/*
 * Fills BaseActivity's two injected fields from providers. injectMembers takes one value from each
 * provider on every call and writes it straight into the package-visible field. This is why those
 * fields are not private. The static inject methods set a single field directly without going
 * through the providers.
 */
package com.evrozo.mobile.framework.infrastructure;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.networkchecker.NetworkChangeReceiver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> frameworkFragmentInjectorProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  public BaseActivity_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> frameworkFragmentInjectorProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same two providers.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<CustomDispatchingAndroidInjector<Object>> frameworkFragmentInjectorProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {
    return new BaseActivity_MembersInjector(frameworkFragmentInjectorProvider, networkChangeReceiverProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each injected activity gets a fresh get from each provider; whether that yields a shared
    // object depends on the provider.
    injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
  }

  @InjectedFieldSignature("com.evrozo.mobile.framework.infrastructure.BaseActivity.frameworkFragmentInjector")
  public static void injectFrameworkFragmentInjector(BaseActivity instance,
      CustomDispatchingAndroidInjector<Object> frameworkFragmentInjector) {
    instance.frameworkFragmentInjector = frameworkFragmentInjector;
  }

  @InjectedFieldSignature("com.evrozo.mobile.framework.infrastructure.BaseActivity.networkChangeReceiver")
  public static void injectNetworkChangeReceiver(BaseActivity instance,
      NetworkChangeReceiver networkChangeReceiver) {
    instance.networkChangeReceiver = networkChangeReceiver;
  }
}
