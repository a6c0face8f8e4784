/*
 * Fills BaseFragment's childFragmentInjector field from a Provider. create wraps the provider, and
 * injectMembers asks it for a value on each call and assigns that value straight to the field
 * through the static helper, which the same package can reach because the field is
 * package-private.
 */
package com.evrozo.mobile.framework.infrastructure;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> injectorProvider;

  public BaseFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> injectorProvider) {
    this.injectorProvider = injectorProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> injectorProvider) {
    return new BaseFragment_MembersInjector(injectorProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // A new get() call happens for each injected fragment, so whether instances are shared depends
    // on the provider's scope.
    injectChildFragmentInjector(instance, injectorProvider.get());
  }

  @InjectedFieldSignature("com.evrozo.mobile.framework.infrastructure.BaseFragment.childFragmentInjector")
  public static void injectChildFragmentInjector(BaseFragment instance,
      CustomDispatchingAndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
