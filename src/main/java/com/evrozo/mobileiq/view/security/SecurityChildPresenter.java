/*
 * Runs the company logout for the security screen. It shows the view's loader, then asks
 * UserManager to log out with LoginType.KURUM. On success or failure it logs, hides the loader and
 * tells the view to exit, so the screen closes either way.
 */
package com.evrozo.mobileiq.view.security;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.LoginType;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;

import javax.inject.Inject;

public class SecurityChildPresenter
		extends BasePresenter<SecurityChildContract.SecurityChildViewContract>
		implements SecurityChildContract.SecurityChildPresenterContract
{
	private Logger logger;
	private UserManager userManager;

	@Inject
	public SecurityChildPresenter(Logger logger, UserManager userManager) {
		this.logger = logger;
		this.userManager = userManager;
	}

	@Override
	protected void onViewAttached() {

	}

	@Override
	protected void onViewDetached() {

	}

	@Override
	public void companyLogout() {

		// getView() is used unchecked here, so companyLogout needs a view attached at call time.
		getView().showLoader();

		userManager.logout(LoginType.KURUM, new UserManager.LogoutListener() {

			@Override
			public void onLogoutSuccess() {

				logger.log(LogType.INFO, "PORTFOY OTURUM", "CIKIS YAPILDI");

				// The view may have been detached before the listener runs, so UI calls are
				// skipped when it is null.
				if(getView() != null) {

					getView().hideLoader();
					getView().onPortfolioTimeout();
				}
			}

			@Override
			public void onLogoutFailed(InteractionException e) {

				// Failure is only logged at error level; the user still leaves the screen, just as
				// on success.
				logger.log(LogType.ERROR, getClass().getSimpleName(), "Kurum Logout Başarısız");

				if(getView() != null) {

					getView().hideLoader();
					getView().onPortfolioTimeout();
				}
			}
		});
	}
}
