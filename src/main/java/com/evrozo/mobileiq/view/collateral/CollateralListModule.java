/*
 * Binds the collateral presenter interface to CollateralPresenter, so requests for the contract
 * receive the injectable concrete class.
 */
package com.evrozo.mobileiq.view.collateral;

import dagger.Binds;

@dagger.Module
public abstract class CollateralListModule {
  @Binds
  public abstract CollateralContract.CollateralPresenterContract bindsPresenter(
      CollateralPresenter presenter
  );
}
