/*
 * Maps each widget slot the library view holder asks for to a view id in the app's calendar row.
 * Each getter only returns a resource id, and the base holder decides how to use it. Renaming a
 * view in the row layout means changing the matching getter here.
 */
package com.evrozo.mobileiq.view.news.economic;

import android.view.View;

import com.evrozo.mobileiq.R;
import com.belmenex.mtxecocalendarlibrary.view.MECAdapterViewHolder;
import com.belmenex.mtxecocalendarlibrary.view.MECResourceManager;

import org.jetbrains.annotations.NotNull;

public class MECAdapterViewHolderImp extends MECAdapterViewHolder {

	/**
	 * Passes the row view and resource manager straight to the base holder.
	 */
	public MECAdapterViewHolderImp(@NotNull View itemView,
	                               @NotNull MECResourceManager resourceManager) {
		super(itemView, resourceManager);
	}

	@Override
	public int getTvDateTimeId() {
		return R.id.tvDateTime;
	}

	@Override
	public int getIvImportanceId() {
		return R.id.ivImportance;
	}

	@Override
	public int getTvEcoCalendarTitleId() {
		return R.id.tvEcoCalendarTitle;
	}

	@Override
	public int getTvDateDescId() {
		return R.id.tvDateDesc;
	}

	@Override
	public int getTvMonthDescId() {
		return R.id.tvMonthDesc;
	}

	@Override
	public int getTvTimeValueId() {
		return R.id.tvTimeValue;
	}

	@Override
	public int getTvExpectedValueId() {
		return R.id.tvExpectedValue;
	}

	@Override
	public int getTvPrevValueId() {
		return R.id.tvPrevValue;
	}

	@Override
	public int getIvForwardId() {
		return R.id.ivForward;
	}

	@Override
	public int getIvCountryFlagId() {
		return R.id.ivCountryFlag;
	}

	@Override
	public int getLlContainerId() {
		return R.id.ll_container;
	}

	@Override
	public int getTvExpandableTitleId() {
		return R.id.tvExpandableTitle;
	}

	@Override
	public int getTvExplainValueId() {
		return R.id.tvExplainValue;
	}

	@Override
	public int getTvCountryDescId() {
		return R.id.tvCountryDesc;
	}
}
