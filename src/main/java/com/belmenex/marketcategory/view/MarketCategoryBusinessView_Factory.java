/*
 * Builds MarketCategoryBusinessView instances for Dagger injection, keeping one provider for each
 * constructor argument. get() asks each provider for a value and passes them to newInstance, which
 * calls the constructor. create wraps the given providers in a new factory, and newInstance can be
 * called directly when the arguments are already at hand.
 */
package com.belmenex.marketcategory.view;

import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.belmenex.marketcategory.view.viewholder.MarketCategoryViewHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketCategoryBusinessView_Factory<VH extends MarketCategoryViewHolder>
    implements Factory<MarketCategoryBusinessView<VH>> {
  private final Provider<VH> holderProvider;

  private final Provider<SelectedLanguageProperty> languagePropertyProvider;

  private final Provider<MarketCategoryContract.MarketCategoryPresenterContract> presenterProvider;

  public MarketCategoryBusinessView_Factory(
      Provider<VH> holderProvider,
      Provider<SelectedLanguageProperty> languagePropertyProvider,
      Provider<MarketCategoryContract.MarketCategoryPresenterContract> presenterProvider) {
    this.holderProvider = holderProvider;
    this.languagePropertyProvider = languagePropertyProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MarketCategoryBusinessView<VH> get() {
    // Each call pulls values from the providers and returns a new view, so whether the holder,
    // language property or presenter are shared depends on how those providers are scoped.
    return newInstance(
        holderProvider.get(), languagePropertyProvider.get(), presenterProvider.get());
  }

  public static <VH extends MarketCategoryViewHolder>
      MarketCategoryBusinessView_Factory<VH> create(
          Provider<VH> holderProvider,
          Provider<SelectedLanguageProperty> languagePropertyProvider,
          Provider<MarketCategoryContract.MarketCategoryPresenterContract> presenterProvider) {
    return new MarketCategoryBusinessView_Factory<VH>(
        holderProvider, languagePropertyProvider, presenterProvider);
  }

  public static <VH extends MarketCategoryViewHolder>
      MarketCategoryBusinessView<VH> newInstance(
          VH holder,
          SelectedLanguageProperty languageProperty,
          MarketCategoryContract.MarketCategoryPresenterContract presenter) {
    return new MarketCategoryBusinessView<VH>(holder, languageProperty, presenter);
  }
}
