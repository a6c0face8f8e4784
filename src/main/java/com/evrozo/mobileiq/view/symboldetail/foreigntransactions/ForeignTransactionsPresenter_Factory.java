/*
 * Builds ForeignTransactionsPresenter instances for injection. get() takes a token-list
 * interaction from the provider on every call and passes it to newInstance, so each call yields a
 * new presenter. The static create() and newInstance() let callers wire a factory, or build a
 * presenter from an interaction already at hand.
 */
package com.evrozo.mobileiq.view.symboldetail.foreigntransactions;

import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.TokenListInteraction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForeignTransactionsPresenter_Factory implements Factory<ForeignTransactionsPresenter> {
  private final Provider<TokenListInteraction> interactionProvider;

  public ForeignTransactionsPresenter_Factory(
      Provider<TokenListInteraction> interactionProvider) {
    this.interactionProvider = interactionProvider;
  }

  @Override
  public ForeignTransactionsPresenter get() {
    return newInstance(interactionProvider.get());
  }

  public static ForeignTransactionsPresenter_Factory create(
      Provider<TokenListInteraction> interactionProvider) {
    return new ForeignTransactionsPresenter_Factory(interactionProvider);
  }

  public static ForeignTransactionsPresenter newInstance(TokenListInteraction interaction) {
    return new ForeignTransactionsPresenter(interaction);
  }
}
