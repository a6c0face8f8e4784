/*
 * Declares the user actions a portfolio view reports: buying the listed portfolio, opening notes,
 * and tapping one item row.
 */
package com.belmenex.cmsuilibrary.views.portfolio

import com.evrozo.mobile.framework.infrastructure.business.ViewEvents
import com.belmenex.cmsuilibrary.data.model.Portfolio

interface CmsUiPortfolioViewEvent : ViewEvents {
    fun onPortfolioBuyinList(portfolioList: List<Portfolio>)
    fun onClickPortfolioNotes()
    fun onItemRowClicked(portfolio: Portfolio)
}
