/*
 * An abstract Android fragment base that shows AKD data either as one portrait list, with
 * swappable column headers and sortable columns, or as two landscape lists split into buy and sell
 * sides. onCreate reads the portrait and tablet flags from resources, restores dates, pattern and
 * symbol from saved state, and then applies one-shot arguments on top. onViewHolderReady then
 * wires adapters, header, toggle and date-picker listeners for whichever orientation was chosen.
 * The overridden contract setters copy values into optional views of the view holder. Subclasses
 * supply header layouts, adapters and pie-chart styling through the abstract methods.
 */
package com.evrozo.mobile.akdlibrary.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrozo.mobile.akdlibrary.R
import com.evrozo.mobile.akdlibrary.data.enums.AkdErrorType
import com.evrozo.mobile.akdlibrary.data.enums.AkdHeader
import com.evrozo.mobile.akdlibrary.data.enums.AkdSideType
import com.evrozo.mobile.akdlibrary.data.enums.AkdSortBy
import com.evrozo.mobile.akdlibrary.domain.AkdPortraitListener
import com.evrozo.mobile.akdlibrary.domain.MemberCodeConverter
import com.evrozo.mobile.akdlibrary.view.adapter.AkdLandscapeAdapter
import com.evrozo.mobile.akdlibrary.view.adapter.AkdLandscapeAdapterViewHolder
import com.evrozo.mobile.akdlibrary.view.adapter.AkdPortraitAdapter
import com.evrozo.mobile.akdlibrary.view.adapter.AkdPortraitAdapterViewHolder
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.mobile.uiframework.widgets.MtxDoubleDatePicker
import com.evrozo.mobile.uiframework.widgets.MtxTextView
import com.evrozo.mobile.uiframework.widgets.PieChartDrawable
import com.belmenex.dumrul.rest.models.akd.Akd
import java.util.Date

/**
 * Generic over the resource manager, view holder, contract, presenter and view-event types. The
 * presenter must share the same contract and resource manager types, so businessPresenter and
 * resourceManager can be used directly throughout.
 */
abstract class AkdBusinessFragment<RM : AkdResourceManager, VH : AkdBusinessFragmentViewHolder, VC : AkdBusinessFragmentContract, BP : AkdBusinessPresenter<VC, RM>, VE : AkdViewEvents> :
    BusinessFragment<RM, VH, VC, BP, VE>(), AkdBusinessFragmentContract, MemberCodeConverter,
    AkdPortraitListener {

    /**
     * Scratch list of the header column views currently present. It is rebuilt on every
     * updateColumnColors call, so it never outlives a header re-inflation.
     */
    private val columnViews = mutableListOf<MtxTextView>()
    /**
     * Colours only selectedView with the selected colour, and only when isSelected is true; every
     * other collected column gets the unselected colour. Calling it with isSelected false on any
     * column therefore resets all columns to unselected. It does nothing in landscape.
     */
    private fun updateColumnColors(isSelected: Boolean, selectedView: MtxTextView?) {
        if (isPortrait()) {
            // The list is re-collected first because bindHeader replaces the header views.
            // Otherwise colours would be applied to detached views from an earlier layout.
            collectColumnViews()
            columnViews.forEach { view ->
                if (view == selectedView) {
                    view.setTextColor(
                        if (isSelected) resourceManager.getSelectedTextColor()
                        else resourceManager.getUnSelectedColor()
                    )
                } else {
                    view.setTextColor(resourceManager.getUnSelectedColor())
                }
            }
        }
    }

    /**
     * Header layouts differ in which columns they contain, so null columns are skipped. For
     * example, a layout without colSwapRT yields at most six entries.
     */
    private fun collectColumnViews() {
        columnViews.clear()
        viewHolder.colAgent?.let { columnViews.add(it) }
        viewHolder.colNetLot?.let { columnViews.add(it) }
        viewHolder.colNetPercentage?.let { columnViews.add(it) }
        viewHolder.colCost?.let { columnViews.add(it) }
        viewHolder.colSellLot?.let { columnViews.add(it) }
        viewHolder.colBuyLot?.let { columnViews.add(it) }
        viewHolder.colSwapRT?.let { columnViews.add(it) }
    }

    /**
     * Replaces the header layout for akdHeader, lets the view holder refresh its column
     * references, re-applies the highlight for the adapter's current sort, and attaches click
     * listeners to the new views. It runs again on every header change.
     */
    private fun bindHeader(akdHeader: AkdHeader) {
        // Without clearing, each header change would stack another layout inside the container.
        viewHolder.frHeaderContainer?.removeAllViews()
        val view = LayoutInflater.from(context)
            .inflate(getHeaderLayoutId(akdHeader), viewHolder.frHeaderContainer, true)
        viewHolder.updateHeaderView(view)

        // The new layout starts with its own default colours, so the sorted column is highlighted
        // again here. Any other sort value leaves the colours untouched.
        when(getPortraitAdapter().getAkdSortBy()) {
            AkdSortBy.NET_LOT -> updateColumnColors(true, viewHolder.colNetLot)
            AkdSortBy.NET_PERCENTAGE -> updateColumnColors(true, viewHolder.colNetPercentage)
            AkdSortBy.COST -> updateColumnColors(true, viewHolder.colCost)
            AkdSortBy.BUY_LOT -> updateColumnColors(true, viewHolder.colBuyLot)
            AkdSortBy.SELL_LOT -> updateColumnColors(true, viewHolder.colSellLot)
            AkdSortBy.AGENT -> updateColumnColors(true, viewHolder.colAgent)
            AkdSortBy.SWAP_RT -> updateColumnColors(true, viewHolder.colSwapRT)
            else -> {}
        }

        viewHolder.colAgent?.setOnClickListener {
            updateColumnColors(true, viewHolder.colAgent)
            getPortraitAdapter().setAkdSortBy(AkdSortBy.AGENT)
        }

        // akdHeader is the header this layout was bound with, captured by the closure. On tablets,
        // Next jumps from COST straight to SWAPRT. On phones it steps COST, BUY, SELL, SWAPRT. On
        // the last header, or on a header outside these branches, a click does nothing.
        viewHolder.ivNext?.setOnClickListener {
            if (businessPresenter.tabletMode) {
                if (akdHeader == AkdHeader.HEADER_COST)
                    getPortraitAdapter().setChangeHeader(AkdHeader.HEADER_SWAPRT)
            } else {
                if (akdHeader == AkdHeader.HEADER_COST)
                    getPortraitAdapter().setChangeHeader(AkdHeader.HEADER_BUY)
                else if (akdHeader == AkdHeader.HEADER_BUY)
                    getPortraitAdapter().setChangeHeader(AkdHeader.HEADER_SELL)
                else if (akdHeader == AkdHeader.HEADER_SELL)
                    getPortraitAdapter().setChangeHeader(AkdHeader.HEADER_SWAPRT)
            }
        }

        // Mirror of ivNext: on tablets SWAPRT goes back to COST, and on phones it steps SWAPRT,
        // SELL, BUY, COST. COST is the first page, so Prev does nothing there.
        viewHolder.ivPrev?.setOnClickListener {
            if (businessPresenter.tabletMode) {
                if (akdHeader == AkdHeader.HEADER_SWAPRT)
                    getPortraitAdapter().setChangeHeader(AkdHeader.HEADER_COST)
            } else {
                if (akdHeader == AkdHeader.HEADER_SWAPRT)
                    getPortraitAdapter().setChangeHeader(AkdHeader.HEADER_SELL)
                else if (akdHeader == AkdHeader.HEADER_SELL)
                    getPortraitAdapter().setChangeHeader(AkdHeader.HEADER_BUY)
                else if (akdHeader == AkdHeader.HEADER_BUY)
                    getPortraitAdapter().setChangeHeader(AkdHeader.HEADER_COST)
            }
        }

        // Each column click highlights that column first and then tells the adapter to sort by the
        // matching AkdSortBy.
        viewHolder.colNetLot?.setOnClickListener {
            updateColumnColors(true, viewHolder.colNetLot)
            getPortraitAdapter().setAkdSortBy(AkdSortBy.NET_LOT)
        }
        viewHolder.colNetPercentage?.setOnClickListener {
            updateColumnColors(true, viewHolder.colNetPercentage)
            getPortraitAdapter().setAkdSortBy(AkdSortBy.NET_PERCENTAGE)
        }

        viewHolder.colCost?.setOnClickListener {
            updateColumnColors(true, viewHolder.colCost)
            getPortraitAdapter().setAkdSortBy(AkdSortBy.COST)
        }

        viewHolder.colSellLot?.setOnClickListener {
            updateColumnColors(true, viewHolder.colSellLot)
            getPortraitAdapter().setAkdSortBy(AkdSortBy.SELL_LOT)
        }

        viewHolder.colBuyLot?.setOnClickListener {
            updateColumnColors(true, viewHolder.colBuyLot)
            getPortraitAdapter().setAkdSortBy(AkdSortBy.BUY_LOT)
        }

        viewHolder.colSwapRT?.setOnClickListener {
            updateColumnColors(true, viewHolder.colSwapRT)
            getPortraitAdapter().setAkdSortBy(AkdSortBy.SWAP_RT)
        }

    }

    /**
     * Must return a layout for every AkdHeader this fragment can bind: ALL, COST, BUY, SELL and
     * SWAPRT.
     */
    protected abstract fun getHeaderLayoutId(akdHeader: AkdHeader):Int
    /**
     * Called many times, so the implementation should return the same adapter instance each time;
     * otherwise listeners, sort state and the RecyclerView adapter would diverge.
     */
    protected abstract fun getPortraitAdapter(): AkdPortraitAdapter<out AkdPortraitAdapterViewHolder>
    protected abstract fun getLandscapeBuyAdapter(): AkdLandscapeAdapter<out AkdLandscapeAdapterViewHolder>
    protected abstract fun getLandscapeSellAdapter(): AkdLandscapeAdapter<out AkdLandscapeAdapterViewHolder>
    /**
     * Returning null leaves both pie charts without donut styling.
     */
    protected abstract fun getPieChartDonut(): PieChartDrawable.Donut?
    protected abstract fun isAllHeaderMode(): Boolean
    protected abstract fun isUseOutStroke(): Boolean

    /**
     * These keys are shared by the fragment arguments and by the saved instance state bundle.
     */
    companion object {
        const val AKD_PATTERN = "AKD_PATTERN"
        const val AKD_DATA = "AKD_DATA"
        const val AKD_PORTRAIT = "AKD_PORTRAIT"
        const val AKD_SYMBOL_CODE = "AKD_SYMBOL"
        const val AKD_START_DATE = "AKD_START_DATE"
        const val AKD_END_DATE = "AKD_END_DATE"
    }

    override fun hideLoader() {
        viewHolder.loaderView?.hideLoader()
    }

    fun getAkdData(): Akd? {
        return businessPresenter.akdData
    }

    fun refresh() {
        businessPresenter.refresh()
    }

    /**
     * Packs an Akd as a serializable argument under AKD_DATA, the key onCreate reads back into the
     * presenter.
     */
    open fun getBundle(akd: Akd): Bundle {
        val bundle = Bundle()
        bundle.putSerializable(AKD_DATA, akd)
        return bundle
    }

    /**
     * In portrait the date picker holds the user's current choice, so it is read directly, giving
     * null if the layout has no picker. In landscape the presenter's stored value is used.
     */
    fun getEndDate(): String? {
        return if (businessPresenter.portraitMode) viewHolder.vDoubleDatePicker?.getEndDateString() else businessPresenter.getEndDate()
    }

    fun getStartDate(): String? {
        return if (businessPresenter.portraitMode) viewHolder.vDoubleDatePicker?.getStartDateString() else businessPresenter.getStartDate()
    }

    fun getSymbolCode(): String? {
        return businessPresenter.getSymbolCode()
    }

    override fun onAkdError(akdErrorType: AkdErrorType) {
        viewEvents.onAkdError(akdErrorType)
    }

    override fun onChangeHeader(akdHeader: AkdHeader) {
        bindHeader(akdHeader)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Resource booleans can differ per configuration qualifier, so these flags follow the
        // current device and orientation. They are set before the arguments are read so that an
        // AKD_PORTRAIT argument can override portraitMode.
        context?.resources?.let { businessPresenter.portraitMode = it.getBoolean(R.bool.portrait) }

        context?.resources?.let { businessPresenter.tabletMode = it.getBoolean(R.bool.isTablet) }

        // Restores the values written by onSaveInstanceState; each key is applied only if present.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(AKD_END_DATE))
                businessPresenter.setEndDate(savedInstanceState.getString(AKD_END_DATE))

            if (savedInstanceState.containsKey(AKD_START_DATE))
                businessPresenter.setStartDate(savedInstanceState.getString(AKD_START_DATE))

            if (savedInstanceState.containsKey(AKD_PATTERN))
                businessPresenter.setDatePattern(savedInstanceState.getString(AKD_PATTERN))

            if(savedInstanceState.containsKey(AKD_SYMBOL_CODE))
                businessPresenter.setSymbol(savedInstanceState.getString(AKD_SYMBOL_CODE))
        }

        // Arguments are applied after saved state, so they win. Each key is removed once used
        // because arguments survive fragment recreation. After a rotation, the saved state is
        // therefore not overwritten by the original arguments.
        if (arguments != null) {
            if (requireArguments().containsKey(AKD_PORTRAIT)) {
                // The default true never applies, since the key was just checked to exist.
                businessPresenter.portraitMode = requireArguments().getBoolean(AKD_PORTRAIT, true)
                requireArguments().remove(AKD_PORTRAIT)
            }

            if (requireArguments().containsKey(AKD_DATA)) {
                businessPresenter.akdData = requireArguments().getSerializable(AKD_DATA) as Akd?
                requireArguments().remove(AKD_DATA)
            }

            if(requireArguments().containsKey(AKD_SYMBOL_CODE)) {
                businessPresenter.setSymbol(requireArguments().getString(AKD_SYMBOL_CODE))
                requireArguments().remove(AKD_SYMBOL_CODE)
            }

            if(requireArguments().containsKey(AKD_START_DATE)) {
                businessPresenter.setStartDate(requireArguments().getString(AKD_START_DATE))
                requireArguments().remove(AKD_START_DATE)
            }

            if(requireArguments().containsKey(AKD_END_DATE)) {
                businessPresenter.setEndDate(requireArguments().getString(AKD_END_DATE))
                requireArguments().remove(AKD_END_DATE)
            }
        }
    }

    /**
     * Saves the presenter's dates, symbol and pattern. In portrait these can lag behind the picker
     * only if the picker callbacks did not fire.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(AKD_START_DATE, businessPresenter.getStartDate())
        outState.putString(AKD_END_DATE, businessPresenter.getEndDate())
        outState.putString(AKD_SYMBOL_CODE, businessPresenter.getSymbolCode())
        outState.putString(AKD_PATTERN, businessPresenter.getDatePattern())
        super.onSaveInstanceState(outState)
    }

    /**
     * Configures either the portrait list or the two landscape lists, based on the portraitMode
     * settled in onCreate.
     */
    override fun onViewHolderReady(viewHolder: VH) {
        if (businessPresenter.portraitMode) {
            getPortraitAdapter()?.setMemberCodeConverter(this)
            // In all-header mode the header is fixed. Otherwise the adapter starts on COST and
            // receives this fragment as header listener, which is how onChangeHeader can rebind
            // the header.
            if(isAllHeaderMode()) {
                bindHeader(AkdHeader.HEADER_ALL)
                getPortraitAdapter().setAkdHeader(AkdHeader.HEADER_ALL)
            } else {
                bindHeader(AkdHeader.HEADER_COST)
                getPortraitAdapter().setAkdHeaderListener(this@AkdBusinessFragment)
                getPortraitAdapter().setAkdHeader(AkdHeader.HEADER_COST)
                getPortraitAdapter().setTabletMode(businessPresenter.tabletMode)
            }

            viewHolder.rvPortrait?.let {
                it.setHasFixedSize(true)
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = getPortraitAdapter()
            }

            // The initial check is set before the listener is attached, so it does not trigger a
            // side change or colour reset.
            viewHolder.cllBuyerButton?.isChecked = true

            // Switching between buyer and seller resets every column highlight (isSelected false)
            // and switches the adapter between BUY and SELL rows.
            viewHolder.cllBuyerButton?.setCheckedChangeListener {
                updateColumnColors(false, viewHolder.colAgent)
                getPortraitAdapter()?.setAkdSideType(if (it) AkdSideType.BUY else AkdSideType.SELL)
            }

            viewHolder.vDoubleDatePicker?.setEventListener(object : MtxDoubleDatePicker.EventListener {
                override fun onError(errorCode: MtxDoubleDatePicker.ErrorCode?) {
                    // Only the two ordering errors are forwarded as AKD errors; any other or null
                    // code is ignored.
                    when (errorCode) {
                        MtxDoubleDatePicker.ErrorCode.StartDateMustBeSmallerThenEndDate -> {
                            viewEvents.onAkdError(AkdErrorType.START_DATE_MUST_BE_SMALLER_THE_END_DATE)
                        }
                        MtxDoubleDatePicker.ErrorCode.EndDateMustBeBiggerThenStartDate -> {
                            viewEvents.onAkdError(AkdErrorType.END_DATE_MUST_BE_BIGGER_THEN_START_DATE)
                        }
                        else -> {}
                    }
                }

                // The callback's dates are ignored in favour of the picker's own getters. The
                // highlight is reset because a refresh reloads the data.
                override fun onRefreshClicked(startDate: Date?, endDate: Date?) {
                    updateColumnColors(false, viewHolder.colAgent)
                    viewHolder.vDoubleDatePicker?.let {
                        businessPresenter.getAkdDataRefresh(it.getStartDate(), it.getEndDate())
                    }
                }

                // Both date callbacks send both strings, so the presenter always holds a
                // consistent pair even when only one end changed.
                override fun onStartDateSelected(date: Date?) {
                    businessPresenter.setDate(
                        viewHolder.vDoubleDatePicker?.getStartDateString(),
                        viewHolder.vDoubleDatePicker?.getEndDateString()
                    )
                }

                override fun onEndDateSelected(date: Date?) {
                    businessPresenter.setDate(
                        viewHolder.vDoubleDatePicker?.getStartDateString(),
                        viewHolder.vDoubleDatePicker?.getEndDateString()
                    )
                }

            })
        } else {
            // In landscape, each adapter is permanently tied to one side and receives this
            // fragment for member-name lookups.
            getLandscapeBuyAdapter()?.let {
                it.setMemberCodeConverter(this)
                it.setAkdSideType(AkdSideType.BUY)
            }
            getLandscapeSellAdapter()?.let {
                it.setMemberCodeConverter(this)
                it.setAkdSideType(AkdSideType.SELL)
            }

            viewHolder.rvLandscapeBuy?.let {
                it.setHasFixedSize(true)
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = getLandscapeBuyAdapter()
            }

            viewHolder.rvLandscapeSell?.let {
                it.setHasFixedSize(true)
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = getLandscapeSellAdapter()

            }
        }
    }

    /**
     * These contract setters write into optional views; a layout lacking the view simply skips the
     * update.
     */
    override fun setBuyingCost(buyingCost: String) {
        viewHolder.tvBuyingCost?.text = buyingCost
    }

    override fun setBuyingNetLot(buyingNetLot: String) {
        viewHolder.tvBuyingNetLot?.text = buyingNetLot
    }

    override fun setBuyingPercent(buyingPercent: String) {
        viewHolder.tvBuyingPercent?.text = buyingPercent
    }

    override fun setSellingCost(sellingCost: String) {
        viewHolder.tvSellingCost?.text = sellingCost
    }

    override fun setSellingNetLot(sellingNetLot: String) {
        viewHolder.tvSellingNetLot?.text = sellingNetLot
    }

    override fun setSellingPercent(sellingPercent: String) {
        viewHolder.tvSellingPercent?.text = sellingPercent
    }

    override fun setDoubleDatePickerDatePatern(datePattern: String) {
        viewHolder.vDoubleDatePicker?.setDateStringPattern(datePattern)
    }

    override fun setLandScapeAkdData(akd: Akd?) {
        getLandscapeBuyAdapter()?.setAkdData(akd)
        getLandscapeSellAdapter()?.setAkdData(akd)
    }

    /**
     * Builds the buy pie from the values, the buying colour list and the chart's layout width,
     * then applies the outline and the optional donut. It returns early when the layout has no
     * buying chart.
     */
    override fun setPieChartBuyData(buyData: List<Double>) {
        if (viewHolder.buyingPieChart == null) return

        val pieChartDrawable = PieChartDrawable(
            buyData,
            resourceManager.getBuyingColorListItems(),
            viewHolder.buyingPieChart!!.layoutParams.width
        )

        pieChartDrawable.let {
            it.setUseOutStroke(isUseOutStroke())
            if (getPieChartDonut() != null) it.setDonut(getPieChartDonut()!!)
        }

        // Posting defers setting the drawable until the view's message queue runs it, after
        // pending layout work.
        viewHolder.buyingPieChart!!.post {
            viewHolder.buyingPieChart!!.setImageDrawable(pieChartDrawable)
        }
    }

    /**
     * Same as setPieChartBuyData, but using the selling chart and selling colours.
     */
    override fun setPieChartSellData(sellData: List<Double>) {
        if (viewHolder.sellingPieChart == null) return

        val pieChartDrawable = PieChartDrawable(
            sellData,
            resourceManager.getSellingColorListItems(),
            viewHolder.sellingPieChart!!.layoutParams.width
        )

        pieChartDrawable.let {
            it.setUseOutStroke(isUseOutStroke())
            if (getPieChartDonut() != null) it.setDonut(getPieChartDonut()!!)
        }

        viewHolder.sellingPieChart!!.post {
            viewHolder.sellingPieChart!!.setImageDrawable(pieChartDrawable)
        }
    }

    /**
     * A null or empty date is ignored, so the previously shown end date stays in place.
     */
    override fun setDoubleDatePickerEndDate(endDate: String?) {
        if (!endDate.isNullOrEmpty()) {
            viewHolder.tvDdPickerEndDate?.text = endDate
            viewHolder.vDoubleDatePicker?.setEndDate(endDate)
        }
    }

    override fun setDoubleDatePickerStartDate(startDate: String?) {
        if (!startDate.isNullOrEmpty()) {
            viewHolder.tvDdPickerStartDate?.text = startDate
            viewHolder.vDoubleDatePicker?.setStartDate(startDate)
        }
    }

    /**
     * A null Akd or null list gives an empty list, which clears the portrait rows instead of
     * leaving stale data.
     */
    override fun setPortraitAkdData(akd: Akd?) {
        getPortraitAdapter().setAkdList(akd?.all ?: mutableListOf())
    }

    /**
     * Adapters call this through MemberCodeConverter to turn member codes into names via the
     * presenter.
     */
    override fun convertCodeToDisplayName(memberCode: String): String {
        return businessPresenter.getMemberName(memberCode)
    }

    fun isPortrait(): Boolean {
        return businessPresenter.portraitMode
    }

    override fun showBusinessAlert(alertModel: AlertModel?) {
        viewEvents.showBusinessAlert(alertModel)
    }

    override fun showLoader() {
        viewHolder?.loaderView?.showLoader()
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; it places no call. A null or
     * empty number, or a detached fragment with no context, does nothing.
     */
    fun callCenter() {
        val phoneNumber = resourceManager.getAkdViewCallCenterPhoneNumber() ?: ""
        if (phoneNumber.isNotEmpty()) {
            val dialIntent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:" + phoneNumber)
            }
            context?.startActivity(dialIntent)
        }
    }

    /**
     * Asks the presenter to load data for the date range, unlike setStartDate and setEndDate,
     * which only store values.
     */
    fun changeDate(startDate: Date?, endDate: Date?) {
        businessPresenter.getAkdData(startDate, endDate)
    }

    /**
     * Loads data for a new symbol, passing null for both dates.
     */
    fun changeSymbol(symbolCode: String) {
        businessPresenter.getAkdData(symbolCode, null, null)
    }

    /**
     * These setters only forward values to the presenter; they trigger no reload and no view
     * update by themselves.
     */
    fun setDatePattern(datePattern: String?) {
        businessPresenter.setDatePattern(datePattern)
    }

    fun setEndDate(endDate: String) {
        businessPresenter.setEndDate(endDate)
    }

    fun setStartDate(startDate: String) {
        businessPresenter.setStartDate(startDate)
    }

    fun setSymbol(symbolCode: String) {
        businessPresenter.setSymbol(symbolCode)
    }
}
