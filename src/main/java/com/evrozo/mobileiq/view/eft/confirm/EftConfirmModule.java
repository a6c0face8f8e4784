/*
 * Binds EftConfirmPresenter as the implementation Dagger injects wherever
 * EftConfirmContract.Presenter is requested.
 */
package com.evrozo.mobileiq.view.eft.confirm;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EftConfirmModule
{
	@Binds
	abstract EftConfirmContract.Presenter bindPresenter(EftConfirmPresenter presenter);
}
