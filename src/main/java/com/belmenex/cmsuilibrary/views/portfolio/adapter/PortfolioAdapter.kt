/*
 * Generic RecyclerView adapter that shows a list of Portfolio items in rows whose layout and view
 * holder type come from a subclass. setData replaces the whole list and redraws every row,
 * onCreateViewHolder inflates the subclass layout and wraps it, and onBindViewHolder fills the
 * holder's text views from the item and routes row clicks to the listener set by setListener.
 */
package com.belmenex.cmsuilibrary.views.portfolio.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.belmenex.cmsuilibrary.data.interface_.ICmsUiPortfolioOnItemClickListener
import com.belmenex.cmsuilibrary.data.model.Portfolio

abstract class PortfolioAdapter<VH : CmsUiPortfolioAdapterViewHolder>(private val numberFormatHelper: NumberFormatHelper) :
    RecyclerView.Adapter<VH>() {

    private var portfolios: MutableList<Portfolio>
    private var listener: ICmsUiPortfolioOnItemClickListener? = null

    init {
        portfolios = mutableListOf()
    }


    override fun getItemCount(): Int {
        return portfolios.size
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list do not
     * show until setData is called again.
     */
    fun setData(portfolioList: List<Portfolio>) {
        this.portfolios.clear()
        this.portfolios.addAll(portfolioList)
        notifyDataSetChanged()
    }

    fun setListener(iICmsUiPortfolioOnItemClickListener: ICmsUiPortfolioOnItemClickListener) {
        this.listener = iICmsUiPortfolioOnItemClickListener
    }


    abstract fun createViewHolderForView(view: View): VH

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int) {
        val portfolio = portfolios[position]
        // Every field is cleared first because holders are reused, so a value the item lacks would
        // otherwise keep the previous row's text.
        holder.tvSymbolName()?.text = ""
        holder.tvPercent()?.text = ""
        holder.tvLastPrice()?.text = ""
        holder.tvAmount()?.text = ""
        // A row whose modelItem is null leaves the four text views empty.
        portfolio.modelItem?.let { modelItem ->
            holder.tvSymbolName()?.text = modelItem.portfolioSymbol
            holder.tvPercent()?.text =
                "% " + numberFormatHelper.format(modelItem.poftfolioPercent, 2)

            portfolio.lastPrice?.let { price ->
                holder.tvLastPrice()?.text = numberFormatHelper.format(price.toDouble(), 2)
            }

            portfolio.amount?.let { price ->
                holder.tvAmount()?.text = numberFormatHelper.format(price.toInt(), 0)
            }
        }

        // The listener is read only when the row is clicked, so one set after binding still
        // applies; with none set, clicks do nothing.
        holder.itemView.setOnClickListener {
            listener?.onItemClick(portfolio)
        }
    }

    @LayoutRes
    abstract fun getIdLayoutByView(): Int

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VH {

        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // so the layout's params resolve against it.
        val view = LayoutInflater.from(parent.context).inflate(getIdLayoutByView(), parent, false)

        return createViewHolderForView(view)
    }

}
