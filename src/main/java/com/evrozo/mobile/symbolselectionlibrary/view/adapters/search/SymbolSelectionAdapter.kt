/*
 * Lists searched symbols under header rows and keeps the caller's selected symbol codes in step
 * with taps. setData supplies the rows, the selected list and a filter string. getItemViewType
 * maps each row to its header value or -1, and onCreateViewHolder uses that value to choose a
 * header or symbol layout. onBindViewHolder tints every check icon from the selected list. In
 * single-select mode a tap replaces the selection; otherwise it toggles the code within the
 * optional limit, and each change is reported to SymbolSelectionListener after a full rebind.
 */
package com.evrozo.mobile.symbolselectionlibrary.view.adapters.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.evrozo.mobile.framework.util.TintUtil
import com.evrozo.mobile.symbolselectionlibrary.data.enums.HeaderType
import com.evrozo.mobile.symbolselectionlibrary.data.interfaces.SymbolSelectionListener
import com.evrozo.mobile.symbolselectionlibrary.data.model.SymbolSearch
import com.evrozo.mobile.symbolselectionlibrary.view.SymbolSelectionResourceManager
import com.belmenex.dumrul.rest.models.MAKSymbol

import java.util.ArrayList

abstract class SymbolSelectionAdapter<VH : RecyclerView.ViewHolder> constructor(
    private var resourceManager: SymbolSelectionResourceManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var singleSelect = false
    /**
     * Null, or a value of 0 or less, means there is no cap in multi-select mode.
     */
    private var selectionLimit: Int? = null
    private var listener: SymbolSelectionListener? = null
    private var layoutInflater: LayoutInflater? = null
    /**
     * True when setData received a non-empty selected list; it is read only in single-select mode,
     * to show or hide the check icons.
     */
    private var showCheckIcons = false
    private var filterString = ""
    /**
     * The row list exactly as given to setData, not a copy; positions in it are adapter positions.
     */
    var filteredData = ArrayList<SymbolSearch>()
    /**
     * Holds the very list passed to setData, so adding or removing codes here also changes the
     * caller's list; the newest codes are inserted at index 0.
     */
    private var selectedSymbolList = ArrayList<String>()
    private var makSymbolList = ArrayList<MAKSymbol>()

    /**
     * A linear equality scan over the selected codes, so each check takes time in proportion to
     * how many codes are selected.
     */
    private fun isSymbolSelected(symbolCode: String): Boolean {
        selectedSymbolList.forEach { selected ->
            if (selected == symbolCode) {
                return true
            }
        }
        return false
    }

    // Searches from the end, so the last matching position is returned
    fun getIndexOf(code: String): Int {
        for (index in filteredData.indices.reversed()) {
            // A row with a null makSymbol yields null here and never matches the non-null code.
            if (filteredData[index].makSymbol?.symbolCode == code) return index
        }
        // -1 means no row carries that code.
        return -1
    }

    fun getItem(position: Int): SymbolSearch {
        // Throws IndexOutOfBoundsException for a position outside filteredData.
        return filteredData[position]
    }

    override fun getItemCount(): Int {
        return filteredData.size
    }

    override fun getItemViewType(position: Int): Int {
        // A row without a headerType is a symbol row (-1); a header row returns its type's value,
        // which onCreateViewHolder treats as the header layout.
        return filteredData[position].headerType?.value ?: -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val search = filteredData[position]

        if (holder is SymbolSelectionAdapterViewHolder) {
            val symbolModel = search.makSymbol
            holder.tvSymbolCode?.text = symbolModel?.description
            holder.tvSymbolDesc?.text = symbolModel?.symbolDesc

            // Visibility is set only in single-select mode, from showCheckIcons; multi-select
            // leaves the view's visibility as it already is.
            if (singleSelect) {
                holder.ivCheck?.visibility = if (showCheckIcons) View.VISIBLE else View.GONE
            }

            holder.itemView.setOnClickListener {
                // Rows without a symbol model ignore taps.
                symbolModel?.let { makSymbolModel ->
                    if (singleSelect) {
                        // Clearing first leaves only the tapped code, so tapping an already
                        // selected symbol keeps it selected instead of toggling it off.
                        selectedSymbolList.clear()
                        selectedSymbolList.add(0, symbolModel.symbolCode)
                        listener?.savePrevSymbolList(makSymbolModel)
                        notifyDataSetChanged()
                        listener?.updateSelectedSymbolList(selectedSymbolList)
                    } else {
                        /*
                            Bu adapter dan donen secilen sembol listesinin boyutunun belirli sınırda tutulması
                            gerekiyorsa ve sinir asilmis ise burada kontrol edilecek
                        */
                        selectionLimit?.let { endIndex ->
                            if (endIndex > 0 && selectedSymbolList.size >= endIndex &&
                                !isSymbolSelected(symbolModel.symbolCode)
                            ) {
                                // Only adding is blocked at the cap. With a limit of 3 and 3 codes
                                // selected, tapping a new symbol lands here; tapping one of the 3
                                // skips this check and removes it, leaving 2.
                                listener?.showMaxSymbolSelectedMessage()
                                // Ends the click without a rebind or a listener update.
                                return@setOnClickListener
                            }
                        }

                        // Toggle: a selected code is removed and its icon turns passive; an
                        // unselected code is put at index 0 and its icon turns active.
                        symbolModel.symbolCode.let { symbolCode ->
                            if (isSymbolSelected(symbolCode)) {
                                selectedSymbolList.remove(symbolModel.symbolCode)
                                holder.ivCheck?.let { ivCheck ->
                                    ivCheck.setImageDrawable(
                                        TintUtil.getTintedIcon(
                                            ivCheck.context,
                                            resourceManager.getCheckIconDrawable(),
                                            resourceManager.getCheckIconPassiveColor()
                                        )
                                    )
                                }
                            } else {
                                symbolModel.symbolCode?.let { symbolCode -> selectedSymbolList.add(0, symbolCode) }
                                holder.ivCheck?.let { ivCheck ->
                                    ivCheck.setImageDrawable(
                                        TintUtil.getTintedIcon(
                                            ivCheck.context,
                                            resourceManager.getCheckIconDrawable(),
                                            resourceManager.getCheckIconActiveColor()
                                        )
                                    )
                                }
                            }
                        }
                        notifyDataSetChanged()
                        // Passes the same list object the adapter keeps, not a copy.
                        listener?.updateSelectedSymbolList(selectedSymbolList)
                    }
                }
            }

            // When a symbol model is present, each bind recolours the check from the current
            // selection, because recycled holders keep the tint of the row they last showed.
            symbolModel?.let {
                symbolModel.symbolCode.let { symbolCode ->
                    when (isSymbolSelected(symbolCode)) {
                        true -> {
                            holder.ivCheck?.let { ivCheck ->
                                ivCheck.setImageDrawable(
                                    TintUtil.getTintedIcon(
                                        ivCheck.context,
                                        resourceManager.getCheckIconDrawable(),
                                        resourceManager.getCheckIconActiveColor()
                                    )
                                )
                            }
                        }
                        else -> {
                            holder.ivCheck?.let { ivCheck ->
                                ivCheck.setImageDrawable(
                                    TintUtil.getTintedIcon(
                                        ivCheck.context,
                                        resourceManager.getCheckIconDrawable(),
                                        resourceManager.getCheckIconPassiveColor()
                                    )
                                )
                            }
                        }
                    }
                }
            }
        } else if (holder is SymbolSelectionAdapterHeaderViewHolder) {
            // Rows with a null headerType leave the header holder as it was.
            search.headerType?.let { headerType ->
                when (headerType) {
                    HeaderType.ALL_CATEGORY_HEADER -> {
                        holder.tvHeaderName?.text = headerType.headerName
                        // The arrow sits at the end (right) position and is added only when the
                        // resource manager returns one.
                        resourceManager.getArrowDownIcon()?.let { bottomIcon ->
                            holder.tvHeaderName?.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                null,
                                bottomIcon,
                                null
                            )
                        }
                        // Tapping this header asks the listener to open the category list; with no
                        // listener set, nothing happens.
                        holder.itemView.setOnClickListener {
                            listener?.openAllCategory()
                        }
                    }
                    HeaderType.PREV_SEARCH_HEADER -> {
                        // Clears the compound drawables, because a recycled holder may still carry
                        // the arrow from an all-category header.
                        holder.tvHeaderName?.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            null
                        )
                        holder.tvHeaderName?.text = resourceManager.getPrevSearchName()
                    }
                    HeaderType.ALL_SYMBOLS_HEADER -> {
                        holder.tvHeaderName?.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            null
                        )
                        holder.tvHeaderName?.text = resourceManager.getAllSymbolsString()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflater is created from the first parent's context and reused for every later row.
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(parent.context)
        }
        val viewHolder: RecyclerView.ViewHolder
        // Any view type other than -1 is a header, matching getItemViewType.
        if (viewType != -1) {
            val view = layoutInflater?.inflate(headerLayoutViewId, parent, false)
            viewHolder = createViewHeaderHolderForView(view as View)
        } else {
            val view = layoutInflater?.inflate(defaultLayoutViewId, parent, false)
            viewHolder = createViewHolderForView(view as View)
        }
        return viewHolder
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is SymbolSelectionAdapterViewHolder) {
            val viewHolder = holder as SymbolSelectionAdapterViewHolder
            // On detach, looks up the text currently shown in tvSymbolCode among the selected
            // codes and tints the check active if it is found, passive otherwise.
            viewHolder.ivCheck?.let { imageView ->
                when (isSymbolSelected(viewHolder.tvSymbolCode?.text.toString())) {
                    true -> {
                        imageView.setImageDrawable(
                            TintUtil.getTintedIcon(
                                imageView.context,
                                resourceManager.getCheckIconDrawable(),
                                resourceManager.getCheckIconActiveColor()
                            )
                        )
                    }
                    else -> {
                        imageView.setImageDrawable(
                            TintUtil.getTintedIcon(
                                imageView.context,
                                resourceManager.getCheckIconDrawable(),
                                resourceManager.getCheckIconPassiveColor()
                            )
                        )
                    }
                }
            }
        }
    }

    fun setData(
        listModels: ArrayList<SymbolSearch>,
        selectedList: ArrayList<String>,
        filterString: String
    ) {
        this.selectedSymbolList = selectedList
        // An empty selected list hides the check icons in single-select mode; for example, []
        // gives false and ["ABC"] gives true.
        this.showCheckIcons = selectedList.isEmpty().not()
        this.filteredData = listModels
        this.filterString = filterString
        // A full refresh with no diffing, so every visible row rebinds.
        notifyDataSetChanged()
    }

    fun setListener(listener: SymbolSelectionListener) {
        this.listener = listener
    }

    fun setSelectionLimit(symbolSelectionLimit: Int?) {
        // Read on each multi-select tap, so a change applies from the next tap onward.
        selectionLimit = symbolSelectionLimit
    }

    fun setSingleSelect(singleSelect: Boolean) {
        // Read at both bind and tap time; rows already bound keep their icon visibility until the
        // next rebind.
        this.singleSelect = singleSelect
    }

    abstract fun createViewHolderForView(view: View): RecyclerView.ViewHolder

    abstract fun createViewHeaderHolderForView(view: View): RecyclerView.ViewHolder

    /**
     * Inflated for every view type other than -1.
     */
    @get:LayoutRes
    abstract val headerLayoutViewId: Int

    /**
     * Inflated for symbol rows (view type -1).
     */
    @get:LayoutRes
    abstract val defaultLayoutViewId: Int

}
