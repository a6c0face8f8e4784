/*
 * Creates StockLabPresenter instances for injection. get pulls a TokenListInteraction and an
 * AppManager from their providers on each call and passes them to the presenter's constructor
 * through newInstance. create only wraps the two providers, and newInstance lets callers build the
 * presenter from arguments they have already resolved.
 */
package com.evrozo.mobileiq.view.symboldetail.stocklab;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.TokenListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StockLabPresenter_Factory implements Factory<StockLabPresenter> {
  private final Provider<TokenListInteraction> tokenListInteractionProvider;

  private final Provider<AppManager> appManagerProvider;

  public StockLabPresenter_Factory(Provider<TokenListInteraction> tokenListInteractionProvider,
      Provider<AppManager> appManagerProvider) {
    this.tokenListInteractionProvider = tokenListInteractionProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public StockLabPresenter get() {
    // Each call constructs a new presenter rather than returning a cached one.
    return newInstance(tokenListInteractionProvider.get(), appManagerProvider.get());
  }

  public static StockLabPresenter_Factory create(
      Provider<TokenListInteraction> tokenListInteractionProvider,
      Provider<AppManager> appManagerProvider) {
    return new StockLabPresenter_Factory(tokenListInteractionProvider, appManagerProvider);
  }

  public static StockLabPresenter newInstance(TokenListInteraction tokenListInteraction,
      AppManager appManager) {
    return new StockLabPresenter(tokenListInteraction, appManager);
  }
}
