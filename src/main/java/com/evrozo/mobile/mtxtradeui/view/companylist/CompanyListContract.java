/*
 * Pairs the two sides of the company list screen. The view asks the presenter for the list and for
 * a company change. The presenter answers with the items, their logos, errors and loader
 * visibility, and it calls companyChangeComplete with the bridge configuration when a change
 * finishes.
 */
package com.evrozo.mobile.mtxtradeui.view.companylist;

import android.graphics.Bitmap;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.PresenterContract;
import com.evrozo.mobile.framework.infrastructure.ViewContract;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxtradeui.view.companylist.model.CompanyListItem;
import com.belmenex.bridgemodule.data.models.configuration.MTXBridgeConfiguration;

import java.util.List;

public class CompanyListContract {

	public interface CompanyListPresenterContract extends PresenterContract<CompanyListViewContract> {
		void changeSelectedCompany(Company company);

		void getCompanyList();
	}

	public interface CompanyListViewContract extends ViewContract {
		void companyChangeComplete(MTXBridgeConfiguration configurationModel);

		void hideLoader();

		void presenterError(InteractionException e);

		void setCompanyBitmap(String companyCode, Bitmap bitmap);

		void setCompanyList(List<CompanyListItem> companyList);

		void showLoader();
	}
}
