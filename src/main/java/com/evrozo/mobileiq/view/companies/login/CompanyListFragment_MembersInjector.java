/*
 * Fills the injectable fields of a CompanyListFragment from six providers given at construction.
 * injectMembers first sets the three fields of the two base-fragment layers (child fragment
 * injector, logger, event manager) through their own injectors. It then sets this fragment's list
 * view, version manager and login-type property through the static helpers below. Each provider's
 * get() is called once per injectMembers call, so whether fragments share an instance depends on
 * the provider's scope. The helpers write package-private fields directly, so this class must stay
 * in the fragment's package.
 */
package com.evrozo.mobileiq.view.companies.login;

import com.evrozo.mobile.framework.di.CustomDispatchingAndroidInjector;
import com.evrozo.mobile.framework.infrastructure.BaseFragment_MembersInjector;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxtradeui.view.companylist.CompanyListBusinessView;
import com.evrozo.mobile.mtxtradeui.view.companylist.CompanyListViewHolder;
import com.evrozo.mobileiq.data.properties.LoginTypePropertyNew;
import com.evrozo.mobileiq.managers.FireBaseEventManager;
import com.evrozo.mobileiq.managers.VersionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds only providers and keeps no per-fragment state, so one instance can inject any number of
 * fragments.
 */
@DaggerGenerated
public final class CompanyListFragment_MembersInjector implements MembersInjector<CompanyListFragment> {
  private final Provider<CustomDispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FireBaseEventManager> fireBaseEventManagerProvider;

  private final Provider<CompanyListBusinessView<CompanyListViewHolder>> companyListBusinessViewProvider;

  private final Provider<VersionManager> versionManagerProvider;

  private final Provider<LoginTypePropertyNew> loginTypePropertyNewProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers calls get().
   */
  public CompanyListFragment_MembersInjector(
      Provider<CustomDispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<CompanyListBusinessView<CompanyListViewHolder>> companyListBusinessViewProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<LoginTypePropertyNew> loginTypePropertyNewProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.fireBaseEventManagerProvider = fireBaseEventManagerProvider;
    this.companyListBusinessViewProvider = companyListBusinessViewProvider;
    this.versionManagerProvider = versionManagerProvider;
    this.loginTypePropertyNewProvider = loginTypePropertyNewProvider;
  }

  /**
   * Same as the constructor. Arguments are positional and must follow the constructor's order.
   */
  public static MembersInjector<CompanyListFragment> create(
      Provider<CustomDispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Logger> loggerProvider, Provider<FireBaseEventManager> fireBaseEventManagerProvider,
      Provider<CompanyListBusinessView<CompanyListViewHolder>> companyListBusinessViewProvider,
      Provider<VersionManager> versionManagerProvider,
      Provider<LoginTypePropertyNew> loginTypePropertyNewProvider) {
    return new CompanyListFragment_MembersInjector(dispatchingAndroidInjectorProvider, loggerProvider, fireBaseEventManagerProvider, companyListBusinessViewProvider, versionManagerProvider, loginTypePropertyNewProvider);
  }

  @Override
  public void injectMembers(CompanyListFragment instance) {
    // Base-class fields are set before this fragment's own. The two base injectors share a simple
    // name, so the second is written fully qualified.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, dispatchingAndroidInjectorProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    com.evrozo.mobileiq.infrastructure.app.BaseFragment_MembersInjector.injectFireBaseEventManager(instance, fireBaseEventManagerProvider.get());
    // A new get() is made on every injection. If this provider is unscoped, each fragment receives
    // its own list view.
    injectCompanyListBusinessView(instance, companyListBusinessViewProvider.get());
    injectVersionManager(instance, versionManagerProvider.get());
    injectLoginTypePropertyNew(instance, loginTypePropertyNewProvider.get());
  }

  /**
   * The annotation names, by full path, the field this helper writes. It has to match the field
   * declared in CompanyListFragment.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.companies.login.CompanyListFragment.companyListBusinessView")
  public static void injectCompanyListBusinessView(CompanyListFragment instance,
      CompanyListBusinessView<CompanyListViewHolder> companyListBusinessView) {
    instance.companyListBusinessView = companyListBusinessView;
  }

  @InjectedFieldSignature("com.evrozo.mobileiq.view.companies.login.CompanyListFragment.versionManager")
  public static void injectVersionManager(CompanyListFragment instance, VersionManager versionManager) {
    instance.versionManager = versionManager;
  }

  /**
   * Like the other helpers, this assigns the field as given, with no check.
   */
  @InjectedFieldSignature("com.evrozo.mobileiq.view.companies.login.CompanyListFragment.loginTypePropertyNew")
  public static void injectLoginTypePropertyNew(CompanyListFragment instance,
      LoginTypePropertyNew loginTypePropertyNew) {
    instance.loginTypePropertyNew = loginTypePropertyNew;
  }
}
