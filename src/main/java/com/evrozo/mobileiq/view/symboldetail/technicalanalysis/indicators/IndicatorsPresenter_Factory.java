/*
 * Creates IndicatorsPresenter instances for the injector. get() pulls both interactions from their
 * providers and builds a new presenter on every call. The static create and newInstance let
 * callers build the factory or a presenter without going through the providers.
 */
package com.evrozo.mobileiq.view.symboldetail.technicalanalysis.indicators;

import com.evrozo.mobileiq.domain.interactions.StockIndicatorInteraction;
import com.evrozo.mobileiq.domain.interactions.StockListInteraction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IndicatorsPresenter_Factory implements Factory<IndicatorsPresenter> {
  private final Provider<StockListInteraction> interactionProvider;

  private final Provider<StockIndicatorInteraction> stockIndicatorInteractionProvider;

  public IndicatorsPresenter_Factory(Provider<StockListInteraction> interactionProvider,
      Provider<StockIndicatorInteraction> stockIndicatorInteractionProvider) {
    this.interactionProvider = interactionProvider;
    this.stockIndicatorInteractionProvider = stockIndicatorInteractionProvider;
  }

  @Override
  public IndicatorsPresenter get() {
    // A new presenter is returned on each call, with no caching here.
    return newInstance(interactionProvider.get(), stockIndicatorInteractionProvider.get());
  }

  public static IndicatorsPresenter_Factory create(Provider<StockListInteraction> interactionProvider,
      Provider<StockIndicatorInteraction> stockIndicatorInteractionProvider) {
    return new IndicatorsPresenter_Factory(interactionProvider, stockIndicatorInteractionProvider);
  }

  /**
   * The first argument becomes the StockListInteraction passed to the base presenter, and the
   * second becomes the indicator interaction.
   */
  public static IndicatorsPresenter newInstance(StockListInteraction interaction,
      StockIndicatorInteraction interaction2) {
    return new IndicatorsPresenter(interaction, interaction2);
  }
}
