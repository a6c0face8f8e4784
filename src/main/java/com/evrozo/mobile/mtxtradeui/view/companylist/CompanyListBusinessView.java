/*
 * Shows the companies as a grid and lets the user pick one. When the view holder is created, it
 * sets up the grid and adapter, attaches the presenter and asks it for the list. The presenter
 * then pushes items, logos and loader state back through the view contract. A tap records the
 * company and asks the presenter to switch to it, and once the switch completes the recorded
 * company is reported to the result listener.
 */
package com.evrozo.mobile.mtxtradeui.view.companylist;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.widget.Toast;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.mtxtradeui.view.companylist.adapter.CompanyListBusinessAdapter;
import com.evrozo.mobile.mtxtradeui.view.companylist.adapter.ItemOffsetDecoration;
import com.evrozo.mobile.mtxtradeui.view.companylist.interfaces.CompanyListResultListener;
import com.evrozo.mobile.mtxtradeui.view.companylist.interfaces.ItemCompanyListener;
import com.evrozo.mobile.mtxtradeui.view.companylist.model.CompanyListItem;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.belmenex.bridgemodule.data.models.configuration.MTXBridgeConfiguration;

import java.util.List;

import javax.inject.Inject;

public class CompanyListBusinessView<VH extends CompanyListViewHolder>
		extends BusinessView<VH>
		implements CompanyListContract.CompanyListViewContract, ItemCompanyListener {

	private MtxLoaderView loaderView;

	private CompanyListContract.CompanyListPresenterContract presenter;
	private CompanyListBusinessAdapter adapter;

	/**
	 * Optional; without it a finished company switch is not reported anywhere.
	 */
	private CompanyListResultListener resultListener;
	/**
	 * Read only in onViewHolderCreated, so this field and spaceSize must be set before the view
	 * holder is created to have any effect.
	 */
	private int spanCount = 2;
	@DimenRes
	@SuppressLint("SupportAnnotationUsage")
	private int spaceSize = R.dimen.item_offset;
	/**
	 * Set on each tap and read when the change completes; if two taps come before completion, the
	 * later company is the one reported.
	 */
	private Company selectedCompany;

	@Inject
	public CompanyListBusinessView(
			VH viewHolder,
			CompanyListContract.CompanyListPresenterContract presenter) {
		super(viewHolder);
		this.presenter = presenter;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.company_list_view;
	}

	@Override
	public void companyChangeComplete(MTXBridgeConfiguration configurationModel) {
		// The configuration from the presenter is not passed on; the listener only receives the
		// selected company.
		if (resultListener != null)
			resultListener.onCompanyListResultListener(selectedCompany);
	}

	public int getSpanCount() {
		return spanCount;
	}

	@Override
	public void hideLoader() {
		if (loaderView != null)
			loaderView.hideLoader();
	}

	@Override
	public void onItemCompanyListClick(CompanyListItem item) {
		selectedCompany = item.getCompany();
		presenter.changeSelectedCompany(selectedCompany);
	}

	@Override
	public void onViewDestroyed() {
		presenter.detach();
		super.onViewDestroyed();
	}

	@Override
	public void presenterError(InteractionException e) {
		Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
	}

	/**
	 * The adapter exists only after onViewHolderCreated, and these calls rely on the presenter
	 * being attached after that point.
	 */
	@Override
	public void setCompanyBitmap(String companyCode, Bitmap bitmap) {
		adapter.setonChangeBitmap(companyCode, bitmap);
	}

	@Override
	public void setCompanyList(List<CompanyListItem> companyList) {
		adapter.setOnChangeItem(companyList);
	}

	public void setCompanyListResultListener(CompanyListResultListener companyListResultListener) {
		this.resultListener = companyListResultListener;
	}

	public void setMtxLoaderView(MtxLoaderView loaderView) {
		this.loaderView = loaderView;
	}

	public void setSpaceSize(@DimenRes int spaceSize) {
		this.spaceSize = spaceSize;
	}

	public void setSpanCount(int spanCount) {
		this.spanCount = spanCount;
	}

	@Override
	public void showLoader() {
		if (loaderView != null)
			loaderView.showLoader();
	}

	@Override
	public void onViewHolderCreated(VH viewHolder) {
		getViewHolder().getRvCompany().setHasFixedSize(true);
		// A span count of 0 falls back to 2 columns; for example, setSpanCount(3) called before
		// creation gives three columns.
		getViewHolder().getRvCompany().setLayoutManager(new GridLayoutManager(getContext()
				, getSpanCount() != 0 ? getSpanCount() : 2));
		ItemOffsetDecoration offsetDecoration = new ItemOffsetDecoration(getContext(), spaceSize);
		getViewHolder().getRvCompany().addItemDecoration(offsetDecoration);
		// The adapter is created and set before the presenter is attached, because getCompanyList
		// calls setCompanyList on this view synchronously, and setCompanyList uses the adapter.
		adapter = new CompanyListBusinessAdapter(getContext(), this);
		getViewHolder().getRvCompany().setAdapter(adapter);

		presenter.attach(this);
		presenter.getCompanyList();
	}

}
