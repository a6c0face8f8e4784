/*
 * Abstract view holder that finds the news screen's widgets in a root view, using view IDs that
 * each subclass supplies through the abstract ID properties. findViews looks up each ID on the
 * given root and casts the result to its widget type. It stores each result in a property that
 * outside code can read but only this class can set. Every widget property stays null until
 * findViews runs. It also stays null afterwards when the root is null or holds no view with that
 * ID.
 */
package com.evrozo.mobile.newslibrary.ui.news

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder
import com.evrozo.mobile.uiframework.widgets.MtxSearchEditText
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class NewsViewHolder : BusinessFragmentViewHolder() {
	var rlSearchView: RelativeLayout? = null
		private set
	var ivAlarm: ImageView? = null
		private set
	var rlFilter: RelativeLayout? = null
		private set
	var ivFilter: ImageView? = null
		private set
	var tvNotify: MtxTextView? = null
		private set
	var rlFilterDelete: RelativeLayout? = null
		private set
	var ivFilterDelete: ImageView? = null
		private set
	var etNewsSearch: MtxSearchEditText? = null
		private set
	var ivSearch: ImageView? = null
		private set
	var llProgressBar: LinearLayout? = null
		private set
	var progressBar: ProgressBar? = null
		private set
	var tvMessage: MtxTextView? = null
		private set
	var llContent: LinearLayout? = null
		private set
	/**
	 * The getter is exposed to Java under the name given in the annotation instead of the name
	 * Kotlin would derive from the property.
	 */
	@get:JvmName("getRVNewsList")
	var rVNewsList: RecyclerView? = null
		private set
	@get:JvmName("getNoNewsTV")
	var noNewsTV: MtxTextView? = null
		private set
	var btnTryAgain: Button? = null
		private set

	/**
	 * Each ID below must name a view whose type fits the cast findViews applies to it; a wrong
	 * type throws ClassCastException, while an ID absent from the root only leaves the property
	 * null.
	 */
	@get:IdRes
	abstract val rlSearchViewId: Int

	@get:IdRes
	abstract val ivAlarmId: Int

	@get:IdRes
	abstract val rlFilterId: Int

	@get:IdRes
	abstract val ivFilterId: Int

	@get:IdRes
	abstract val tvNotifyId: Int

	@get:IdRes
	abstract val rlFilterDeleteId: Int

	@get:IdRes
	abstract val ivFilterDeleteId: Int

	@get:IdRes
	abstract val etNewsSearchId: Int

	/**
	 * The view found with this ID is stored in ivSearch, so it must be an ImageView or one of its
	 * subclasses.
	 */
	@get:IdRes
	abstract val ibSearchId: Int

	@get:IdRes
	abstract val llProgressBarId: Int

	@get:IdRes
	abstract val progressBarId: Int

	@get:IdRes
	abstract val tvMessageId: Int

	@get:IdRes
	abstract val LIContentId: Int

	@get:IdRes
	abstract val rvNewsListId: Int

	@get:IdRes
	abstract val noNewsTvId: Int

	@get:IdRes
	abstract val btnTryAgainId: Int

	/**
	 * Call this with the inflated root before reading any widget property; calling it again
	 * rebinds every property to the new root, so none of them can hold a view from the previous
	 * root.
	 */
	override fun findViews(itemView: View?) {
		rlSearchView = itemView?.findViewById<View>(rlSearchViewId) as RelativeLayout?
		ivAlarm = itemView?.findViewById<View>(ivAlarmId) as ImageView?
		rlFilter = itemView?.findViewById<View>(rlFilterId) as RelativeLayout?
		ivFilter = itemView?.findViewById<View>(ivFilterId) as ImageView?
		tvNotify = itemView?.findViewById<View>(tvNotifyId) as MtxTextView?
		rlFilterDelete = itemView?.findViewById<View>(rlFilterDeleteId) as RelativeLayout?
		ivFilterDelete = itemView?.findViewById<View>(ivFilterDeleteId) as ImageView?
		etNewsSearch = itemView?.findViewById<View>(etNewsSearchId) as MtxSearchEditText?
		ivSearch = itemView?.findViewById<View>(ibSearchId) as ImageView?
		llProgressBar = itemView?.findViewById<View>(llProgressBarId) as LinearLayout?
		progressBar = itemView?.findViewById<View>(progressBarId) as ProgressBar?
		tvMessage = itemView?.findViewById<View>(tvMessageId) as MtxTextView?
		llContent = itemView?.findViewById<View>(LIContentId) as LinearLayout?
		rVNewsList = itemView?.findViewById<View>(rvNewsListId) as RecyclerView?
		noNewsTV = itemView?.findViewById<View>(noNewsTvId) as MtxTextView?
		btnTryAgain = itemView?.findViewById<View>(btnTryAgainId) as Button?
	}
}
