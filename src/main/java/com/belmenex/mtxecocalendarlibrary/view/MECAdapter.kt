/*
 * Binds economic calendar rows to RecyclerView items and supports filtering. Subclasses supply the
 * layout and the view holder, while the adapter inflates views, keeps a displayed list and an
 * unfiltered copy, and fills each holder's optional views from one EcoCalendarData. setData
 * replaces both lists, and MECAdapterFilter reads the unfiltered copy to narrow the displayed one.
 * Tapping a row toggles its description when the adapter is expandable, and the state is stored on
 * the data item so that rebinding keeps it.
 */
package com.belmenex.mtxecocalendarlibrary.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.framework.helpers.DateFormatHelper
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty
import com.evrozo.mobile.uiframework.widgets.MtxSwipeView
import com.belmenex.mtxecocalendarlibrary.data.model.data.EcoCalendarData
import com.belmenex.mtxecocalendarlibrary.domain.manager.MECDateManager
import java.util.ArrayList
import java.util.Calendar

abstract class MECAdapter<VH : MECAdapterViewHolder>(
        private val isExpandable: Boolean,
        private val mecDateManager: MECDateManager,
        private val mecResourceManager: MECResourceManager,
        private val dateFormatHelper: DateFormatHelper,
        private val selectedLanguageProperty: SelectedLanguageProperty
) :
        RecyclerView.Adapter<VH>(), Filterable {

    /**
     * The inflater is created from the first parent's context and reused for later holders.
     */
    private var layoutInflater: LayoutInflater? = null
    private var adapterFilter: MECAdapterFilter<VH>? = null
    open var mecCalendarDataList: MutableList<EcoCalendarData> = ArrayList()
    /**
     * This list is never replaced, only cleared and refilled, because the filter keeps a reference
     * to it.
     */
    private val allDataList: MutableList<EcoCalendarData> = ArrayList()

    fun getMecResourceManager(): MECResourceManager {
        return mecResourceManager
    }

    override fun getFilter(): Filter {
        if (adapterFilter == null)
            // The filter is created once and holds the allDataList instance. setData clears and
            // refills that same instance, so the filter keeps seeing current rows even when the
            // displayed list is reassigned.
            adapterFilter = MECAdapterFilter(this, allDataList)
        return adapterFilter as MECAdapterFilter<VH>
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        // attachToRoot is false because the RecyclerView attaches the view itself.
        val view: View = layoutInflater!!.inflate(getLayoutByView(), parent, false)
        return createViewHolderForView(view)
    }

    abstract fun createViewHolderForView(view: View): VH

    @LayoutRes
    abstract fun getLayoutByView(): Int
    /**
     * The count comes from the displayed list, so after filtering only the matching rows are
     * shown.
     */
    override fun getItemCount(): Int {
        return mecCalendarDataList.size
    }

    fun setData(economicCalendarList: List<EcoCalendarData>) {
        // A new displayed list, as the filter may have published allDataList itself as this one.
        mecCalendarDataList = ArrayList()
        allDataList.clear()
        // An empty input leaves both lists empty and still refreshes the view.
        if (economicCalendarList.isNotEmpty()) {
            mecCalendarDataList.addAll(economicCalendarList)
            allDataList.addAll(economicCalendarList)
        }

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // The context comes from tvCountryDesc. If that view is absent, the flag is skipped and
        // the swipe action gets a null context.
        val context = holder.tvCountryDesc?.context
        val data: EcoCalendarData = mecCalendarDataList[position]
        val valPer = data.valPer
        val valDStr = data.valDStr
        val indName = data.indName
        holder.tvCountryDesc?.text = data.indCountry
        var month: String? = null
        // A non-empty valPer is shown as it is; otherwise the month is derived from valDStr.
        if (valPer.isNullOrEmpty()) {
            if (valDStr.isNotEmpty()) {
                val calendar = Calendar.getInstance()
                // If formatDate reads "05032024" as 5 March 2024, Calendar.MONTH gives 2 because
                // months start at 0, and that index goes to getMonthName. A failed parse leaves
                // month null, so "-" is shown.
                val date = mecDateManager.formatDate(valDStr, "ddMMyyyy")
                date?.let {
                    calendar.time = it
                    month = dateFormatHelper.getMonthName(calendar[Calendar.MONTH], 2, selectedLanguageProperty.value?.value)
                }
                holder.tvMonthDesc?.text = if (month != null) month else "-"
            }
        } else {
            holder.tvMonthDesc?.text = data.valPer
        }
        context?.let {
            if (null != holder.ivCountryFlag) {
                // flag drawables are named after the lowercased country code
                holder.ivCountryFlag?.setImageResource(
                        it.resources.getIdentifier(
                                "ic_flag_" + data.indCountry.lowercase(), "drawable", it.packageName))
            }
        }
        holder.tvExpandableTitle?.text = data.indDesc
        holder.tvEcoCalendarTitle?.text = data.indName
        holder.tvTimeValue?.text = mecDateManager.getNewHour(data.valTStr)

        holder.tvDateDesc?.text = mecDateManager.getDateFormatter(data.valDStr)
        holder.tvDateTime?.text = String.format("%s - %s", mecDateManager.getNewDate(data.valDStr),
                mecDateManager.getNewHour(data.valTStr))
        // Empty values show "-". Other values are wrapped in the resource manager's prefix and
        // suffix, so with prefix "" and suffix "%" a valAct of "2.1" shows "2.1%".
        if (data.valAct.isEmpty()) {
            holder.tvExplainValue?.text = "-"
        } else {
            holder.tvExplainValue?.text = String.format("%s%s%s", mecResourceManager.prefix, data.valAct, mecResourceManager.suffix)
        }

        if (data.valCons.isEmpty()) {
            holder.tvExpectedValue?.text = "-"
        } else {
            holder.tvExpectedValue?.text = String.format("%s%s%s", mecResourceManager.prefix, data.valCons, mecResourceManager.suffix)
        }

        if (data.valPrev.isEmpty()) {
            holder.tvPrevValue?.text = "-"
        } else {
            holder.tvPrevValue?.text = String.format("%s%s", mecResourceManager.prefix, data.valPrev)
        }

        if (data.isExpandable) {
            holder.tvExpandableTitle?.visibility = View.VISIBLE
        } else {
            holder.tvExpandableTitle?.visibility = View.GONE
        }

        // Priorities other than 1, 2 and 3, or a null drawable, leave ivImportance unchanged.
        when (data.indPri) {
            1 -> mecResourceManager.importanceOne?.let { holder.ivImportance?.setImageDrawable(it) }
            2 -> mecResourceManager.importanceTwo?.let { holder.ivImportance?.setImageDrawable(it) }
            3 -> mecResourceManager.importanceThree?.let { holder.ivImportance?.setImageDrawable(it) }
        }

        // The action captures this row's context and indName at bind time, and it is set again
        // each time the holder is rebound.
        val item: MtxSwipeView.MenuItem? = holder.swipeView?.getMenuItemByTag(mecResourceManager.swipeTag)
        item?.setAction(object : MtxSwipeView.Action {
            override fun doAction() {
                mecDateManager.setCalendarDesc(context, indName)
            }
        })

        // The toggle changes both the visible title and data.isExpandable, which the check above
        // reads on the next bind. When the adapter is not expandable, taps do nothing here.
        holder.llContainer?.setOnClickListener {
            if (isExpandable) {
                if (data.isExpandable) {
                    holder.tvExpandableTitle?.visibility = View.GONE
                    data.isExpandable = false
                } else {
                    holder.tvExpandableTitle?.visibility = View.VISIBLE
                    data.isExpandable = true
                }
            }
        }
    }
}
