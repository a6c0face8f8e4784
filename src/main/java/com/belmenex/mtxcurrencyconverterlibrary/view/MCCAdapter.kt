/*
 * Shows a list of currency rates in a RecyclerView, with one row per CurrencyResult that has a
 * flag, a name, a code, a trend icon, buy and sell prices and a converted amount. Subclasses pick
 * the row layout and build the view holder, and this base class fills every row the same way.
 * Callers push a new list and buy or sell mode through setData, which replaces the whole list and
 * redraws all rows. onBindViewHolder then reads the stored mode to choose which converted amount
 * each row shows.
 */
package com.belmenex.mtxcurrencyconverterlibrary.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.belmenex.mtxcurrencyconverterlibrary.data.enums.CurrencySelectedType
import com.belmenex.mtxcurrencyconverterlibrary.data.model.CurrencyResult

/**
 * Subclasses provide the layout resource and a matching MCCAdapterViewHolder. Binding only touches
 * the holder's nullable views, so a layout may leave out any of them.
 */
abstract class MCCAdapter<VH : MCCAdapterViewHolder>(
    private val resourceManager: MCCResourceManager,
    private val numberFormatHelper: NumberFormatHelper
) :
    RecyclerView.Adapter<VH>() {

    private lateinit var layoutInflater: LayoutInflater
    private val currencyResults: MutableList<CurrencyResult> = arrayListOf()
    /**
     * Defaults to BUY and keeps its last non-null value across setData calls.
     */
    private var selectedType =
        CurrencySelectedType.BUY

    @LayoutRes
    abstract fun getLayoutByView(): Int
    abstract fun createViewHolderForView(view: View): VH

    override fun getItemCount(): Int = currencyResults.size

    /**
     * A null list empties the adapter, and a null type keeps the current mode. The list is copied
     * into currencyResults, so later changes to the caller's list are not shown.
     */
    open fun setData(currencyResultList: List<CurrencyResult>?, selectedType: CurrencySelectedType?) {
        selectedType?.let { this.selectedType = it }
        currencyResults.clear()
        currencyResultList?.let { currencyResults.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val data = currencyResults[position]

        // Flag drawables are named "ic_flag_" followed by the first two letters of the currency code
        @SuppressLint("DiscouragedApi")
        val flagImageId: Int? = holder.ivCountryFlag?.context?.resources?.getIdentifier(
            "ic_flag_${data.currencyCode.lowercase()
                .substring(0, 2)}",
            "drawable",
            holder.ivCountryFlag?.context?.packageName
        )

        // getIdentifier returns 0 when no drawable has that name, so the image is left as it was.
        // For example, "EUR" looks up ic_flag_eu.
        if (holder.ivCountryFlag != null && flagImageId != null && flagImageId != 0) {
            holder.ivCountryFlag?.setImageResource(flagImageId)
        }

        holder.tvCurrencyDesc?.text = data.currencyDesc
        holder.tvCurrencyCode?.text = String.format("(%s)", data.currencyCode)

        // A percentDiff of exactly zero shows no icon.
        if (data.percentDiff > 0) {
            holder.ivUpOrDown?.setImageDrawable(resourceManager.getUp())
        } else if (data.percentDiff < 0) {
            holder.ivUpOrDown?.setImageDrawable(resourceManager.getDown())
        } else {
            holder.ivUpOrDown?.setImageDrawable(null)
        }

        // Prices are formatted with three decimals, and the converted amount below uses two.
        holder.tvPriceBuy?.text = numberFormatHelper.format(data.priceBuy, 3)
        holder.tvPriceSell?.text = numberFormatHelper.format(data.priceSell, 3)

        // Any mode other than BUY, including SELL, shows calculateSell.
        when (selectedType) {
            CurrencySelectedType.BUY -> holder.tvCalculeteResult?.text = numberFormatHelper.format(data.calculateBuy, 2)
            else -> holder.tvCalculeteResult?.text = numberFormatHelper.format(data.calculateSell, 2)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // The inflater is taken from the first parent's context and reused for all later rows.
        if (!this::layoutInflater.isInitialized) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val view = layoutInflater.inflate(getLayoutByView(), parent, false)
        return createViewHolderForView(view)
    }
}
