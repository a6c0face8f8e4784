/*
 * Dagger factory that builds IQOrderConfirmBusinessView from three providers, for the view holder,
 * the presenter and the logger, in the constructor's order.
 */
package com.evrozo.mobileiq.view.order.confirm;

import com.evrozo.mobile.framework.infrastructure.log.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IQOrderConfirmBusinessView_Factory implements Factory<IQOrderConfirmBusinessView> {
  private final Provider<IQOrderConfirmViewHolder> holderProvider;

  private final Provider<IQOrderConfirmPresenter> presenterProvider;

  private final Provider<Logger> loggerProvider;

  public IQOrderConfirmBusinessView_Factory(Provider<IQOrderConfirmViewHolder> holderProvider,
      Provider<IQOrderConfirmPresenter> presenterProvider, Provider<Logger> loggerProvider) {
    this.holderProvider = holderProvider;
    this.presenterProvider = presenterProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IQOrderConfirmBusinessView get() {
    // Each call asks every provider again and builds a new view, so whether instances are shared
    // depends on the providers' scope.
    return newInstance(holderProvider.get(), presenterProvider.get(), loggerProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called.
   */
  public static IQOrderConfirmBusinessView_Factory create(
      Provider<IQOrderConfirmViewHolder> holderProvider,
      Provider<IQOrderConfirmPresenter> presenterProvider, Provider<Logger> loggerProvider) {
    return new IQOrderConfirmBusinessView_Factory(holderProvider, presenterProvider, loggerProvider);
  }

  /**
   * Builds the view directly from ready instances without using any provider.
   */
  public static IQOrderConfirmBusinessView newInstance(IQOrderConfirmViewHolder viewHolder,
      IQOrderConfirmPresenter presenter, Logger logger) {
    return new IQOrderConfirmBusinessView(viewHolder, presenter, logger);
  }
}
