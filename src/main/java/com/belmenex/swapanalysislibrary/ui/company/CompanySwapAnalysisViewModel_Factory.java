/*
 * The Dagger factory for CompanySwapAnalysisViewModel. get asks the repo provider for a repo on
 * each call and passes it to newInstance, so each get builds a new view model. The static create
 * and newInstance methods let callers build either the factory or the view model directly.
 */
package com.belmenex.swapanalysislibrary.ui.company;

import com.belmenex.swapanalysislibrary.data.SwapAnalysisRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanySwapAnalysisViewModel_Factory implements Factory<CompanySwapAnalysisViewModel> {
  private final Provider<SwapAnalysisRepo> repoProvider;

  public CompanySwapAnalysisViewModel_Factory(Provider<SwapAnalysisRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public CompanySwapAnalysisViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static CompanySwapAnalysisViewModel_Factory create(
      Provider<SwapAnalysisRepo> repoProvider) {
    return new CompanySwapAnalysisViewModel_Factory(repoProvider);
  }

  public static CompanySwapAnalysisViewModel newInstance(SwapAnalysisRepo repo) {
    return new CompanySwapAnalysisViewModel(repo);
  }
}
