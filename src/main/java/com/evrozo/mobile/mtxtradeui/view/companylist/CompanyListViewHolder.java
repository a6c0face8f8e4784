/*
 * Keeps references to the company grid and the company title text found in the inflated view.
 * findViews must run before the getters, which return null until then. Dagger builds the holder
 * through the package-private injected constructor, which takes no arguments.
 */
package com.evrozo.mobile.mtxtradeui.view.companylist;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

import javax.inject.Inject;

@SuppressWarnings("ALL")
public class CompanyListViewHolder
		extends BusinessViewHolder {

	private RecyclerView rvCompany;
	private MtxTextView tvCompany;

	@Inject
	CompanyListViewHolder() { }

	@IdRes
	private int rvCompanyId() {
		return R.id.rvCompany;
	}

	@IdRes
	private int tvCompanyId() {
		return R.id.tvCompany;
	}

	@Override
	public void findViews(View parentView) {
		tvCompany = parentView.findViewById(tvCompanyId());
		rvCompany = parentView.findViewById(rvCompanyId());
	}

	public RecyclerView getRvCompany() {
		return rvCompany;
	}

	public MtxTextView getTvCompany() {
		return tvCompany;
	}
}
