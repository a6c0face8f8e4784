/*
 * Dagger factory for ColumnSortListManager that holds one provider per constructor dependency.
 * get() asks each provider for a value at call time and constructs a new manager on every call, so
 * any sharing of managers depends on scoping outside this class. create wraps providers into a
 * factory, and newInstance builds a manager directly from dependencies already resolved.
 */
package com.evrozo.mobile.mtxtradeui.managers;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ColumnSortListManager_Factory implements Factory<ColumnSortListManager> {
  private final Provider<CompanyManager> companyManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<Logger> loggerProvider;

  public ColumnSortListManager_Factory(Provider<CompanyManager> companyManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider, Provider<Logger> loggerProvider) {
    this.companyManagerProvider = companyManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Providers are read in the constructor's parameter order: company manager, number helper, date
   * helper, logger.
   */
  @Override
  public ColumnSortListManager get() {
    return newInstance(companyManagerProvider.get(), numberFormatHelperProvider.get(), dateFormatHelperProvider.get(), loggerProvider.get());
  }

  public static ColumnSortListManager_Factory create(
      Provider<CompanyManager> companyManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider, Provider<Logger> loggerProvider) {
    return new ColumnSortListManager_Factory(companyManagerProvider, numberFormatHelperProvider, dateFormatHelperProvider, loggerProvider);
  }

  /**
   * Used by get(), and callable directly when the dependencies are already at hand.
   */
  public static ColumnSortListManager newInstance(CompanyManager companyManager,
      NumberFormatHelper numberFormatHelper, DateFormatHelper dateFormatHelper, Logger logger) {
    return new ColumnSortListManager(companyManager, numberFormatHelper, dateFormatHelper, logger);
  }
}
