package com.belmenex.mtxcapitalincreaselibrary.view

import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment
import com.belmenex.dumrul.rest.models.dividend.Dividend
import com.belmenex.mtxcapitalincreaselibrary.utils.MCIConstants
import com.belmenex.mtxcapitalincreaselibrary.utils.formatDate
import java.util.Date
import javax.inject.Inject

/**
 * Wires the header labels and the dividend list into the holder and hands presenter results to the
 * adapter.
 */
abstract class MCIBusinessFragment<RM : MCIResourceManager, VH : MCIViewHolder,
        VC : MCIBusinessViewContract,
        BP : MCIPresenter<VC, RM>,
        VE : MCIViewEvents> :
    BusinessFragment<RM, VH, VC, BP, VE>(), MCIBusinessViewContract {

    /**
     * Set in onViewHolderReady; if setDividendList runs earlier, it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dividendAdapter: DividendAdapter
    private var viewHolder2: VH? = null

    protected abstract fun createDividendAdapter(
        dateFormatUi: String? = null,
        numberFormatHelper: NumberFormatHelper,
        formatReplace: Boolean? = null
    ): DividendAdapter


    @Inject
    lateinit var numberFormatHelper: NumberFormatHelper

    private var dividends: List<Dividend> = emptyList()

    override fun onViewHolderReady(viewHolder: VH) {

        viewHolder.tvDate?.text = getString(resourceManager.stringDate)
        viewHolder.tvDivisonRate?.text = getString(resourceManager.stringDivisionRate)
        viewHolder.tVRightsIssue?.text = getString(resourceManager.stringRightsIssue)
        viewHolder.tvBonusIssue?.text = getString(resourceManager.stringBonusIssue)
        viewHolder.tvDividend?.text = getString(resourceManager.stringDividend)

        // Only the helper is passed, so dateFormatUi and formatReplace take the defaults declared
        // above, both null.
        dividendAdapter = createDividendAdapter(numberFormatHelper = numberFormatHelper)
        viewHolder.rvCapitalIncrease?.run {
            // Kept hidden until setDividendList delivers data.
            visibility = View.GONE
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            adapter = dividendAdapter
        }

        viewHolder.tvDate?.setTextColor(resourceManager.viewColorTextColor)
        viewHolder.tvDivisonRate?.setTextColor(resourceManager.viewColorTextColor)
        viewHolder.tVRightsIssue?.setTextColor(resourceManager.viewColorTextColor)
        viewHolder.tvBonusIssue?.setTextColor(resourceManager.viewColorTextColor)
        viewHolder.tvDividend?.setTextColor(resourceManager.viewColorTextColor)
    }

    override fun hideDateHeader() {
        viewHolder?.tvDate?.visibility = View.GONE
    }

    override fun hideLoader() {
        viewHolder?.loaderView?.hideLoader()
    }

    override fun onViewAttached(retained: Boolean, reAttached: Boolean) {
        super.onViewAttached(retained, reAttached)
    }


    override fun setDividendList(list: List<Dividend>) {
        viewHolder?.rvCapitalIncrease?.visibility = View.VISIBLE

        dividends = emptyList()
        // Newest first. Dates that fail to parse become null, which sortedByDescending places
        // last.
        dividends = list.sortedByDescending {
            it.date.formatDate(MCIConstants.UI_DATE_FORMAT_THREE)
        }

        dividendAdapter.setData(dividends)
    }

    override fun showLoader() {
        viewHolder?.loaderView?.showLoader()
    }

    fun symbolCapitalIncreaseData(symbol: String, startDate: Date? = null, endDate: Date? = null) {
        presenter.setSymbolCapitalIncreaseData(symbol = symbol, startDate = startDate, endDate = endDate)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
