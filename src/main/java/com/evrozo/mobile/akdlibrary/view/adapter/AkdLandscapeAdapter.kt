/*
 * Adapter that lists the agents for one side of an Akd snapshot in the landscape layout, plus a
 * trailing row for the remainder. setAkdData stores the snapshot and refreshes the list.
 * getItemCount and getAgentInfo both read the side chosen by setAkdSideType, and onBindViewHolder
 * formats each row and colors it from the matching color list. Subclasses supply the row layout
 * and the holder.
 */
package com.evrozo.mobile.akdlibrary.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.akdlibrary.data.enums.AkdSideType
import com.evrozo.mobile.akdlibrary.domain.MemberCodeConverter
import com.evrozo.mobile.akdlibrary.view.AkdResourceManager
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.belmenex.dumrul.rest.models.akd.AgentInfo
import com.belmenex.dumrul.rest.models.akd.Akd

abstract class AkdLandscapeAdapter<VH : AkdLandscapeAdapterViewHolder>(
    private val resourceManager: AkdResourceManager,
    private val numberFormatHelper: NumberFormatHelper
) : RecyclerView.Adapter<VH>() {

    @LayoutRes
    abstract fun getLayoutByView(): Int
    abstract fun createViewHolderForView(view: View): VH

    private var layoutInflater: LayoutInflater? = null
    private var memberCodeConverter: MemberCodeConverter? = null
    private var akdData: Akd? = null
    private var akdSideType = AkdSideType.BUY

    /**
     * Positions below the side's list size map straight to its entries. The position equal to the
     * size becomes a synthetic row named with agentTitle, which carries the rest figures and a
     * zero cost. With no data, an empty AgentInfo is returned.
     */
    private fun getAgentInfo(position: Int): AgentInfo {
        return akdData?.run {
            if (akdSideType == AkdSideType.BUY) {
                if (position == tops.bid.size) {
                    val rest = tops.rest.bid
                    AgentInfo().apply {
                        agent = resourceManager.agentTitle()
                        netQuantity = rest.netQuantity
                        netPercent = rest.netPercent
                        cost = 0.0
                    }
                } else {
                    tops.bid[position]
                }
            } else {
                if (position == tops.ask.size) {
                    val rest = tops.rest.ask
                    AgentInfo().apply {
                        agent = resourceManager.agentTitle()
                        netQuantity = rest.netQuantity
                        netPercent = rest.netPercent
                        cost = 0.0
                    }
                } else {
                    tops.ask[position]
                }
            }
        } ?: AgentInfo()
    }

    /**
     * Adds one extra row for the rest entry: 3 bids give 4 items, with positions 0 to 2 taken from
     * tops.bid and position 3 as the rest row. With no data the count is 0.
     */
    override fun getItemCount(): Int {
        return akdData?.run {
            val size =
                if (akdSideType == AkdSideType.BUY) tops.bid.size
                else tops.ask.size
            size + 1
        } ?: 0
    }

    fun setAkdData(akdData: Akd?) {
        this.akdData = akdData
        this.notifyDataSetChanged()
    }

    /**
     * The default side is BUY. Changing it does not notify the list, so set it before setAkdData,
     * which triggers the rebind.
     */
    fun setAkdSideType(akdSideType: AkdSideType) {
        this.akdSideType = akdSideType
    }

    fun setMemberCodeConverter(memberCodeConverter: MemberCodeConverter) {
        this.memberCodeConverter = memberCodeConverter
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getAgentInfo(position)
        // If no converter has been set, the company text is not written.
        memberCodeConverter?.run {
            holder.tvCompany?.text = convertCodeToDisplayName(item.agent)
        }
        holder.tvNetLot?.text = numberFormatHelper.roundToAbbreviations(item.netQuantity, 2, 2)
        holder.tvNetPercent?.text = numberFormatHelper.format(item.netPercent, 2)
        if (akdSideType == AkdSideType.BUY) {
            // The color is picked by position, so each color list needs at least as many entries
            // as getItemCount returns, or this line throws.
            val color = resourceManager.getBuyingColorListItems()[position]
            holder.ivAkdCompanyColor?.setBackgroundColor(color)
        } else {
            val color = resourceManager.getSellingColorListItems()[position]
            holder.ivAkdCompanyColor?.setBackgroundColor(color)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // The inflater is created from the first parent's context and then reused.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val view = layoutInflater!!.inflate(getLayoutByView(), parent, false)
        return createViewHolderForView(view)
    }
}
