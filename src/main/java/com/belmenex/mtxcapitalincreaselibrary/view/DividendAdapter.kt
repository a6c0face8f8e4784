/*
 * Binds a list of dividends into rows, each showing a date and four figures. setData replaces the
 * list and redraws every row. onBindViewHolder reads the row's views through the holder's
 * overridable getters, which default to views found by ids the subclass supplies. Dates are read
 * as yyyyMMdd and shown in the UI pattern. formatReplace picks whether decimal points are swapped
 * for commas.
 */
package com.belmenex.mtxcapitalincreaselibrary.view

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.mobile.uiframework.widgets.MtxTextView
import com.belmenex.dumrul.rest.models.dividend.Dividend
import com.belmenex.mtxcapitalincreaselibrary.utils.MCIConstants
import com.belmenex.mtxcapitalincreaselibrary.utils.formatOneToFormatTwoConvert

/**
 * Subclasses supply the concrete view holder; dateFormatUi is the display pattern, and
 * formatReplace chooses comma decimals.
 */
abstract class DividendAdapter(
    private val dateFormatUi: String? = MCIConstants.UI_DATE_FORMAT,
    private val numberFormatHelper: NumberFormatHelper? = null,
    private val formatReplace: Boolean? = false
) : RecyclerView.Adapter<DividendAdapter.DividendViewHolder>() {

    /**
     * Null or empty both give a count of zero, so no row is bound.
     */
    private var dividends: List<Dividend>? = emptyList()

    override fun getItemCount(): Int =
        if (dividends.isNullOrEmpty()) 0 else dividends!!.size

    /**
     * The caller's list is kept as is, not copied, and all rows are redrawn.
     */
    fun setData(dividends: List<Dividend>?) {
        this.dividends = dividends
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DividendViewHolder, position: Int) {
        dividends?.run {
            var dividend = get(position)
            try {
                // For example, "20230320" with the pattern dd.MM.yyyy shows "20.03.2023". A null
                // dateFormatUi makes SimpleDateFormat throw, which lands in the fallback.
                holder.tDate?.text = dividend.date.formatOneToFormatTwoConvert(MCIConstants.UI_DATE_FORMAT_THREE, dateFormatUi)
            }
            catch (ex : Exception){
                // The fallback retries with dd/MM/yyyy. If the source string itself does not
                // parse, that call throws too, and the raw string is shown.
                holder.tDate?.text = try {
                    dividend.date.formatOneToFormatTwoConvert(MCIConstants.UI_DATE_FORMAT_THREE, MCIConstants.UI_DATE_FORMAT) //todo Config den al burda
                } catch (e: Exception) {
                    dividend.date
                }
            }

            // When formatReplace is null, this block is skipped and none of the four figures is
            // set.
            formatReplace?.let {
                if (!it){
                    // The rate skips numberFormatHelper and uses Double.toString, so 12.5 shows as
                    // "12.5". With no helper, the other three texts are set to null.
                    holder.tDivisonRate?.text = dividend.rate.toDouble().toString()
                    holder.tRightsIssue?.text = numberFormatHelper?.format(dividend.rightsIssue.toDouble(), 2)
                    holder.tBonusIssue?.text = numberFormatHelper?.format(dividend.bonusIssue.toDouble(), 2)
                    holder.tDividend?.text = numberFormatHelper?.format(dividend.dividend.toDouble(), 2)
                }
                else{
                    // The same values as above, with each '.' turned into ','. For example, 12.5
                    // shows as "12,5".
                    holder.tDivisonRate?.text = dividend.rate.toDouble().toString().replace('.', ',')
                    holder.tRightsIssue?.text = numberFormatHelper?.format(dividend.rightsIssue.toDouble(), 2)?.replace('.', ',')
                    holder.tBonusIssue?.text = numberFormatHelper?.format(dividend.bonusIssue.toDouble(), 2)?.replace('.', ',')
                    holder.tDividend?.text = numberFormatHelper?.format(dividend.dividend.toDouble(), 2)?.replace('.', ',')
                }
            }
        }
    }

    /**
     * Finds its views during construction, by the ids the subclass declares.
     */
    abstract class DividendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDate: MtxTextView? = itemView.findViewById(this.tvDateId)
        var tvDivisionRate: MtxTextView? = itemView.findViewById(this.tvDivisionRateId)
        var tvRightsIssue: MtxTextView? = itemView.findViewById(this.tvRightsIssueId)
        var tvBonusIssue: MtxTextView? = itemView.findViewById(this.tvBonusIssueId)
        var tvDividend: MtxTextView? = itemView.findViewById(this.tvDividendId)

        // Overridable views used by the adapter when binding
        open val tDate: MtxTextView?
            get() = tvDate

        open val tDivisonRate: MtxTextView?
            get() = tvDivisionRate

        open val tRightsIssue: MtxTextView?
            get() = tvRightsIssue

        open val tBonusIssue: MtxTextView?
            get() = tvBonusIssue

        open val tDividend: MtxTextView?
            get() = tvDividend

        @get:IdRes
        abstract val tvDateId: Int

        @get:IdRes
        abstract val tvDivisionRateId: Int

        @get:IdRes
        abstract val tvRightsIssueId: Int

        @get:IdRes
        abstract val tvBonusIssueId: Int

        @get:IdRes
        abstract val tvDividendId: Int
    }
}
