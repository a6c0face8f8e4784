/*
 * Sets the two injectable fields of a CompanyLoginNavigator through Dagger's MembersInjector
 * contract. The child fragment injector goes into a field of the framework BaseFragment through
 * that class's injector. The CompanyManager goes into the navigator's own field. Both providers
 * are stored at construction and only read when injectMembers runs.
 */
package com.evrozo.mobileiq.view.companies.login;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "SuppressWarnings",
    "cast"
})
public final class CompanyLoginNavigator_MembersInjector implements MembersInjector<CompanyLoginNavigator> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  public CompanyLoginNavigator_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<CompanyManager> companyManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.companyManagerProvider = companyManagerProvider;
  }

  public static MembersInjector<CompanyLoginNavigator> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<CompanyManager> companyManagerProvider) {
    return new CompanyLoginNavigator_MembersInjector(childFragmentInjectorProvider, companyManagerProvider);
  }

  // Sets the base class field first, then the navigator's own field. Each call takes a value from
  // both providers' get(), so whether the instance is new or shared follows the provider's
  // binding.
  @Override
  public void injectMembers(CompanyLoginNavigator instance) {
    com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectCompanyManager(instance, companyManagerProvider.get());
  }

  // Writes the field directly, so companyManager in CompanyLoginNavigator must stay visible to
  // this package. A null argument is stored as is.
  @InjectedFieldSignature("com.evrozo.mobileiq.view.companies.login.CompanyLoginNavigator.companyManager")
  public static void injectCompanyManager(CompanyLoginNavigator instance,
      CompanyManager companyManager) {
    instance.companyManager = companyManager;
  }
}
