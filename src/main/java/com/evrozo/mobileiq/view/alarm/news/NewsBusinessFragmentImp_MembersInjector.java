/*
 * Fills the injectable fields of a NewsBusinessFragmentImp from three providers: a child-fragment
 * injector, a business presenter manager and a SymbolManager. The providers are held from
 * construction. Each injectMembers call asks each provider for one value, then writes those values
 * through the fragment's superclass injectors before setting its own field.
 */
package com.evrozo.mobileiq.view.alarm.news;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment_MembersInjector;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class NewsBusinessFragmentImp_MembersInjector implements MembersInjector<NewsBusinessFragmentImp> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  /**
   * Declared without a type argument, so its value reaches the business-fragment injector as a
   * plain Object.
   */
  private final Provider businessPresenterManagerProvider;

  private final Provider<SymbolManager> symbolManagerProvider;

  public NewsBusinessFragmentImp_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider businessPresenterManagerProvider,
      Provider<SymbolManager> symbolManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.businessPresenterManagerProvider = businessPresenterManagerProvider;
    this.symbolManagerProvider = symbolManagerProvider;
  }

  public static MembersInjector<NewsBusinessFragmentImp> create(
      Provider<CustomDispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider businessPresenterManagerProvider,
      Provider<SymbolManager> symbolManagerProvider) {
    return new NewsBusinessFragmentImp_MembersInjector(childFragmentInjectorProvider, businessPresenterManagerProvider, symbolManagerProvider);
  }

  /**
   * Static, so it needs no injector instance; it assigns the given value directly, with no null
   * check.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.alarm.news.NewsBusinessFragmentImp.symbolManager")
  public static void injectSymbolManager(NewsBusinessFragmentImp instance, SymbolManager symbolManager) {
    instance.symbolManager = symbolManager;
  }

  @Override
  public void injectMembers(NewsBusinessFragmentImp instance) {
    // Superclass fields are set first, from BaseFragment down to this fragment, so a provider that
    // throws stops injection before any later field is written.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BusinessFragment_MembersInjector.injectBusinessPresenterManager(instance, businessPresenterManagerProvider.get());
    injectSymbolManager(instance, symbolManagerProvider.get());
  }
}
