/*
 * Dagger-generated factory that builds PairTradePresenter from a TokenListInteraction provider and
 * an AppManager provider.
 */
package com.evrozo.mobileiq.view.symboldetail.pairtrade;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.TokenListInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PairTradePresenter_Factory implements Factory<PairTradePresenter> {
  private final Provider<TokenListInteraction> tokenListInteractionProvider;

  private final Provider<AppManager> appManagerProvider;

  public PairTradePresenter_Factory(Provider<TokenListInteraction> tokenListInteractionProvider,
      Provider<AppManager> appManagerProvider) {
    this.tokenListInteractionProvider = tokenListInteractionProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call builds a new presenter from fresh provider values; nothing is cached here.
   */
  @Override
  public PairTradePresenter get() {
    return newInstance(tokenListInteractionProvider.get(), appManagerProvider.get());
  }

  /**
   * Only stores the two providers; no presenter is built until get is called.
   */
  public static PairTradePresenter_Factory create(
      Provider<TokenListInteraction> tokenListInteractionProvider,
      Provider<AppManager> appManagerProvider) {
    return new PairTradePresenter_Factory(tokenListInteractionProvider, appManagerProvider);
  }

  /**
   * Builds a presenter directly from given dependencies, bypassing the providers.
   */
  public static PairTradePresenter newInstance(TokenListInteraction tokenListInteraction,
      AppManager appManager) {
    return new PairTradePresenter(tokenListInteraction, appManager);
  }
}
