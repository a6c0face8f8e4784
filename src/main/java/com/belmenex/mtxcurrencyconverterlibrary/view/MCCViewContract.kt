/*
 * Calls the presenter makes on its view: showing the base code, showing the result list with its
 * selection type, toggling the loader, and uiCheck when the type changes.
 */
package com.belmenex.mtxcurrencyconverterlibrary.view

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract
import com.belmenex.mtxcurrencyconverterlibrary.data.enums.CurrencySelectedType
import com.belmenex.mtxcurrencyconverterlibrary.data.model.CurrencyResult

interface MCCViewContract : BusinessFragmentContract {
    fun setCurrencyCode(selectionCurrencyCode: String)
    fun setCurrencyData(currencyResultList: List<CurrencyResult>, selectionType: CurrencySelectedType)
    fun showLoader()
    fun hideLoader()
    fun uiCheck(selectedType: CurrencySelectedType)
}
