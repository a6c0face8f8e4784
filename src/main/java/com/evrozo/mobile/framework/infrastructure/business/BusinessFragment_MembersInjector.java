/*
 * Dagger members injector for BusinessFragment. injectMembers first fills the child fragment
 * injector field through the base fragment's injector, then the presenter manager field. Each call
 * pulls one value from each provider, so the providers' own scoping decides whether fragments
 * share an instance.
 */
package com.evrozo.mobile.framework.infrastructure.business;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Fills the injected fields of BusinessFragment. BusinessPresenterManager is package-private, so
 * it is passed as Object, as in the generated injectors of the subclasses.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessFragment_MembersInjector implements MembersInjector<BusinessFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  // Raw Provider. Its get() result is cast to BusinessPresenterManager only inside
  // injectBusinessPresenterManager.
  private final Provider businessPresenterManagerProvider;

  public BusinessFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider businessPresenterManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.businessPresenterManagerProvider = businessPresenterManagerProvider;
  }

  // Static factory, the same as calling the constructor.
  public static MembersInjector<BusinessFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider businessPresenterManagerProvider) {
    return new BusinessFragment_MembersInjector(childFragmentInjectorProvider, businessPresenterManagerProvider);
  }

  @Override
  public void injectMembers(BusinessFragment instance) {
    // The base class field is set first, then the business part.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectBusinessPresenterManager(instance, businessPresenterManagerProvider.get());
  }

  // The instance must be a BusinessFragment and the value a BusinessPresenterManager, or the casts
  // throw ClassCastException.
  @InjectedFieldSignature("com.evrozo.mobile.framework.infrastructure.business.BusinessFragment.businessPresenterManager")
  public static void injectBusinessPresenterManager(Object instance, Object businessPresenterManager) {
    ((BusinessFragment) instance).businessPresenterManager = (BusinessPresenterManager) businessPresenterManager;
  }
}
