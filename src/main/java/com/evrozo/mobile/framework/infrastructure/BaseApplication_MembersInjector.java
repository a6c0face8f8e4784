/*
 * Dagger members injector for BaseApplication: injectMembers pulls a
 * CustomDispatchingAndroidInjector from its provider and writes it into the application's
 * dispatchingInjector field.
 */
package com.evrozo.mobile.framework.infrastructure;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the injected field of BaseApplication. injectAndroidInjector is the name the app's
 * application injector calls; it sets the same field.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  // Resolved only inside injectMembers, so the injector is fetched when injection happens, not
  // when this object is built.
  private final Provider<CustomDispatchingAndroidInjector<Object>> dispatchingInjectorProvider;

  public BaseApplication_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> dispatchingInjectorProvider) {
    this.dispatchingInjectorProvider = dispatchingInjectorProvider;
  }

  // Equivalent to calling the constructor with the same provider.
  public static MembersInjector<BaseApplication> create(
      Provider<CustomDispatchingAndroidInjector<Object>> dispatchingInjectorProvider) {
    return new BaseApplication_MembersInjector(dispatchingInjectorProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    // Each call takes a fresh get() from the provider, so injecting the same application again may
    // store a different injector if the binding is unscoped.
    injectDispatchingInjector(instance, dispatchingInjectorProvider.get());
  }

  @InjectedFieldSignature("com.evrozo.mobile.framework.infrastructure.BaseApplication.dispatchingInjector")
  public static void injectDispatchingInjector(BaseApplication instance,
      CustomDispatchingAndroidInjector<Object> dispatchingInjector) {
    // A direct field write that works because this class shares the package, so the field cannot
    // be private.
    instance.dispatchingInjector = dispatchingInjector;
  }

  public static void injectAndroidInjector(BaseApplication instance,
      CustomDispatchingAndroidInjector<Object> androidInjector) {
    injectDispatchingInjector(instance, androidInjector);
  }
}
