/*
 * Binds SymbolChartPresenter wherever the chart presenter contract is injected.
 */
package com.evrozo.mobileiq.view.symboldetail.graphic;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SymbolChartModule {
	@Binds
	public abstract SymbolChartContract.SymbolChartPresenterContract bindsPresenter(SymbolChartPresenter presenter);
}
