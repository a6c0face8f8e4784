package com.evrozo.mobile.symbolselectionlibrary.view

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract
import com.evrozo.mobile.symbolselectionlibrary.data.model.SymbolSearch
import com.belmenex.dumrul.rest.models.Exchange

import java.util.ArrayList

/**
 * What the symbol selection screen must offer: loader control, the exchange list, search results
 * together with the current selection, and the refresh and dialog messages.
 */
interface SymbolSelectionViewContract: BusinessFragmentContract {

    /**
     * Işlemleri bitti loader hide edilecek
     */
    fun hideLoader()

    /**
     * Işlemler bitene kadar loader show edilecek
     */
    fun showLoader()

    /**
     * Borsa listesi set edilecek
     */
    fun setExchangeList(initialList: List<Exchange>)

    /**
     * Arama sonucunda gelen sembolğ listeyi ekrana basacagız
     */
    fun setSymbolListSearched(
        searchedWord: String,
        selectedSymbolList: ArrayList<String>,
        symbolList: ArrayList<SymbolSearch>
    )

    /**
     * Sembol güncelleme sonucuna göre alert Gösterimi
     */
    fun symbolRefreshCompleted()

    /**
     * yeni dialog gösterimi
     */
    fun showDialog(message: String)
}
