/*
 * Loads the companies from CompanyManager and drives the list view. getCompanyList sends items
 * with no logo and then requests each logo; the download callbacks fill in the bitmaps and count
 * down the latch. changeSelectedCompany shows the loader and passes the company id to the manager,
 * and the manager's bridge config callback hides the loader and reports completion. Each view call
 * here is skipped while no view is attached.
 */
package com.evrozo.mobile.mtxtradeui.view.companylist;

import android.graphics.Bitmap;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxtradeui.view.companylist.model.CompanyListItem;
import com.belmenex.bridgemodule.data.models.configuration.MTXBridgeConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

public class CompanyListPresenter
		extends BasePresenter<CompanyListContract.CompanyListViewContract>
		implements
		CompanyListContract.CompanyListPresenterContract,
		CompanyManager.CompanyLogoDownloadListener,
		CompanyManager.BridgeConfigListener {

	private CompanyManager companyManager;
	// Counts outstanding logo downloads; the loader is hidden once all have finished
	private CountDownLatch logoLatch;

	@Inject
	CompanyListPresenter(
			CompanyManager companyManager) {
		this.companyManager = companyManager;
	}

	@Override
	public void changeSelectedCompany(Company company) {
		if (getView() != null) {
			getView().showLoader();
			companyManager.changeSelectedCompany(company.getId(), this);
		}
	}

	@Override
	public void getCompanyList() {
		if (getView() != null) {
			getView().showLoader();
			List<CompanyListItem> companyListItems = new ArrayList<>();
			List<Company> companiesList = companyManager.getCompanyList();
			// Each item starts with a null bitmap; logos arrive later through onLogoDownloaded.
			for (Company company : companiesList) companyListItems.add(new CompanyListItem(company, null));
			getView().setCompanyList(companyListItems);

			// One count per company. With no companies, the loader is hidden at once, because no
			// logo callback will arrive.
			logoLatch = new CountDownLatch(companyListItems.size());
			if (logoLatch.getCount() == 0) getView().hideLoader();

			for (CompanyListItem item : companyListItems)
				getCompanyImage(item.getCompany().getCode());
		}
	}

	@Override
	public void onBridgeConfigReady(MTXBridgeConfiguration configurationModel) {
		if (getView() != null){
			getView().hideLoader();
			getView().companyChangeComplete(configurationModel);
		}
	}

	@Override
	public void onLogoDownloadError(InteractionException exception) {
		if (getView() != null) {
			getView().presenterError(exception);

			// Errors count as finished downloads too. For example, with three companies, two logos
			// and one error bring the count from 3 to 0 and hide the loader.
			logoLatch.countDown();
			if (logoLatch.getCount() == 0) getView().hideLoader();
		}
	}

	@Override
	public void onLogoDownloaded(String companyCode, Bitmap bitmap) {
		if (getView() != null){
			getView().setCompanyBitmap(companyCode, bitmap);

			logoLatch.countDown();
			if (logoLatch.getCount() == 0) getView().hideLoader();
		}
	}

	@Override
	protected void onViewAttached() { }

	@Override
	protected void onViewDetached() { }

	private void getCompanyImage(String companyCode) {
		companyManager.getCompanyLogo(companyCode, this);
	}
}
