/*
 * Loads price distributions for a symbol and date range through mlaInteraction, orders them by
 * price from highest to lowest, and reduces them to buy, sell and undirected lot totals and
 * quantity-weighted average prices that reach the view as formatted strings. loadSymbolData
 * records the symbol, dates and fraction counts before it starts the asynchronous request. The
 * result callback refills the shared distributions list. A retained or reattached view is redrawn
 * from that list without a new request. A separate state counter, clamped to 0..3, is stepped by
 * nextState and prevState and is pushed back to the view on reattach.
 */
package com.evrozo.mobile.levelanalysislibrary.view.defaults

import com.evrozo.mobile.framework.domain.InteractionResult
import com.evrozo.mobile.framework.domain.InteractionResultListener
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.mobile.framework.infrastructure.business.BusinessPresenter
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.mobile.framework.ui.model.alert.AlertType
import com.evrozo.mobile.levelanalysislibrary.domain.MLAInteraction
import com.evrozo.mobile.levelanalysislibrary.view.MLAResourceManager
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager
import com.belmenex.dumrul.rest.models.PriceDistribution
import java.util.Date
import javax.inject.Inject

abstract class MLABusinessPresenter<VC : MLABusinessViewContract, RM : MLAResourceManager> : BusinessPresenter<VC, RM>() {

	@Inject
	lateinit var mlaInteraction: MLAInteraction

	@Inject
	lateinit var numberFormatHelper: NumberFormatHelper

	@Inject
	lateinit var symbolManager: SymbolManager

	/**
	 * Last requested symbol; setSymbolCode only records it, so nothing loads until refresh() or a
	 * fresh attach.
	 */
	private var symbolCode: String? = null
	/**
	 * Defaults until loadSymbolData reads the symbol's count from symbolManager; fractionCountPlus
	 * is kept one higher and formats the average prices.
	 */
	private var fractionCount = 2
	private var fractionCountPlus = 3

	/**
	 * Last successful result, kept sorted by price descending; it is replaced only on success, so
	 * a failed request leaves the previous rows for re-renders.
	 */
	private var distributions: MutableList<PriceDistribution> = mutableListOf()

	private var startDate: Date? = null
	private var endDate: Date? = null

	/**
	 * Index passed to view.setState, kept within 0..3 by nextState and prevState.
	 */
	private var state = 0

	fun getSymbol(): String? {
		return symbolCode
	}

	fun setSymbolCode(symbolCode: String?) {
		this.symbolCode = symbolCode
	}

	/**
	 * An empty list only hides the loader, so the view keeps whatever totals it showed before.
	 */
	private fun renderDistributions(distributions: List<PriceDistribution>) {

		if (distributions.isEmpty()) {
			view.hideLoader()
			return
		}

		// calculate lot totals and price-weighted sums
		var buyAort = 0.0
		var sellAort = 0.0
		var undirectAort = 0.0

		var buyLot = 0.0
		var sellLot = 0.0
		var totalLot = 0.0
		var undirectLot = 0.0

		distributions.forEach { distribution ->

			val bidAsk = distribution.bidQuantity + distribution.askQuantity
			val undirect = distribution.undirectedQuantity
			buyLot += distribution.bidQuantity
			sellLot += distribution.askQuantity
			totalLot += (bidAsk + undirect)
			undirectLot += distribution.undirectedQuantity

			buyAort += distribution.bidQuantity * distribution.price
			sellAort += distribution.askQuantity * distribution.price
			undirectAort += distribution.undirectedQuantity * distribution.price
		}

		// total difference
		val difference = buyLot - sellLot

		// Each average is a quantity-weighted price, e.g. bids of 10 at 5.0 and 30 at 6.0 give 230
		// / 40 = 5.75; a zero lot yields 0.0 instead of NaN.
		val secBuyAort = if (buyLot != 0.0) buyAort / buyLot else 0.0
		val secSellAort = if (sellLot != 0.0) sellAort / sellLot else 0.0
		// The overall average weighs bid, ask and undirected quantities together over totalLot.
		val secTotalAort = if (totalLot != 0.0) (buyAort + sellAort + undirectAort) / totalLot else 0.0
		val secUndirectAort = if (undirectLot != 0.0) undirectAort / undirectLot else 0.0

		// set totals
		view.setTotalLot(numberFormatHelper.roundToAbbreviations(totalLot, 0, 2))
		view.setUndirectTotal(numberFormatHelper.roundToAbbreviations(undirectLot, 0, 2))
		view.setUndirectAort(numberFormatHelper.format(secUndirectAort, fractionCountPlus))
		view.setBuyTotal(numberFormatHelper.roundToAbbreviations(buyLot, 0, 2))
		view.setSellTotal(numberFormatHelper.roundToAbbreviations(sellLot, 0, 2))
		view.setDiff(numberFormatHelper.roundToAbbreviations(difference, 0, 2))
		view.setBuyAort(numberFormatHelper.format(secBuyAort, fractionCountPlus))
		view.setSellAort(numberFormatHelper.format(secSellAort, fractionCountPlus))
		view.setTotalAort(numberFormatHelper.format(secTotalAort, fractionCountPlus))

		// set distribution data
		view.setMLAData(distributions, fractionCount, totalLot)

		view.hideLoader()
	}

	/**
	 * A null or empty symbol only signals notFoundSymbol: no loader, no request, and the stored
	 * symbol and dates stay unchanged.
	 */
	private fun loadSymbolData(symbolCode: String?, startDate: Date?, endDate: Date?) {

		// if symbol code empty
		if (symbolCode == null || symbolCode.isEmpty()) {
			view.notFoundSymbol()
			return
		}

		view.showLoader()
		// Stored so refresh() and a later fresh attach reload the same symbol and date range.
		this.symbolCode = symbolCode
		this.startDate = startDate
		this.endDate = endDate

		// set symbol fraction and plus
		fractionCount = symbolManager.getFractionCount(symbolCode)
		fractionCountPlus = fractionCount + 1

		mlaInteraction.setIn(MLAInteraction.Request(symbolCode, startDate, endDate))
		mlaInteraction.execute(object : InteractionResultListener<List<PriceDistribution>> {
			override fun onResult(result: InteractionResult<List<PriceDistribution>>) {
				// If the view is gone when the result arrives, the callback does nothing, so
				// distributions is not updated either.
				view?.let { view ->
					if (result.isSuccess() && result.out != null) {
						result.out?.let { priceDistributions ->
							distributions.clear()
							distributions.addAll(priceDistributions)

							if (distributions.size > 1) {
								distributions.sortByDescending { it.price }
							}

							renderDistributions(distributions)
						}
					} else {
						view.hideLoader()
						// Uses the data-empty text only when out is non-null and the exception's
						// cause is an IllegalStateException; otherwise the exception message,
						// which may be null.
						val errorMessage = when {
							result.out != null && result.exception?.cause is IllegalStateException -> resourceManager.getDataEmpty()
							else -> result.exception?.message
						}
						view.showBusinessAlert(getAlertModel(AlertType.AlertTypeError, errorMessage))
					}
				}
			}
		})
	}

	fun changeSymbol(symbolCode: String?, startDate: Date?, endDate: Date?) {
		loadSymbolData(symbolCode, startDate, endDate)
	}

	fun getAlertModel(alertType: AlertType?, message: String?): AlertModel {
		return AlertModel().apply {
			this.message = message
			this.alertType = alertType
			title = resourceManager.getErrorAlertTitle()
		}
	}

	/**
	 * A fresh attach reloads only if a symbol is stored. A retained or reattached view is redrawn
	 * from cached distributions without a request, and state is restored only on reattach and only
	 * when data is cached.
	 */
	override fun onViewAttachedHook(retained: Boolean, reAttached: Boolean) {
		super.onViewAttachedHook(retained, reAttached)

		val symbolCode = symbolCode

		if (!retained && !reAttached) {
			if (!symbolCode.isNullOrEmpty()) {
				loadSymbolData(symbolCode, startDate, endDate)
			}
		} else {
			if (distributions.isNotEmpty()) {
				renderDistributions(distributions)

				if (reAttached) {
					view.setState(state)
				}
			}
		}
	}


	/**
	 * Clamped before notifying, e.g. at 3 it goes to 4 and back to 3, yet setState is still
	 * called.
	 */
	fun nextState() {
		state++
		if (state > 3) {
			state = 3
		}
		view.setState(state)
	}

	/**
	 * At 0 it drops to -1 and is reset to 0, and setState(0) is still sent.
	 */
	fun prevState() {
		state--
		if (state <= 0) {
			state = 0
		}
		view.setState(state)
	}

	fun refresh() {
		changeSymbol(symbolCode, startDate, endDate)
	}
}
