/*
 * Dagger factory for AppBalanceCategoryAdapter. get() pulls a Context and a NumberFormatHelper
 * from the stored providers and hands them to newInstance, which calls the package-private
 * injected constructor from within the same package. The static create only wraps the two
 * providers and resolves nothing until get() runs.
 */
package com.evrozo.mobileiq.view.symboldetail.bilancoAnalysis.balanceSub;

import android.content.Context;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppBalanceCategoryAdapter_Factory implements Factory<AppBalanceCategoryAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<NumberFormatHelper> helperProvider;

  public AppBalanceCategoryAdapter_Factory(Provider<Context> contextProvider,
      Provider<NumberFormatHelper> helperProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public AppBalanceCategoryAdapter get() {
    // The providers are asked again on each call, so every get() yields a new adapter.
    return newInstance(contextProvider.get(), helperProvider.get());
  }

  public static AppBalanceCategoryAdapter_Factory create(Provider<Context> contextProvider,
      Provider<NumberFormatHelper> helperProvider) {
    return new AppBalanceCategoryAdapter_Factory(contextProvider, helperProvider);
  }

  public static AppBalanceCategoryAdapter newInstance(Context context,
      NumberFormatHelper numberFormatHelper) {
    return new AppBalanceCategoryAdapter(context, numberFormatHelper);
  }
}
