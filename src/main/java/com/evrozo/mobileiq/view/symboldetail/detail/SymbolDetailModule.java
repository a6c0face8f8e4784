/*
 * Binds the presenter contract to SymbolDetailPresenter, so injecting the contract supplies that
 * class.
 */
package com.evrozo.mobileiq.view.symboldetail.detail;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SymbolDetailModule {

  @Binds
  public abstract SymbolDetailContract.SymbolDetailPresenterContract provider(SymbolDetailPresenter presenter);
}
