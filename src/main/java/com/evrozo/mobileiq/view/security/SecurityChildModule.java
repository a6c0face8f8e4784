/*
 * Dagger module binding the presenter contract to SecurityChildPresenter, so injecting the
 * contract yields that class.
 */
package com.evrozo.mobileiq.view.security;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SecurityChildModule {

	@Binds
	public abstract SecurityChildContract.SecurityChildPresenterContract provider(SecurityChildPresenter presenter);
}
