/*
 * Creates OrderListPresenter instances for dependency injection. It holds five providers, and each
 * get() call resolves all of them and passes the values to newInstance. newInstance always calls
 * the constructor, so every get() returns a new presenter. create and newInstance are static
 * shortcuts for building the factory and for building a presenter from values already in hand.
 */
package com.evrozo.mobileiq.view.order;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SettingsManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no presenter itself. Any caching would have to come from whoever wraps this factory.
 */
@DaggerGenerated
public final class OrderListPresenter_Factory implements Factory<OrderListPresenter> {
  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<CompanyManager> companyManagerProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  public OrderListPresenter_Factory(Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<SettingsManager> settingsManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider) {
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.companyManagerProvider = companyManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
  }

  /**
   * Resolves the providers in the same order as the constructor's parameters: number formatter,
   * company, settings, user, then date formatter.
   */
  @Override
  public OrderListPresenter get() {
    return newInstance(numberFormatHelperProvider.get(), companyManagerProvider.get(), settingsManagerProvider.get(), userManagerProvider.get(), dateFormatHelperProvider.get());
  }

  /**
   * Same as calling the constructor directly. It keeps the argument order of the five providers.
   */
  public static OrderListPresenter_Factory create(
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<CompanyManager> companyManagerProvider,
      Provider<SettingsManager> settingsManagerProvider, Provider<UserManager> userManagerProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider) {
    return new OrderListPresenter_Factory(numberFormatHelperProvider, companyManagerProvider, settingsManagerProvider, userManagerProvider, dateFormatHelperProvider);
  }

  /**
   * Builds a presenter from values already resolved, with no providers involved. get() uses this
   * for every instance it returns.
   */
  public static OrderListPresenter newInstance(NumberFormatHelper numberFormatHelper,
      CompanyManager companyManager, SettingsManager settingsManager, UserManager userManager,
      DateFormatHelper dateFormatHelper) {
    return new OrderListPresenter(numberFormatHelper, companyManager, settingsManager, userManager, dateFormatHelper);
  }
}
