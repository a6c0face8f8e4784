/*
 * Dagger factory for AppBalanceViewAdapter. get() pulls a Context and a NumberFormatHelper from
 * the stored providers and passes them to newInstance, which calls the package-private injected
 * constructor. Each call therefore yields a new adapter. The static create only wraps the two
 * providers in a new factory.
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
public final class AppBalanceViewAdapter_Factory implements Factory<AppBalanceViewAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<NumberFormatHelper> helperProvider;

  public AppBalanceViewAdapter_Factory(Provider<Context> contextProvider,
      Provider<NumberFormatHelper> helperProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public AppBalanceViewAdapter get() {
    return newInstance(contextProvider.get(), helperProvider.get());
  }

  public static AppBalanceViewAdapter_Factory create(Provider<Context> contextProvider,
      Provider<NumberFormatHelper> helperProvider) {
    return new AppBalanceViewAdapter_Factory(contextProvider, helperProvider);
  }

  public static AppBalanceViewAdapter newInstance(Context context,
      NumberFormatHelper numberFormatHelper) {
    return new AppBalanceViewAdapter(context, numberFormatHelper);
  }
}
