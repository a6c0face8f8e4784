/*
 * Dagger Factory for GeneralPresenter, taking its single NumberFormatHelper dependency from a
 * provider.
 */
package com.evrozo.mobile.mtxtradeui.view.order.general;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeneralPresenter_Factory implements Factory<GeneralPresenter> {
  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  public GeneralPresenter_Factory(Provider<NumberFormatHelper> numberFormatHelperProvider) {
    this.numberFormatHelperProvider = numberFormatHelperProvider;
  }

  @Override
  public GeneralPresenter get() {
    // A new presenter is built on every call; the factory stores no instance.
    return newInstance(numberFormatHelperProvider.get());
  }

  // create wraps the provider in a factory, while newInstance skips providers and builds a
  // presenter straight from a ready helper.
  public static GeneralPresenter_Factory create(
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    return new GeneralPresenter_Factory(numberFormatHelperProvider);
  }

  public static GeneralPresenter newInstance(NumberFormatHelper numberFormatHelper) {
    return new GeneralPresenter(numberFormatHelper);
  }
}
