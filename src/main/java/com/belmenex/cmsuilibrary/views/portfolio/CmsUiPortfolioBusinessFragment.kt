/*
 * Drives a portfolio list screen by wiring the view holder's recycler view, buttons and total
 * field to the view events and the presenter. It also implements the contract the presenter calls
 * back to fill the list and the total fields. onCreate hands the fragment arguments to the
 * presenter before any view is ready. The adapter is built lazily from the presenter's number
 * format helper, so the presenter must exist before the adapter is first used.
 */
package com.belmenex.cmsuilibrary.views.portfolio

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.mobile.uiframework.widgets.MtxEditText
import com.belmenex.cmsuilibrary.data.interface_.ICmsUiPortfolioOnItemClickListener
import com.belmenex.cmsuilibrary.data.model.Portfolio
import com.belmenex.cmsuilibrary.views.portfolio.adapter.CmsUiPortfolioAdapterViewHolder
import com.belmenex.cmsuilibrary.views.portfolio.adapter.PortfolioAdapter

abstract class CmsUiPortfolioBusinessFragment<RM : CmsUiPortfolioResourceManager, VH : CmsUiPortfolioViewHolder, VC : CmsUiPortfolioBusinessContract, BP : CmsUiPortfolioBusinessPresenter<VC, RM>, VE : CmsUiPortfolioViewEvent>(
) : BusinessFragment<RM, VH, VC, BP, VE>(), CmsUiPortfolioBusinessContract {

    protected abstract fun createAdapter(numberFormatHelper: NumberFormatHelper): PortfolioAdapter<out CmsUiPortfolioAdapterViewHolder>

    /**
     * Created on first access by whichever of onViewHolderReady or setData touches it first.
     */
    private val portfolioAdapter by lazy { createAdapter(businessPresenter.numberFormatHelper) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        businessPresenter.setValues(arguments)
    }

    /**
     * Posted to the view's queue rather than run at once, so the caret moves after setText has
     * been applied. The text must be non-null when this runs, or the !! throws.
     */
    private class CursorToEndRunnable(private val editText: MtxEditText) : Runnable {
        override fun run() {
            editText.setSelection(editText.text!!.length)
        }
    }

    override fun onViewHolderReady(viewHolder: VH) {
        val itemsRecyclerView = viewHolder.rvCmsContentItem

        // If the layout has no recycler view, the list setup is skipped, but the click listener
        // below is still attached to the adapter.
        if (itemsRecyclerView != null) {
            itemsRecyclerView.setHasFixedSize(true)
            itemsRecyclerView.layoutManager = LinearLayoutManager(itemsRecyclerView.context)
            itemsRecyclerView.adapter = portfolioAdapter
        }

        portfolioAdapter.setListener(object : ICmsUiPortfolioOnItemClickListener {
            override fun onItemClick(portfolio: Portfolio) {
                viewEvents.onItemRowClicked(portfolio)
            }
        })

        viewHolder.btnPortfolioBuy?.setOnClickListener {
            viewEvents.onPortfolioBuyinList(businessPresenter.portfolioList)
        }

        viewHolder.btnNotes?.setOnClickListener {
            viewEvents.onClickPortfolioNotes()
        }

        viewHolder.etTotal?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewHolder.etTotal?.clearFocus()

                val total = viewHolder.etTotal?.text.toString()

                // Normalize the typed amount to a '.' decimal separator before parsing
                var format = total
                // Under decimal separator ',', the text "1.234,5" drops the '.' grouping and
                // becomes "1234.5". Under '.', the text "1,234.5" drops the ',' and becomes
                // "1234.5". Otherwise, under ',', "12,5" becomes "12.5".
                if (format.contains(".") && businessPresenter.systemSettings.decimalSeparator == ",") {
                    format = format.replace(".", "")
                    format = format.replace(",", ".")
                } else if (format.contains(",") && businessPresenter.systemSettings.decimalSeparator == ".") {
                    format = format.replace(",", "")
                } else {
                    if (businessPresenter.systemSettings.decimalSeparator == ",") {
                        format = format.replace(",", ".")
                    }
                }
                // Empty or unparseable text leaves the presenter untouched and only resets the
                // hint.
                val totalValue = format.toDoubleOrNull()
                if (totalValue != null) {
                    businessPresenter.setTotalEditTextFormat(totalValue)
                    businessPresenter.refreshData(totalValue)
                    // Runs after both presenter calls, so the redraw sees whatever they changed.
                    portfolioAdapter.notifyDataSetChanged()
                } else {
                    viewHolder.etTotal?.hint = "0,00"
                }
            }
            // Returned for every action id, so the event is never consumed and default editor
            // handling still runs.
            false
        }
    }

    fun getPortfolioData() {
        businessPresenter.getDataFromService()
    }

    /* CONTRACT IMPLEMENTATions*/

    override fun setData(portfolioList: List<Portfolio>) {
        portfolioAdapter.setData(portfolioList)
    }

    override fun showLoader() {
        viewHolder.mtxLoaderView?.showLoader()
    }

    override fun hideLoader() {
        viewHolder.mtxLoaderView?.hideLoader()
    }


    override fun subscribe() = businessPresenter.subscribe()

    override fun unSubscribe() = businessPresenter.unSubscribe()

    override fun setMargin(margin: String) {
        // A layout without the total field makes this a no-op.
        viewHolder.etTotal?.let {
            it.setText(margin)
            it.post(CursorToEndRunnable(it))
        }
    }

    /**
     * A null value shows "0", here and in setTotalPercent.
     */
    override fun setTotalQuantity(totalQuantity: String?) {
        viewHolder.tvTotalQuantity?.setText(totalQuantity
            ?: "0")
    }

    override fun setTotalPercent(totalPercent: String?) {
        viewHolder.tvTotalPercent?.setText(totalPercent
            ?: "0")
    }

    override fun showRequestErrorMessage(alertModel: AlertModel) {
        showBusinessAlert(alertModel)
    }
}
