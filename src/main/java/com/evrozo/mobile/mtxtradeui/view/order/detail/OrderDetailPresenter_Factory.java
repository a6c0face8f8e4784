/*
 * Dagger Factory for OrderDetailPresenter, holding one provider per constructor dependency:
 * company manager, settings manager, selected language property and number format helper. get
 * resolves all four providers on every call and hands the results to newInstance, which calls the
 * package-private constructor. create builds a new factory around the given providers each time it
 * is called.
 */
package com.evrozo.mobile.mtxtradeui.view.order.detail;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final Provider<CompanyManager> companyManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  // Supplies the language property whose TR value switches the summary's quantity wording.
  private final Provider<SelectedLanguageProperty> languageProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  public OrderDetailPresenter_Factory(Provider<CompanyManager> companyManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<SelectedLanguageProperty> languageProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    this.companyManagerProvider = companyManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.languageProvider = languageProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    // Providers are resolved in constructor parameter order, and each call takes new values from
    // them, so any sharing depends on how each dependency is scoped.
    return newInstance(companyManagerProvider.get(), settingsManagerProvider.get(), languageProvider.get(), numberFormatHelperProvider.get());
  }

  public static OrderDetailPresenter_Factory create(
      Provider<CompanyManager> companyManagerProvider,
      Provider<SettingsManager> settingsManagerProvider,
      Provider<SelectedLanguageProperty> languageProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider) {
    return new OrderDetailPresenter_Factory(companyManagerProvider, settingsManagerProvider, languageProvider, numberFormatHelperProvider);
  }

  // Lives in the presenter's package so it can reach the constructor, which has no access
  // modifier.
  public static OrderDetailPresenter newInstance(CompanyManager companyManager,
      SettingsManager settingsManager, SelectedLanguageProperty languageProperty,
      NumberFormatHelper numberFormatHelper) {
    return new OrderDetailPresenter(companyManager, settingsManager, languageProperty, numberFormatHelper);
  }
}
