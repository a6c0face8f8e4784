/*
 * Dagger-generated factory for BookletPresenter. It keeps one provider per constructor argument.
 * On every call, get() draws a value from each provider and passes them to newInstance, which
 * calls the constructor. create() is the static entry used to build the factory from providers.
 */
package com.evrozo.mobileiq.view.symboldetail.booklet;

import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobileiq.managers.VersionManager;
import com.belmenex.dumrul.symbol.SymbolCacheManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookletPresenter_Factory implements Factory<BookletPresenter> {
  private final Provider<SymbolCacheManager> symbolCacheManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<VersionManager> versionManagerProvider;

  public BookletPresenter_Factory(Provider<SymbolCacheManager> symbolCacheManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<VersionManager> versionManagerProvider) {
    this.symbolCacheManagerProvider = symbolCacheManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.versionManagerProvider = versionManagerProvider;
  }

  // Providers are queried here rather than at construction, so every call builds a new presenter
  // from whatever the providers return at that moment.
  @Override
  public BookletPresenter get() {
    return newInstance(symbolCacheManagerProvider.get(), userManagerProvider.get(), versionManagerProvider.get());
  }

  public static BookletPresenter_Factory create(Provider<SymbolCacheManager> symbolCacheManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<VersionManager> versionManagerProvider) {
    return new BookletPresenter_Factory(symbolCacheManagerProvider, userManagerProvider, versionManagerProvider);
  }

  // Argument order matches the constructor: symbol cache, user manager, version manager.
  public static BookletPresenter newInstance(SymbolCacheManager symbolCacheManager,
      UserManager userManager, VersionManager versionManager) {
    return new BookletPresenter(symbolCacheManager, userManager, versionManager);
  }
}
