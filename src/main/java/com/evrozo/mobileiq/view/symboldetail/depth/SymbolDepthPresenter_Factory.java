/*
 * Builds SymbolDepthPresenter instances from providers of its four constructor arguments. Each get
 * call pulls a fresh value from every provider and constructs a new presenter, so any sharing
 * comes from the providers, not from this factory.
 */
package com.evrozo.mobileiq.view.symboldetail.depth;

import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobileiq.managers.VersionManager;
import com.belmenex.dumrul.symbol.SymbolCacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SymbolDepthPresenter_Factory implements Factory<SymbolDepthPresenter> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<SymbolCacheManager> symbolCacheManagerProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  private final Provider<VersionManager> versionManagerProvider;

  /**
   * Keeps the four providers without calling them; nothing is resolved until get.
   */
  public SymbolDepthPresenter_Factory(Provider<UserManager> userManagerProvider,
      Provider<SymbolCacheManager> symbolCacheManagerProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<VersionManager> versionManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.symbolCacheManagerProvider = symbolCacheManagerProvider;
    this.companyManagerProvider = companyManagerProvider;
    this.versionManagerProvider = versionManagerProvider;
  }

  @Override
  public SymbolDepthPresenter get() {
    return newInstance(userManagerProvider.get(), symbolCacheManagerProvider.get(), companyManagerProvider.get(), versionManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same four providers in the same order and
   * returns a new factory on each call.
   */
  public static SymbolDepthPresenter_Factory create(Provider<UserManager> userManagerProvider,
      Provider<SymbolCacheManager> symbolCacheManagerProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<VersionManager> versionManagerProvider) {
    return new SymbolDepthPresenter_Factory(userManagerProvider, symbolCacheManagerProvider, companyManagerProvider, versionManagerProvider);
  }

  /**
   * Constructs a presenter from values already resolved, without using the providers; get
   * delegates here after resolving them.
   */
  public static SymbolDepthPresenter newInstance(UserManager userManager,
      SymbolCacheManager symbolCacheManager, CompanyManager companyManager,
      VersionManager versionManager) {
    return new SymbolDepthPresenter(userManager, symbolCacheManager, companyManager, versionManager);
  }
}
