/*
 * Binds ParkOrderContract.ParkOrderPresenterContract to ParkOrderPresenter and
 * ViopOrderContract.ViopOrderPresenterContract to ViopOrderPresenter, so a request for either
 * contract receives that concrete presenter.
 */
package com.evrozo.mobileiq.view.order;

import com.evrozo.mobile.mtxtradeui.view.order.create.viop.ViopOrderContract;
import com.evrozo.mobile.mtxtradeui.view.order.create.viop.ViopOrderPresenter;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ViopOrderModule {

	@Binds
	public abstract ParkOrderContract.ParkOrderPresenterContract bindsPresenterContract(ParkOrderPresenter presenter);

	@Binds
	public abstract ViopOrderContract.ViopOrderPresenterContract providePresenter(ViopOrderPresenter presenter);

}
