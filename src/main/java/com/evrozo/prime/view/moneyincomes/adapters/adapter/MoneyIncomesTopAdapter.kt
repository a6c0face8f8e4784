/*
 * Fills a table of MoneyIncomesSumItem rows whose columns depend on the current MoneyIncomesHeader
 * mode: portrait shows two columns, LAND_SCAPE_1 shows seven, and any other mode shows a
 * percent-heavy set of seven. setData replaces the rows and setChangeHeader switches the mode;
 * both rebind every row. The mode also drives getItemViewType, which decides in onCreateViewHolder
 * which subclass layout is inflated. Subclasses provide the two layouts and wrap each inflated
 * view in their own holder type.
 */
package com.evrozo.prime.view.moneyincomes.adapters.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.prime.data.enums.MoneyIncomesHeader
import com.evrozo.prime.view.moneyincomes.MoneyIncomesResourceManager
import com.evrozo.prime.view.moneyincomes.adapters.viewholder.MoneyIncomesTopAdapterViewHolder
import com.belmenex.dumrul.rest.models.moneyIncomes.MoneyIncomesSumItem

abstract class MoneyIncomesTopAdapter<VH : MoneyIncomesTopAdapterViewHolder>(
  private val resourceManager: MoneyIncomesResourceManager,
  private val numberFormatHelper: NumberFormatHelper
) : RecyclerView.Adapter<VH>() {

  /**
   * Notified from setChangeHeader with the new mode, before the rows are rebound.
   */
  interface MoneyIncomesLandTopListener {
    fun onChangeHeader(moneyIncomesHeader: MoneyIncomesHeader)
  }

  @LayoutRes
  abstract fun getPercentLayoutByView(): Int
  @LayoutRes
  abstract fun getDefaultLayoutByView(): Int

  /**
   * Receives a view already inflated from one of the two layouts above, not yet attached to the
   * parent.
   */
  abstract fun createViewHolderForView(view: View): VH

  /**
   * Created once from the first parent's context and reused for every later holder.
   */
  private var layoutInflater: LayoutInflater? = null
  private val items: MutableList<MoneyIncomesSumItem> = ArrayList()
  private var topListener: MoneyIncomesLandTopListener? = null
  /**
   * Read on every bind and every view-type lookup, so changing it without a full refresh leaves
   * rows drawn for the old mode.
   */
  private var header: MoneyIncomesHeader = MoneyIncomesHeader.PORTRAIT



  override fun getItemCount(): Int {
    return items.size
  }

  /**
   * Every row gets the same type, since the result depends only on the header and not on the
   * position.
   */
  override fun getItemViewType(position: Int): Int {
    return when (header) {
      MoneyIncomesHeader.PORTRAIT -> 0
      MoneyIncomesHeader.LAND_SCAPE_1 -> 1
      else -> 2
    }
  }

  /**
   * The listener hears of the change before the rebind, and the new view type makes the list
   * create holders from the matching layout.
   */
  fun setChangeHeader(moneyIncomesHeader: MoneyIncomesHeader) {
    header = moneyIncomesHeader
    topListener?.onChangeHeader(moneyIncomesHeader)
    notifyDataSetChanged()
  }

  /**
   * A null list is treated as empty, which clears the table.
   */
  fun setData(sumItems: List<MoneyIncomesSumItem>?) {
    items.clear()
    items.addAll(sumItems.orEmpty())
    notifyDataSetChanged()
  }

  fun setMoneyIncomesTopListener(moneyIncomesLandTopListener: MoneyIncomesLandTopListener) {
    topListener = moneyIncomesLandTopListener
  }

  /**
   * Every text falls back to "0.0" when its source is null, when a percent is NaN, or when the
   * formatter returns null.
   */
  override fun onBindViewHolder(holder: VH, position: Int) {
    val item: MoneyIncomesSumItem = items[position]

    holder.tvColumn0?.text = item.name

    // Share of pgc in totV as a percent, for example pgc 250 with totV 1000 gives 250 * 100 / 1000
    // = 25.0; null when either value is missing.
    val bidVolumePercent = item.totV?.toDouble()?.let { total ->
      item.pgc?.times(100)?.div(total)
    }

    // Same calculation for netBidV, for example netBidV 200 of totV 1000 gives 20.0.
    val askVolumePercent = item.totV?.toDouble()?.let { total ->
      item.netBidV?.times(100)?.div(total)
    }

    // Same calculation for netAskV; a zero total with a zero numerator yields NaN, which the bind
    // code below shows as "0.0".
    val totalVolumePercent = item.totV?.toDouble()?.let { total ->
      item.netAskV?.times(100)?.div(total)
    }

    // Null when the net ask volume is missing although bid and total volumes are present.
    val totalVolume: Double? = if (item.netBidV != null && item.totV != null) {
      // For example netAskV 300, netBidV 200 and totV 1000 give (300 + 200) * 100 / 1000 = 50.0.
      item.netAskV?.let { netAskV ->
        ((netAskV + item.netBidV!!) * 100) / item.totV!!
      }
    } else {
      0.0
    }

    when (header) {
      // Portrait fills only columns 1 and 2: pgc abbreviated to at most three digits and its
      // percent.
      MoneyIncomesHeader.PORTRAIT -> {
        holder.tvColumn1?.text = if (item.pgc != null) {
          numberFormatHelper.roundToAbbreviations(item.pgc!!, 0, 3) ?: "0.0" } else "0.0"

        holder.tvColumn2?.text = if (bidVolumePercent != null) {
          if (bidVolumePercent.isNaN().not()) {
            numberFormatHelper.percent(bidVolumePercent, 2) ?: "0.0"
          } else {
            "0.0"
          }
        } else {
          "0.0"
        }
      }

      // Columns run in pairs of value then percent: pgc, netBidV in the buy colour and netAskV in
      // the sell colour, then totV in column 7.
      MoneyIncomesHeader.LAND_SCAPE_1 -> {
        holder.tvColumn1?.text = if (item.pgc != null) {
          numberFormatHelper.roundToAbbreviations(item.pgc!!, 0, 3) ?: "0.0" } else "0.0"

        holder.tvColumn2?.text = if (bidVolumePercent != null) {
          if (bidVolumePercent.isNaN().not()) {
            numberFormatHelper.percent(bidVolumePercent, 2) ?: "0.0"
          } else {
            "0.0"
          }
        } else {
          "0.0"
        }

        // Colours are set on every bind, so a recycled holder always carries the colour of the
        // mode being drawn.
        holder.tvColumn3?.setTextColor(resourceManager.buyColor)
        holder.tvColumn4?.setTextColor(resourceManager.buyColor)


        holder.tvColumn3?.text = if (item.netBidV != null) {
          numberFormatHelper.roundToAbbreviations(item.netBidV!!, 0, 3) ?: "0.0" } else "0.0"

        holder.tvColumn4?.text = if (askVolumePercent != null) {
          if (askVolumePercent.isNaN().not()) {
            numberFormatHelper.percent(askVolumePercent, 2) ?: "0.0"
          } else {
            "0.0"
          }
        } else {
          "0.0"
        }

        holder.tvColumn5?.setTextColor(resourceManager.sellColor)
        holder.tvColumn6?.setTextColor(resourceManager.sellColor)

        holder.tvColumn5?.text = if (item.netAskV != null) {
          numberFormatHelper.roundToAbbreviations(item.netAskV!!, 0, 3) ?: "0.0"
        } else {
          "0.0"
        }

        holder.tvColumn6?.text = if (totalVolumePercent != null) {
          if (totalVolumePercent.isNaN().not()) {
            numberFormatHelper.percent(totalVolumePercent, 2) ?: "0.0"
          } else {
            "0.0"
          }
        } else {
          "0.0"
        }

        holder.tvColumn7?.text = if (item.totV != null) {
          numberFormatHelper.roundToAbbreviations(item.totV!!.toDouble(), 0, 3) ?: "0.0"
        } else {
          "0.0"
        }
      }

      else -> {
        // This mode drops the abbreviated pgc value, so every later column shifts one place left
        // and column 7 is freed for the combined percent.
        holder.tvColumn1?.text = if (bidVolumePercent != null) {
          if (bidVolumePercent.isNaN().not()) {
            numberFormatHelper.percent(bidVolumePercent, 2) ?: "0.0"
          } else {
            "0.0"
          }
        } else {
          "0.0"
        }

        holder.tvColumn2?.setTextColor(resourceManager.buyColor)
        holder.tvColumn3?.setTextColor(resourceManager.buyColor)

        holder.tvColumn2?.text = if (item.netBidV != null) {
          numberFormatHelper.roundToAbbreviations(item.netBidV!!, 0, 3) ?: "0.0"
        } else {
          "0.0"
        }

        holder.tvColumn3?.text = if (askVolumePercent != null) {
          if (askVolumePercent.isNaN().not()) {
            numberFormatHelper.percent(askVolumePercent, 2) ?: "0.0"
          } else {
            "0.0"
          }
        } else {
          "0.0"
        }

        holder.tvColumn4?.setTextColor(resourceManager.sellColor)
        holder.tvColumn5?.setTextColor(resourceManager.sellColor)

        holder.tvColumn4?.text = if (item.netAskV != null) {
          numberFormatHelper.roundToAbbreviations(item.netAskV!!, 0, 3) ?: "0.0"
        } else {
          "0.0"
        }

        holder.tvColumn5?.text = if (totalVolumePercent != null) {
          if (totalVolumePercent.isNaN().not()) {
            numberFormatHelper.percent(totalVolumePercent, 2) ?: "0.0"
          } else {
            "0.0"
          }
        } else {
          "0.0"
        }

        holder.tvColumn6?.text = if (item.totV != null) {
          numberFormatHelper.roundToAbbreviations(item.totV!!.toDouble(), 0, 3) ?: "0.0"
        } else {
          "0.0"
        }
        // Shows the combined netAskV plus netBidV share computed above, which no other mode
        // displays.
        holder.tvColumn7?.text = if (totalVolume != null) {
          if (totalVolume.isNaN().not()) {
            numberFormatHelper.percent(totalVolume, 2) ?: "0.0"
          } else {
            "0.0"
          }
        } else {
          "0.0"
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
    // Only the first call creates the inflater; later parents reuse that first context.
    if (layoutInflater == null) {
      layoutInflater = LayoutInflater.from(parent.context)
    }

    // Portrait and first landscape headers use the default layout, the rest the percent layout.
    return if (viewType == 0 || viewType == 1) {
      createViewHolderForView(layoutInflater!!.inflate(getDefaultLayoutByView() , parent, false))
    } else {
      createViewHolderForView(layoutInflater!!.inflate(getPercentLayoutByView(), parent, false))
    }
  }
}
