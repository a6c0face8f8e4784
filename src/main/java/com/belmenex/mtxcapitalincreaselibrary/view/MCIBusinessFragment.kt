/*
 * Base fragment for the capital increase screen. onViewHolderReady fills in the header labels and
 * colours, and builds the adapter through the subclass factory. It attaches the adapter to a list
 * that stays hidden until data arrives. The presenter is asked for data via
 * symbolCapitalIncreaseData and answers through the view contract: showLoader and hideLoader,
 * hideDateHeader, and setDividendList, which sorts the rows newest first and passes them to the
 * adapter.
 */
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

abstract class MCIBusinessFragment<RM : MCIResourceManager, VH : MCIViewHolder,
        VC : MCIBusinessViewContract,
        BP : MCIPresenter<VC, RM>,
        VE : MCIViewEvents> :
    BusinessFragment<RM, VH, VC, BP, VE>(), MCIBusinessViewContract {

    /**
     * Set only in onViewHolderReady; calling setDividendList before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dividendAdapter: DividendAdapter
    private var viewHolder2: VH? = null

    /**
     * This call site passes only numberFormatHelper, so dateFormatUi and formatReplace arrive as
     * null. The adapter's own defaults then apply only if the subclass leaves these out when it
     * builds the adapter.
     */
    protected abstract fun createDividendAdapter(
        dateFormatUi: String? = null,
        numberFormatHelper: NumberFormatHelper,
        formatReplace: Boolean? = null
    ): DividendAdapter


    @Inject
    lateinit var numberFormatHelper: NumberFormatHelper

    private var dividends: List<Dividend> = emptyList()

    override fun onViewHolderReady(viewHolder: VH) {

        viewHolder.getTvDate()?.text = getString(resourceManager.stringDate)
        viewHolder.getTvDivisonRate()?.text = getString(resourceManager.stringDivisionRate)
        viewHolder.getTVRightsIssue()?.text = getString(resourceManager.stringRightsIssue)
        viewHolder.getTvBonusIssue()?.text = getString(resourceManager.stringBonusIssue)
        viewHolder.getTvDividend()?.text = getString(resourceManager.stringDividend)

        dividendAdapter = createDividendAdapter(numberFormatHelper = numberFormatHelper)
        viewHolder.getRvCapitalIncrease()?.run {
            // Hidden until setDividendList runs, even when that list is empty.
            visibility = View.GONE
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            adapter = dividendAdapter
        }

        viewHolder.getTvDate()?.setTextColor(resourceManager.viewColorTextColor)
        viewHolder.getTvDivisonRate()?.setTextColor(resourceManager.viewColorTextColor)
        viewHolder.getTVRightsIssue()?.setTextColor(resourceManager.viewColorTextColor)
        viewHolder.getTvBonusIssue()?.setTextColor(resourceManager.viewColorTextColor)
        viewHolder.getTvDividend()?.setTextColor(resourceManager.viewColorTextColor)
    }

    /**
     * These contract calls are null-safe, so they do nothing while no view holder is attached.
     */
    override fun hideDateHeader() {
        viewHolder?.getTvDate()?.visibility = View.GONE
    }

    override fun hideLoader() {
        viewHolder?.getLoaderView()?.hideLoader()
    }

    override fun onViewAttached(retained: Boolean, reAttached: Boolean) {
        super.onViewAttached(retained, reAttached)
    }


    override fun setDividendList(list: List<Dividend>) {
        viewHolder?.getRvCapitalIncrease()?.visibility = View.VISIBLE

        dividends = emptyList()
        // Dates are parsed as yyyyMMdd, so "20230320" sorts before "20221101". Strings that do not
        // parse give null, and those sort last.
        dividends = list.sortedByDescending {
            it.date.formatDate(MCIConstants.UI_DATE_FORMAT_THREE)
        }

        dividendAdapter.setData(dividends)
    }

    override fun showLoader() {
        viewHolder?.getLoaderView()?.showLoader()
    }

    /**
     * Start and end dates are optional and are forwarded to the presenter as they are, null
     * included.
     */
    fun symbolCapitalIncreaseData(symbol: String, startDate: Date? = null, endDate: Date? = null) {
        presenter.setSymbolCapitalIncreaseData(symbol = symbol, dtStart = startDate, dtEnd = endDate)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
