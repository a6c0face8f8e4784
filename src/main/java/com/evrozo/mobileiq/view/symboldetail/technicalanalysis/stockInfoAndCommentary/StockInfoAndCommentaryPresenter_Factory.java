/*
 * Builds StockInfoAndCommentaryPresenter instances from three interaction providers. create and
 * the constructor only keep the providers. get pulls a value from each provider and constructs a
 * new presenter on every call, while newInstance builds one directly from given interactions
 * without any providers.
 */
package com.evrozo.mobileiq.view.symboldetail.technicalanalysis.stockInfoAndCommentary;

import com.evrozo.mobileiq.domain.interactions.StockInformationInteraction;
import com.evrozo.mobileiq.domain.interactions.StockListInteraction;
import com.evrozo.mobileiq.domain.interactions.StockTechnicalCommentInteraction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StockInfoAndCommentaryPresenter_Factory implements Factory<StockInfoAndCommentaryPresenter> {
  private final Provider<StockListInteraction> stockListInteractionProvider;

  private final Provider<StockInformationInteraction> stockInformationInteractionProvider;

  private final Provider<StockTechnicalCommentInteraction> stockTechnicalCommentInteractionProvider;

  public StockInfoAndCommentaryPresenter_Factory(
      Provider<StockListInteraction> stockListInteractionProvider,
      Provider<StockInformationInteraction> stockInformationInteractionProvider,
      Provider<StockTechnicalCommentInteraction> stockTechnicalCommentInteractionProvider) {
    this.stockListInteractionProvider = stockListInteractionProvider;
    this.stockInformationInteractionProvider = stockInformationInteractionProvider;
    this.stockTechnicalCommentInteractionProvider = stockTechnicalCommentInteractionProvider;
  }

  @Override
  public StockInfoAndCommentaryPresenter get() {
    // Arguments follow the presenter constructor's order: stock list, stock information, technical
    // comment; the stock list interaction goes on to the base presenter.
    return newInstance(stockListInteractionProvider.get(), stockInformationInteractionProvider.get(), stockTechnicalCommentInteractionProvider.get());
  }

  /**
   * Returns a new factory holding the given providers; no provider is queried until get runs.
   */
  public static StockInfoAndCommentaryPresenter_Factory create(
      Provider<StockListInteraction> stockListInteractionProvider,
      Provider<StockInformationInteraction> stockInformationInteractionProvider,
      Provider<StockTechnicalCommentInteraction> stockTechnicalCommentInteractionProvider) {
    return new StockInfoAndCommentaryPresenter_Factory(stockListInteractionProvider, stockInformationInteractionProvider, stockTechnicalCommentInteractionProvider);
  }

  /**
   * Static, so callers that already hold the interactions can construct the presenter without
   * creating a factory.
   */
  public static StockInfoAndCommentaryPresenter newInstance(
      StockListInteraction stockListInteraction,
      StockInformationInteraction stockInformationInteraction,
      StockTechnicalCommentInteraction stockTechnicalCommentInteraction) {
    return new StockInfoAndCommentaryPresenter(stockListInteraction, stockInformationInteraction, stockTechnicalCommentInteraction);
  }
}
