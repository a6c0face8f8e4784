/*
 * Fills BaseDialogFragment's package-visible childFragmentInjector field. injectMembers takes one
 * value from the provider on every call and assigns it through the static
 * injectChildFragmentInjector, which can also be called alone to set the field directly.
 */
package com.evrozo.mobile.framework.infrastructure;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public BaseDialogFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    return new BaseDialogFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    // Each injected dialog gets a fresh get from the provider; whether that yields a shared object
    // depends on the provider.
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  @InjectedFieldSignature("com.evrozo.mobile.framework.infrastructure.BaseDialogFragment.childFragmentInjector")
  public static void injectChildFragmentInjector(BaseDialogFragment instance,
      CustomDispatchingAndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
