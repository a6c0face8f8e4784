/*
 * Dagger factory that builds CmsUiPresenter instances from a provider of TradeMenuManager.
 */
package com.evrozo.mobileiq.view.warrantMenu.cmsUi;

import com.evrozo.mobile.mtxtradeui.managers.TradeMenuManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CmsUiPresenter_Factory implements Factory<CmsUiPresenter> {
  private final Provider<TradeMenuManager> tradeMenuManagerProvider;

  public CmsUiPresenter_Factory(Provider<TradeMenuManager> tradeMenuManagerProvider) {
    this.tradeMenuManagerProvider = tradeMenuManagerProvider;
  }

  @Override
  public CmsUiPresenter get() {
    // Each call fetches a manager from the provider and constructs a new presenter, because the
    // factory itself holds no instance.
    return newInstance(tradeMenuManagerProvider.get());
  }

  public static CmsUiPresenter_Factory create(Provider<TradeMenuManager> tradeMenuManagerProvider) {
    return new CmsUiPresenter_Factory(tradeMenuManagerProvider);
  }

  // Direct construction path for callers that already hold a TradeMenuManager.
  public static CmsUiPresenter newInstance(TradeMenuManager tradeMenuManager) {
    return new CmsUiPresenter(tradeMenuManager);
  }
}
