/*
 * Loads collateral through PortfolioManager and turns each returned item into a key and value row
 * for the view; the menu title comes from TradeMenuManager. The loader is shown before the request
 * and hidden before either the rows or the error are delivered.
 */
package com.evrozo.mobileiq.view.collateral;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.data.CacheType;
import com.evrozo.mobile.mtxbussinessinteractions.data.menu.ActionMenu;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.PortfolioManager;
import com.evrozo.mobile.mtxtradeui.managers.TradeMenuManager;
import com.belmenex.bridgemodule.data.models.MTXBridgeItem;
import com.belmenex.bridgemodule.enums.AccountInfoActionType;
import com.belmenex.bridgemodule.enums.EnumExchangeID;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CollateralPresenter extends BasePresenter<CollateralContract.CollateralViewContract>
    implements CollateralContract.CollateralPresenterContract {

  private PortfolioManager portfolioManager;
  private TradeMenuManager tradeMenuManager;

  @Inject
  public CollateralPresenter(PortfolioManager portfolioManager,  TradeMenuManager tradeMenuManager) {
    this.portfolioManager = portfolioManager;
    this.tradeMenuManager = tradeMenuManager;
  }

  @Override
  protected void onViewAttached() {

  }

  @Override
  protected void onViewDetached() {

  }

  @Override
  public void getCollateral(EnumExchangeID exchangeID) {
    // Called without a null check, so the view must be attached before getCollateral runs.
    getView().showLoader();
    // Uses the F account info action and the APPPEAR cache type. The result comes back through the
    // listener, and both callbacks check getView so that a result arriving with no attached view
    // is dropped.
    portfolioManager.getPortfolioSummrayList(exchangeID, AccountInfoActionType.F, CacheType.APPPEAR, new PortfolioManager.PortfolioManagerListener() {
      @Override
      public void onPortfolioSummaryError(InteractionException exception) {
        if (getView() != null ) {
          getView().hideLoader();
          getView().setError(exception);
        }
      }

      @Override
      public void onPortfolioSummaryList(List<MTXBridgeItem> collateralData) {
        if (getView() != null) {

          List<String[]> data = new ArrayList<>();

          // Example: items with key A and value 1 and with key B and value 2 give rows {A, 1} and
          // {B, 2}. An empty list gives an empty row list, which is still sent to setCollateral.
          for (MTXBridgeItem item : collateralData) {
            data.add(new String[]{
                item.getKey(),
                item.getValue()
            });
          }

          getView().hideLoader();
          getView().setCollateral(data);
        }
      }
    });
  }

  @Override
  public String getTitle(ActionMenu menu) {
    return  tradeMenuManager.getMenuTitleByLanguage(menu);
  }
}
