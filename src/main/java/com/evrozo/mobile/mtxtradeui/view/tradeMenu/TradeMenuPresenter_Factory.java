/*
 * Builds TradeMenuPresenter objects from a user manager provider and a trade menu manager
 * provider.
 */
package com.evrozo.mobile.mtxtradeui.view.tradeMenu;

import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.evrozo.mobile.mtxtradeui.managers.TradeMenuManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TradeMenuPresenter_Factory implements Factory<TradeMenuPresenter> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<TradeMenuManager> tradeMenuManagerProvider;

  public TradeMenuPresenter_Factory(Provider<UserManager> userManagerProvider,
      Provider<TradeMenuManager> tradeMenuManagerProvider) {
    this.userManagerProvider = userManagerProvider;
    this.tradeMenuManagerProvider = tradeMenuManagerProvider;
  }

  @Override
  public TradeMenuPresenter get() {
    // Each call pulls both dependencies from the providers again and builds a new presenter.
    return newInstance(userManagerProvider.get(), tradeMenuManagerProvider.get());
  }

  /**
   * Wraps the providers in a new factory; nothing is pulled from them until get runs.
   */
  public static TradeMenuPresenter_Factory create(Provider<UserManager> userManagerProvider,
      Provider<TradeMenuManager> tradeMenuManagerProvider) {
    return new TradeMenuPresenter_Factory(userManagerProvider, tradeMenuManagerProvider);
  }

  /**
   * Builds a presenter from dependencies already in hand.
   */
  public static TradeMenuPresenter newInstance(UserManager userManager,
      TradeMenuManager tradeMenuManager) {
    return new TradeMenuPresenter(userManager, tradeMenuManager);
  }
}
