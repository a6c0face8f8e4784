/*
 * Defines both halves of the security screen pairing: the presenter can run a company logout, and
 * the view can exit or show and hide a loader.
 */
package com.evrozo.mobileiq.view.security;

import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;

public class SecurityChildContract {

	public interface SecurityChildPresenterContract
			extends PresenterContract<SecurityChildViewContract>
	{

		void companyLogout();
	}

	public interface SecurityChildViewContract
			extends ViewContract
	{

		void onPortfolioTimeout();
		void showLoader();
		void hideLoader();
	}
}
