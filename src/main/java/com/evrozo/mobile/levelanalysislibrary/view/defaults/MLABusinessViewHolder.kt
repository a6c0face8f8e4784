/*
 * Binds the level analysis screen's widgets. Subclasses supply layout ids through the abstract
 * getters. findViews looks up each id in the item view and stores the result in a matching
 * property that others can read but only this class sets. Every property stays null until
 * findViews runs, and stays null when itemView is null or the id is not found.
 */
package com.evrozo.mobile.levelanalysislibrary.view.defaults

import android.view.View
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder
import com.evrozo.mobile.uiframework.widgets.MtxImageView
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class MLABusinessViewHolder : BusinessFragmentViewHolder() {

	/**
	 * Each id getter is read only inside findViews, so it must match a view in the layout passed
	 * there.
	 */
	@IdRes
	abstract fun getLlDetailId(): Int

	@IdRes
	abstract fun getIvRefreshId(): Int

	@IdRes
	abstract fun getIvCloseId(): Int

	@IdRes
	abstract fun getIvPrevId(): Int

	@IdRes
	abstract fun getIvNextId(): Int

	@IdRes
	abstract fun getTvTotalLotId(): Int

	@IdRes
	abstract fun getTvUndirectTotalId(): Int

	@IdRes
	abstract fun getTvUndirectAortId(): Int

	@IdRes
	abstract fun getTvBuyTotalId(): Int

	@IdRes
	abstract fun getTvSellTotalId(): Int

	@IdRes
	abstract fun getTvDifferenceId(): Int

	@IdRes
	abstract fun getTvBuyAortId(): Int

	@IdRes
	abstract fun getTvSellAortId(): Int

	@IdRes
	abstract fun getTvTotalAortId(): Int

	@IdRes
	abstract fun getTvHeader1Id(): Int

	@IdRes
	abstract fun getTvHeader2Id(): Int

	@IdRes
	abstract fun getRvDataId(): Int
	@IdRes
	abstract fun getLoaderViewId(): Int


	/**
	 * Properties are nullable with private setters, so callers must null-check them and cannot
	 * swap the views.
	 */
	var llDetail: LinearLayout? = null
		private set
	var ivRefresh: MtxImageView? = null
		private set
	var ivClose: MtxImageView? = null
		private set
	var ivPrev: MtxImageView? = null
		private set
	var ivNext: MtxImageView? = null
		private set

	var tvTotalLot: MtxTextView? = null
		private set
	var tvUndirectTotal: MtxTextView? = null
		private set
	var tvUndirectAort: MtxTextView? = null
		private set
	var tvBuyTotal: MtxTextView? = null
		private set
	var tvSellTotal: MtxTextView? = null
		private set
	var tvDifference: MtxTextView? = null
		private set
	var tvBuyAort: MtxTextView? = null
		private set
	var tvSellAort: MtxTextView? = null
		private set
	var tvTotalAort: MtxTextView? = null
		private set

	var tvHeader1: MtxTextView? = null
		private set
	var tvHeader2: MtxTextView? = null
		private set
	var rvData: RecyclerView? = null
		private set
	var loaderView: MtxLoaderView? = null
		private set

	/**
	 * findViewById takes its type from each property, so a view of another class at an id fails
	 * with a ClassCastException at assignment. Calling this again rebinds every property.
	 */
	override fun findViews(itemView: View?) {
		llDetail = itemView?.findViewById(getLlDetailId())
		ivRefresh = itemView?.findViewById(getIvRefreshId())
		ivClose = itemView?.findViewById(getIvCloseId())
		ivPrev = itemView?.findViewById(getIvPrevId())
		ivNext = itemView?.findViewById(getIvNextId())
		tvTotalLot = itemView?.findViewById(getTvTotalLotId())
		tvUndirectTotal = itemView?.findViewById(getTvUndirectTotalId())
		tvUndirectAort = itemView?.findViewById(getTvUndirectAortId())
		tvBuyTotal = itemView?.findViewById(getTvBuyTotalId())
		tvSellTotal = itemView?.findViewById(getTvSellTotalId())
		tvDifference = itemView?.findViewById(getTvDifferenceId())
		tvBuyAort = itemView?.findViewById(getTvBuyAortId())
		tvSellAort = itemView?.findViewById(getTvSellAortId())
		tvTotalAort = itemView?.findViewById(getTvTotalAortId())
		tvHeader1 = itemView?.findViewById(getTvHeader1Id())
		tvHeader2 = itemView?.findViewById(getTvHeader2Id())
		rvData = itemView?.findViewById(getRvDataId())
		loaderView = itemView?.findViewById(getLoaderViewId())
	}
}
