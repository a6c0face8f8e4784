/*
 * Declares the paired presenter and view interfaces for the trade menu screen, adding company,
 * logo and login-type calls to the base menu contracts.
 */
package com.evrozo.mobileiq.view.companies.menu;

import android.graphics.Bitmap;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobileiq.view.basemenu.BaseMenuContract;

public class BaseTradeMenuContract {

	public interface BaseTradeMenuPresenterContract extends BaseMenuContract.BaseMenuPresenterContract<BaseTradeMenuViewContract> {

		void getDefaultCompany();

		void resumed();

		void getCompanyNameLogo();

		void getLoginType();
	}

	public interface BaseTradeMenuViewContract extends BaseMenuContract.BaseMenuViewContract {

		void setLoginType(int type);

		void setCompanyName(String name);

		void setCompanyBitmap(String companyCode, Bitmap companyLogo);

		/**
		 * Receives the failure from a logo download in place of a bitmap.
		 */
		void setCompanyBitmapError(InteractionException e);

		void hideChangeCompanyButton();
	}

}
