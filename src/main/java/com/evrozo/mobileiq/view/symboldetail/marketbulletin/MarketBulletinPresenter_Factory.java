/*
 * Builds MarketBulletinPresenter instances for Dagger from providers of its date formatter and
 * interaction. get asks both providers for values and creates a new presenter on every call.
 * newInstance lets code that already holds the dependencies call the constructor directly.
 */
package com.evrozo.mobileiq.view.symboldetail.marketbulletin;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobileiq.domain.interactions.MarketBulletinInteraction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarketBulletinPresenter_Factory implements Factory<MarketBulletinPresenter> {
  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<MarketBulletinInteraction> interactionProvider;

  public MarketBulletinPresenter_Factory(Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<MarketBulletinInteraction> interactionProvider) {
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.interactionProvider = interactionProvider;
  }

  @Override
  public MarketBulletinPresenter get() {
    return newInstance(dateFormatHelperProvider.get(), interactionProvider.get());
  }

  // Keeps the providers without calling them; their values are fetched only when get runs.
  public static MarketBulletinPresenter_Factory create(
      Provider<DateFormatHelper> dateFormatHelperProvider,
      Provider<MarketBulletinInteraction> interactionProvider) {
    return new MarketBulletinPresenter_Factory(dateFormatHelperProvider, interactionProvider);
  }

  public static MarketBulletinPresenter newInstance(DateFormatHelper dateFormatHelper,
      MarketBulletinInteraction interaction) {
    return new MarketBulletinPresenter(dateFormatHelper, interaction);
  }
}
