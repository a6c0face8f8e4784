/*
 * Loads the company card for one symbol and pushes it to the view through CompanyCardViewContract.
 * changeSymbol or refresh starts loadCompanyCard, which shows the loader, caches the symbol's
 * fraction count and runs the injected CompanyCardInteraction. On success it stores the response,
 * then renders the header, the selected section and the bottom part, in that order. The cached
 * response and section let setCompanyCardSection and a retained or re-attached view redraw without
 * a new request.
 */
package com.evrozo.companycard.view

import com.evrozo.companycard.data.CompanyCardInteraction
import com.evrozo.companycard.enums.CompanyCardSection
import com.evrozo.mobile.framework.domain.InteractionResult
import com.evrozo.mobile.framework.domain.InteractionResultListener
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.mobile.framework.infrastructure.business.BusinessPresenter
import com.evrozo.mobile.framework.infrastructure.log.LogType
import com.evrozo.mobile.framework.infrastructure.log.Logger
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.mobile.framework.ui.model.alert.AlertType
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager
import com.belmenex.dumrul.rest.models.companyCard.CompanyCardResponseItem
import javax.inject.Inject

abstract class CompanyCardPresenter<VC : CompanyCardViewContract, RM : CompanyCardResourceManager> :
    BusinessPresenter<VC, RM>() {

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var numberFormatHelper: NumberFormatHelper

    @Inject
    lateinit var symbolManager: SymbolManager

    @Inject
    lateinit var companyCardInteraction: CompanyCardInteraction

    @Inject
    lateinit var userManager: UserManager

    var symbol: String? = null

    /**
     * Returns the count cached by the last load; it is 0 until updateFractionCount first runs.
     */
    fun getFractionCount() = fractionCount

    private var fractionCount = 0
    private var companyCardData: CompanyCardResponseItem? = null
    private var companyCardSection: CompanyCardSection = CompanyCardSection.PARTNER

    /**
     * Redraws from the cached response, which is still null before the first successful load.
     */
    fun setCompanyCardSection(cardSection: CompanyCardSection) {
        companyCardSection = cardSection
        view.setCompanyCard(
            companyCardData,
            companyCardScreenType = companyCardSection
        )
    }

    private fun loadCompanyCard() {
        view.showLoader()
        updateFractionCount()

        // apply sets the input on the injected interaction itself, so request is that same shared
        // instance, not a copy.
        val request = companyCardInteraction.apply {
            `in` = symbol
        }

        request.execute(object : InteractionResultListener<CompanyCardResponseItem> {
            override fun onResult(result: InteractionResult<CompanyCardResponseItem>) {
                if (result.isSuccess()) {
                    // The response is kept so section switches and view re-attachment can redraw
                    // without reloading.
                    companyCardData = result.out
                    view.setCompanyCardUI(result.out)
                    view.setCompanyCard(
                        result.out,
                        companyCardScreenType = companyCardSection
                    )
                    view.setBottomSectionPart(
                        companyCardScreenType = companyCardSection
                    )
                } else {
                    // Only the failure path hides the loader here; the alert title comes from the
                    // resource manager via getAlertModel.
                    view.hideLoader()
                    view.showBusinessAlert(
                        getAlertModel(
                            AlertType.AlertTypeError,
                            result.exception.message
                        )
                    )
                    logger.log(
                        LogType.ERROR,
                        "CompanyCardBusinessPresenter",
                        result.exception.message,
                        result.exception
                    )
                }
            }
        })
    }

    // Falls back to two decimal places when the symbol has no fraction defined.
    private fun updateFractionCount() {
        fractionCount = symbolManager.getSymbol(symbol)?.fraction ?: 2
    }

    fun changeSymbol(symbolCode: String?) {
        // Skips only when the new code is null or empty and equals the current one: null to null
        // or "" to "" does nothing. "ABC" to "ABC" still reloads, and "ABC" to null stores null
        // and loads with a null input.
        if ((symbolCode.isNullOrEmpty() && symbol == symbolCode).not()) {
            symbol = symbolCode
            loadCompanyCard()
        }
    }

    protected open fun getAlertModel(alertType: AlertType?, message: String?): AlertModel? {
        return AlertModel().also {
            it.message = message
            it.alertType = alertType
            it.title = resourceManager.errorAlertTitle
        }
    }

    override fun onViewAttachedHook(retained: Boolean, reAttached: Boolean) {
        super.onViewAttachedHook(retained, reAttached)

        // On a first attach this loads the stored symbol, subject to changeSymbol's skip rule.
        // Otherwise it re-renders cached data, and does nothing if no load has succeeded yet.
        if (retained.not() && reAttached.not()) {
            changeSymbol(symbol)
        } else {
            companyCardData?.let {
                view.setCompanyCardUI(it)
                view.setCompanyCard(it, companyCardSection)
                view.setBottomSectionPart(companyCardSection)
            }
        }
    }

    fun refresh() {
        // Unlike changeSymbol, this never loads for a null or empty symbol.
        if (symbol.isNullOrEmpty().not()) {
            loadCompanyCard()
        }
    }
}
