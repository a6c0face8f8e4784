/*
 * Builds MarketCategoryPresenter instances for Dagger injection from providers of the logger, the
 * categories interaction and DumrulManager. get() reads one value from each provider and hands
 * them to newInstance, which calls the constructor. create only wraps the providers in a new
 * factory.
 */
package com.belmenex.marketcategory.view;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.belmenex.dumrul.DumrulManager;
import com.belmenex.marketcategory.domain.MarketCategoriesInteraction;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketCategoryPresenter_Factory implements Factory<MarketCategoryPresenter> {
  private final Provider<Logger> loggerProvider;

  private final Provider<MarketCategoriesInteraction> categoriesInteractionProvider;

  private final Provider<DumrulManager> dumrulManagerProvider;

  public MarketCategoryPresenter_Factory(
      Provider<Logger> loggerProvider,
      Provider<MarketCategoriesInteraction> categoriesInteractionProvider,
      Provider<DumrulManager> dumrulManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.categoriesInteractionProvider = categoriesInteractionProvider;
    this.dumrulManagerProvider = dumrulManagerProvider;
  }

  @Override
  public MarketCategoryPresenter get() {
    // Every call builds a new presenter; whether its logger, interaction and manager are shared
    // depends on how their providers are scoped.
    return newInstance(
        loggerProvider.get(), categoriesInteractionProvider.get(), dumrulManagerProvider.get());
  }

  public static MarketCategoryPresenter_Factory create(
      Provider<Logger> loggerProvider,
      Provider<MarketCategoriesInteraction> categoriesInteractionProvider,
      Provider<DumrulManager> dumrulManagerProvider) {
    return new MarketCategoryPresenter_Factory(
        loggerProvider, categoriesInteractionProvider, dumrulManagerProvider);
  }

  /**
   * Serves callers that already hold the three arguments and need no providers.
   */
  public static MarketCategoryPresenter newInstance(
      Logger logger,
      MarketCategoriesInteraction categoriesInteraction,
      DumrulManager dumrulManager) {
    return new MarketCategoryPresenter(logger, categoriesInteraction, dumrulManager);
  }
}
