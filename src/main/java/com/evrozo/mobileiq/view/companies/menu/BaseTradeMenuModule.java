/*
 * Dagger module that binds BaseTradeMenuPresenter as the implementation supplied wherever the
 * trade menu presenter contract is requested.
 */
package com.evrozo.mobileiq.view.companies.menu;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BaseTradeMenuModule {

	@Binds
	public abstract BaseTradeMenuContract.BaseTradeMenuPresenterContract bindsPresenter(BaseTradeMenuPresenter presenter);


}
