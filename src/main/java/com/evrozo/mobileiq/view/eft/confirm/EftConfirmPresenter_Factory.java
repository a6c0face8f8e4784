/*
 * Dagger-generated factory for EftConfirmPresenter. It keeps providers for the date formatter, the
 * number formatter and the EFT request interaction. Each get() call takes one value from each
 * provider and builds a new presenter through newInstance, which simply calls the @Inject
 * constructor.
 */
package com.evrozo.mobileiq.view.eft.confirm;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobileiq.domain.interactions.EftRequestInteraction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EftConfirmPresenter_Factory implements Factory<EftConfirmPresenter> {
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<EftRequestInteraction> requestInteractionProvider;

  public EftConfirmPresenter_Factory(Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<EftRequestInteraction> requestInteractionProvider) {
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.requestInteractionProvider = requestInteractionProvider;
  }

  @Override
  public EftConfirmPresenter get() {
    // Argument order matches the constructor: date formatter, number formatter, interaction.
    return newInstance(dateFormatHelperProvider.get(), numberFormatHelperProvider.get(), requestInteractionProvider.get());
  }

  /**
   * Wraps the providers without calling them, so no dependency is created until get().
   */
  public static EftConfirmPresenter_Factory create(
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<EftRequestInteraction> requestInteractionProvider) {
    return new EftConfirmPresenter_Factory(dateFormatHelperProvider, numberFormatHelperProvider, requestInteractionProvider);
  }

  /**
   * Lets generated code build a presenter from ready values without going through the providers.
   */
  public static EftConfirmPresenter newInstance(DateFormatHelper dateFormatHelper,
      NumberFormatHelper numberFormatHelper, EftRequestInteraction interaction) {
    return new EftConfirmPresenter(dateFormatHelper, numberFormatHelper, interaction);
  }
}
