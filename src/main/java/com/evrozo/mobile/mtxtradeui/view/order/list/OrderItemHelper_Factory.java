/*
 * Dagger Factory for OrderItemHelper that takes its four dependencies from separate providers:
 * symbol manager, number formatter, date formatter and logger.
 */
package com.evrozo.mobile.mtxtradeui.view.order.list;

import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderItemHelper_Factory implements Factory<OrderItemHelper> {
  private final Provider<SymbolManager> symbolManagerProvider;

  private final Provider<NumberFormatHelper> numberFormatHelperProvider;

  private final Provider<DateFormatHelper> dateFormatHelperProvider;

  private final Provider<Logger> loggerProvider;

  public OrderItemHelper_Factory(Provider<SymbolManager> symbolManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider, Provider<Logger> loggerProvider) {
    // The providers are only stored here; nothing is resolved until get is called.
    this.symbolManagerProvider = symbolManagerProvider;
    this.numberFormatHelperProvider = numberFormatHelperProvider;
    this.dateFormatHelperProvider = dateFormatHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OrderItemHelper get() {
    // Each call pulls one value from every provider and builds a new helper. The single shared
    // instance implied by the Singleton annotation therefore has to come from whatever caches this
    // factory, not from the factory itself.
    return newInstance(symbolManagerProvider.get(), numberFormatHelperProvider.get(), dateFormatHelperProvider.get(), loggerProvider.get());
  }

  public static OrderItemHelper_Factory create(Provider<SymbolManager> symbolManagerProvider,
      Provider<NumberFormatHelper> numberFormatHelperProvider,
      Provider<DateFormatHelper> dateFormatHelperProvider, Provider<Logger> loggerProvider) {
    return new OrderItemHelper_Factory(symbolManagerProvider, numberFormatHelperProvider, dateFormatHelperProvider, loggerProvider);
  }

  // newInstance passes its arguments to the constructor in the same order, so a helper can be
  // built without providers.
  public static OrderItemHelper newInstance(SymbolManager symbolManager,
      NumberFormatHelper numberFormatHelper, DateFormatHelper dateFormatHelper, Logger logger) {
    return new OrderItemHelper(symbolManager, numberFormatHelper, dateFormatHelper, logger);
  }
}
