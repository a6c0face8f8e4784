/*
 * Builds SymbolDetailPresenter for Dagger: get() asks both providers for an AppManager and a
 * Logger and constructs a new presenter on every call.
 */
package com.evrozo.mobileiq.view.symboldetail.detail;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SymbolDetailPresenter_Factory implements Factory<SymbolDetailPresenter> {
  private final Provider<AppManager> appManagerProvider;

  private final Provider<Logger> loggerProvider;

  public SymbolDetailPresenter_Factory(Provider<AppManager> appManagerProvider,
      Provider<Logger> loggerProvider) {
    this.appManagerProvider = appManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SymbolDetailPresenter get() {
    return newInstance(appManagerProvider.get(), loggerProvider.get());
  }

  /**
   * Static creation that mirrors the constructor; it stores the providers without calling them.
   */
  public static SymbolDetailPresenter_Factory create(Provider<AppManager> appManagerProvider,
      Provider<Logger> loggerProvider) {
    return new SymbolDetailPresenter_Factory(appManagerProvider, loggerProvider);
  }

  /**
   * Constructs a presenter directly from ready instances, bypassing the providers; get() delegates
   * here.
   */
  public static SymbolDetailPresenter newInstance(AppManager appManager, Logger logger) {
    return new SymbolDetailPresenter(appManager, logger);
  }
}
