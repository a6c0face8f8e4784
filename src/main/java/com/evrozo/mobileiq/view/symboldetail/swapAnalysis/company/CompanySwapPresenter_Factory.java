/*
 * Supplies CompanySwapPresenter instances for injection. get pulls a DumrulDatabaseManager from
 * the stored Provider and passes it to newInstance, while create wraps a Provider in a new
 * factory.
 */
package com.evrozo.mobileiq.view.symboldetail.swapAnalysis.company;

import com.belmenex.dumrul.db.DumrulDatabaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CompanySwapPresenter_Factory implements Factory<CompanySwapPresenter> {
  private final Provider<DumrulDatabaseManager> providerProvider;

  public CompanySwapPresenter_Factory(Provider<DumrulDatabaseManager> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public CompanySwapPresenter get() {
    // The provider is asked again on each call, so whether presenters share one database manager
    // depends on how that provider is scoped.
    return newInstance(providerProvider.get());
  }

  public static CompanySwapPresenter_Factory create(
      Provider<DumrulDatabaseManager> providerProvider) {
    return new CompanySwapPresenter_Factory(providerProvider);
  }

  public static CompanySwapPresenter newInstance(DumrulDatabaseManager databaseManager) {
    return new CompanySwapPresenter(databaseManager);
  }
}
