/*
 * Dagger-generated factory that builds EftCancelPresenter from an interaction provider and a
 * number-format-helper provider. The constructor and create only store the providers. get()
 * resolves both providers on every call and passes the results to newInstance, which calls the
 * @Inject constructor.
 */
package com.evrozo.mobileiq.view.eft.cancel;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobileiq.domain.interactions.EftCancelInteraction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EftCancelPresenter_Factory implements Factory<EftCancelPresenter> {
  private final Provider<EftCancelInteraction> interactionProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  public EftCancelPresenter_Factory(Provider<EftCancelInteraction> interactionProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    this.interactionProvider = interactionProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
  }

  @Override
  public EftCancelPresenter get() {
    return newInstance(interactionProvider.get(), numberFormatHelperProvider.get());
  }

  public static EftCancelPresenter_Factory create(
      Provider<EftCancelInteraction> interactionProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    return new EftCancelPresenter_Factory(interactionProvider, numberFormatHelperProvider);
  }

  /**
   * Builds a presenter from ready dependencies without going through the providers.
   */
  public static EftCancelPresenter newInstance(EftCancelInteraction interaction,
      NumberFormatHelper numberFormatHelper) {
    return new EftCancelPresenter(interaction, numberFormatHelper);
  }
}
