/*
 * Drives a money-incomes screen with a portrait layout and a landscape layout. It binds presenter
 * output to RecyclerView adapters, percentage text views, pie charts and a bottom-aligned picker
 * for the top value. onCreate reads portrait mode from a boolean resource into the presenter, and
 * onViewHolderReady then wires only the adapter set for that mode: top and bottom lists in
 * portrait; top, bottom, buy and sell lists plus a swappable header in landscape. The presenter
 * pushes data in through the view-contract setters. Header clicks and adapter callbacks flow back
 * as sort changes, item selections and header switches, which update the adapters and the
 * sort-arrow drawables.
 */
package com.evrozo.prime.view.moneyincomes

import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.LinearLayoutManager

import com.evrozo.mobile.framework.domain.InteractionException
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker
import com.evrozo.mobile.uiframework.widgets.PieChartDrawable
import com.evrozo.prime.R
import com.evrozo.prime.data.enums.MoneyIncomeErrorType
import com.evrozo.prime.data.enums.MoneyIncomesHeader
import com.evrozo.prime.data.enums.MoneyIncomesSortEnum
import com.evrozo.prime.data.interfaces.MemberCodeConverter
import com.evrozo.prime.data.interfaces.MoneyIncomesListener
import com.evrozo.prime.view.moneyincomes.adapters.adapter.MoneyIncomesBottomAdapter
import com.evrozo.prime.view.moneyincomes.adapters.adapter.MoneyIncomesTopAdapter
import com.evrozo.prime.view.moneyincomes.adapters.adapter.land.MoneyIncomesLandBuySellAdapter
import com.evrozo.prime.view.moneyincomes.adapters.viewholder.MoneyIncomesBottomAdapterViewHolder
import com.evrozo.prime.view.moneyincomes.adapters.viewholder.MoneyIncomesTopAdapterViewHolder
import com.evrozo.prime.view.moneyincomes.adapters.viewholder.land.MoneyIncomesLandBuySellAdapterViewHolder
import com.belmenex.bridgemodule.enums.EnumTransactionSide
import com.belmenex.dumrul.rest.models.moneyIncomes.MoneyIncomesAll
import com.belmenex.dumrul.rest.models.moneyIncomes.MoneyIncomesSumItem

import java.util.ArrayList

/**
 * Generic base fragment whose subclasses supply the adapters, header and picker layouts, picker
 * style and pie-chart options; it serves as its own view contract, object-picker parent, listener
 * for the bottom and buy/sell adapters, member-code converter and landscape top listener, so every
 * callback from those collaborators ends up in this class and is routed to the presenter, the view
 * holder or another adapter.
 */
abstract class MoneyIncomesBusinessFragment<RM : MoneyIncomesResourceManager, VH : MoneyIncomesBusinessViewHolder, VC : MoneyIncomesViewContract,
        BP : MoneyIncomesPresenter<VC, RM>, VE : MoneyIncomesViewEvents> :
    BusinessFragment<RM, VH, VC, BP, VE>(), MoneyIncomesViewContract, ObjectPicker.ObjectPickerParent, MoneyIncomesListener, MemberCodeConverter,
    MoneyIncomesTopAdapter.MoneyIncomesLandTopListener {

    /**
     * Kept from onCreateOptionsMenu so menuFilterController can restyle the filter item later; it
     * stays null until a menu has been inflated, and also when the view holder reports a menu id
     * of 0.
     */
    private var optionsMenu: Menu? = null

    companion object {
        /**
         * Dialog tag checked in onSelectionCompleted and onViewCreate; picker callbacks carrying
         * any other tag are ignored.
         */
        const val COMPANY_OPTION_DIALOG = "MONEY_INCOMES_COMPANY_OPTION_DIALOG"
        /**
         * Button tag that onButtonClicked maps to hiding the dialog.
         */
        const val DIALOG_CANCEL = "DIALOG_CANCEL"
        /**
         * Button tag that onButtonClicked maps to calling getSelections on the dialog.
         */
        const val DIALOG_OK = "DIALOG_OK"
    }

    /**
     * Returns the layout resource inflated into the header frame for the given header mode;
     * inflateHeader calls it again every time the header changes.
     */
    protected abstract fun getHeaderLayout(header: MoneyIncomesHeader): Int

    /**
     * The adapter getters are called many times across this class, and each set of calls is
     * treated as one adapter: listeners, sort orders and data go to one call's result, while the
     * RecyclerView is given another call's result. Each getter must therefore return the same
     * instance every time. The plain top and bottom adapters serve portrait mode; the Land
     * variants serve landscape mode.
     */
    protected abstract fun getTopAdapter(): MoneyIncomesTopAdapter<out MoneyIncomesTopAdapterViewHolder>
    protected abstract fun getLandTopAdapter(): MoneyIncomesTopAdapter<out MoneyIncomesTopAdapterViewHolder>
    /**
     * Buy-side and sell-side detail adapters shown only in landscape mode; onSelectItem fills them
     * with the selected row, and resetUI clears them with null.
     */
    protected abstract fun getLandBuyAdapter(): MoneyIncomesLandBuySellAdapter<out MoneyIncomesLandBuySellAdapterViewHolder>
    protected abstract fun getLandSellAdapter(): MoneyIncomesLandBuySellAdapter<out MoneyIncomesLandBuySellAdapterViewHolder>
    protected abstract fun getBottomAdapter(): MoneyIncomesBottomAdapter<out MoneyIncomesBottomAdapterViewHolder>
    protected abstract fun getLandBottomAdapter(): MoneyIncomesBottomAdapter<out MoneyIncomesBottomAdapterViewHolder>

    /**
     * Passed to every PieChartDrawable built in setBuyPieChart and setSellPieChart.
     */
    protected abstract fun shouldUseOutStroke(): Boolean
    /**
     * A null result leaves the pie charts without a donut setting; a non-null result is applied to
     * both charts.
     */
    protected abstract fun getDonut(): PieChartDrawable.Donut?

    override fun onChangeHeader(moneyIncomesHeader: MoneyIncomesHeader) {
        // Rebuilds the header for the requested mode, for example LAND_SCAPE_2 after the next
        // arrow is pressed.
        inflateHeader(moneyIncomesHeader)
    }

    private fun inflateHeader(header: MoneyIncomesHeader) {
        // Old header views are removed first so that repeated calls, one per header switch, do not
        // stack layouts inside the frame.
        viewHolder.frHeader?.removeAllViews()
        // With attachToRoot true and a non-null frHeader, LayoutInflater returns frHeader itself
        // rather than the inflated child, so updateHeaderView receives the container. If frHeader
        // is null, it receives the new standalone view.
        val v = LayoutInflater.from(context).inflate(getHeaderLayout(header), viewHolder.frHeader, true)
        viewHolder.updateHeaderView(v)
        // The freshly inflated header starts with its layout's default text, so the current top
        // value is written into it again right away.
        setTop(businessPresenter.top)
        // The arrow listeners are set after updateHeaderView, because the header views were just
        // replaced. Next switches the landscape top adapter to LAND_SCAPE_2 and previous switches
        // it to LAND_SCAPE_1.
        viewHolder.ivNext?.setOnClickListener {
            getLandTopAdapter().setChangeHeader(MoneyIncomesHeader.LAND_SCAPE_2)
        }
        viewHolder.ivPrev?.setOnClickListener {
            getLandTopAdapter().setChangeHeader(MoneyIncomesHeader.LAND_SCAPE_1)
        }
    }

    override fun onMoneyIncomesError(interactionException: InteractionException?, moneyIncomeErrorType: MoneyIncomeErrorType) {
        // Errors are not shown here; they are forwarded unchanged, with their error type, to the
        // view-events handler.
        viewEvents.onMoneyIncomesError(interactionException, moneyIncomeErrorType)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first so the presenter and resources from the base fragment exist
        // before they are used below.
        super.onCreate(savedInstanceState)
        // R.bool.portrait is read through resource qualifiers, so the presenter's portrait flag
        // follows the current configuration; with no context attached, the flag is left unchanged.
        context?.resources?.let {
            businessPresenter.setPortraitMode(it.getBoolean(R.bool.portrait))
        }
        // The picker dialog is built once per fragment instance; onViewHolderReady only refills
        // its items before each showing.
        companyOptionsDialog = createCompanyOptionPicker().build()
        // The options menu, with its filter and refresh items, is requested only when the
        // presenter reports the licence.
        setHasOptionsMenu(businessPresenter.hasMoneyIncomesLicence())
    }
    override fun showLoader() {
        // Both loader methods do nothing when the layout has no loader view.
        viewHolder.loaderView?.showLoader()
    }

    override fun hideLoader() {
        viewHolder.loaderView?.hideLoader()
    }

    /**
     * Reacts to a row being chosen. In landscape it fills the selected-company panel, reveals it
     * and scrolls to it, and pushes the row into the buy and sell detail adapters. In portrait it
     * only hides that panel.
     */
    override fun onSelectItem(moneyIncomesAll: MoneyIncomesAll) {
        if (!businessPresenter.isPortrait) {
            viewHolder.tvSelectCompany?.text = moneyIncomesAll.sym
            // Joins the description and the presenter's value for the row's pgc with one space; a
            // description "A" and a value "B" give "A B".
            viewHolder.tvSelectCompanyMoneyIncomes?.text = String.format(
                "%s %s",
                resourceManager.moneyIncomesDesc, businessPresenter.getSelectCompanyMoneyIncomes(moneyIncomesAll.pgc)
            )
            // The panel is revealed and scrolled to only on the first selection, while it is still
            // GONE; later selections just refresh its content in place.
            if (viewHolder.vSelectCompanyDetailContainer?.visibility == View.GONE) {
                viewHolder.vSelectCompanyDetailContainer?.visibility = View.VISIBLE
                // The scroll is delayed by 100 ms so the newly visible panel has been laid out and
                // its y value is current; scrollTo then targets that y minus 270 pixels, so a
                // panel at y 1000 scrolls to 730.
                Handler().postDelayed({
                    viewHolder.ndScrollView
                        ?.scrollTo(0, viewHolder.vSelectCompanyDetailContainer!!.y.toInt() - 270)

                }, 100L)


            }
            // Both detail adapters receive the same row; each was given its side in
            // onViewHolderReady.
            getLandBuyAdapter().setData(moneyIncomesAll)
            getLandSellAdapter().setData(moneyIncomesAll)
            // The landscape bottom list is redrawn without new data, so its rows re-bind against
            // the current selection.
            getLandBottomAdapter().notifyDataSetChanged()
        } else {
            if (viewHolder.vSelectCompanyDetailContainer?.visibility == View.VISIBLE) {
                viewHolder.vSelectCompanyDetailContainer?.visibility = View.GONE
            }
        }

    }

    /**
     * Returns every list, percentage label and pie chart to an empty state. The adapters get empty
     * lists, except the buy/sell adapters, which get null, and the percent labels get the literal
     * text "%0.0".
     */
    override fun resetUI() {
        getTopAdapter().setData(arrayListOf())
        getBottomAdapter().setData(arrayListOf())
        getLandTopAdapter().setData(arrayListOf())
        getLandBottomAdapter().setData(arrayListOf())
        getLandBuyAdapter().setData(null)
        getLandSellAdapter().setData(null)
        // Each of the setters below also re-formats its title from the presenter's current top
        // value, so resetUI refreshes those titles as well.
        setPercentBid("%0.0")
        setPercentBidOther("%0.0")
        setPercentAsk("%0.0")
        setPercentAskOther("%0.0")
        setPercentDiff("%0.0")
        setPercentDiffOther("%0.0")
        setSellPieChart(arrayListOf())
        setBuyPieChart(arrayListOf())
    }

    /**
     * Handles the picker result. For the company-option dialog, the first selected element is cast
     * to Int and passed to the presenter's changeTop; selectedItems must hold at least one Int.
     */
    override fun onSelectionCompleted(selectedItems: ArrayList<Any>, objectPickerDialog: ObjectPicker.ObjectPickerDialog) {
        when (objectPickerDialog.getDialogTag()) {
            COMPANY_OPTION_DIALOG -> {
                businessPresenter.changeTop(selectedItems[0] as Int)
            }
        }
    }

    override fun onButtonClicked(buttonTag: String, objectPickerDialog: ObjectPicker.ObjectPickerDialog) {
        // Cancel hides the dialog. OK calls getSelections; its return value is not used here, and
        // any result from it comes back through onSelectionCompleted.
        when (buttonTag) {
            DIALOG_CANCEL -> objectPickerDialog.hideDialog()
            DIALOG_OK -> objectPickerDialog.getSelections()
        }
    }

    /**
     * Object Picker Parent
     */
    private var companyOptionsDialog: ObjectPicker.ObjectPickerDialog? = null

    /**
     * Builds the company-option picker with this fragment's child fragment manager and the dialog
     * tag, so its callbacks reach this class. The subclass-supplied style, dialog layout and item
     * layout are passed in, and the dialog is aligned to the bottom of the screen. Subclasses may
     * override this to adjust the builder; onCreate calls build on the result.
     */
    protected open fun createCompanyOptionPicker(): ObjectPicker.Builder {
        val objectPickerBuilder: ObjectPicker.Builder = ObjectPicker.Builder(
            childFragmentManager,
            COMPANY_OPTION_DIALOG,
            null,
            null,
            false,
            getPickerStyle(),
            getDialogLayout(),
            getItemLayout()
        ).setGravity(Gravity.BOTTOM)
        return objectPickerBuilder
    }

    @StyleRes
    protected abstract fun getPickerStyle(): Int

    @LayoutRes
    protected abstract fun getDialogLayout(): Int

    @LayoutRes
    protected abstract fun getItemLayout(): Int

    /**
     * Fills one picker row view for a top option; the selection is the Int item that onViewCreate
     * unwraps.
     */
    protected abstract fun bindCompanyOption(currentView: View, selection: Int)

    override fun onViewCreate(view: View, item: ObjectPicker.SelectionItem, objectPickerDialog: ObjectPicker.ObjectPickerDialog) {
        // Only rows of the company-option dialog are bound. Each item is read as a boxed Integer
        // and must be non-null, or the !! throws.
        when (objectPickerDialog.getDialogTag()) {
            COMPANY_OPTION_DIALOG -> {
                bindCompanyOption(view, item.getItem(Int::class.javaObjectType)!!.toInt())
            }
        }
    }

    /**
     * Cancel needs no cleanup, because the picker state is rebuilt from the presenter each time it
     * opens.
     */
    override fun onCancel(objectPickerDialog: ObjectPicker.ObjectPickerDialog) {
    }

    /**
     * Filtering is not used by this picker, so the hook does nothing and selectOnFilter always
     * returns 0.
     */
    override fun onFilter(
        view: View,
        item: ObjectPicker.SelectionItem,
        filterText: String,
        objectPickerDialog: ObjectPicker.ObjectPickerDialog
    ) {
    }

    override fun selectOnFilter(
        text: String,
        item: ObjectPicker.SelectionItem,
        objectPickerDialog: ObjectPicker.ObjectPickerDialog
    ): Int {
        return 0
    }

    /**
     * Binding view holder with parent events and clicks
     */
    override fun onViewHolderReady(viewHolder: VH) {
        // The parameter shadows the viewHolder property inside this method. Each list-header click
        // sorts by its column, and the adapter is chosen by the presenter's portrait flag at click
        // time, not at binding time.
        viewHolder.tvSymbolHeader?.setOnClickListener {
            if (businessPresenter.isPortrait) {
                getBottomAdapter().setSort(MoneyIncomesSortEnum.SYMBOL)
            } else {
                getLandBottomAdapter().setSort(MoneyIncomesSortEnum.SYMBOL)
            }
        }
        viewHolder.tvMoneyIncomesHeader?.setOnClickListener {
            if (businessPresenter.isPortrait) {
                getBottomAdapter().setSort(MoneyIncomesSortEnum.MONEY_INCOMES)
            } else {
                getLandBottomAdapter().setSort(MoneyIncomesSortEnum.MONEY_INCOMES)
            }
        }
        viewHolder.tvBuyNetVolumeHeader?.setOnClickListener {
            if (businessPresenter.isPortrait) {
                getBottomAdapter().setSort(MoneyIncomesSortEnum.NET_BID_VOLUME)
            } else {
                getLandBottomAdapter().setSort(MoneyIncomesSortEnum.NET_BID_VOLUME)
            }
        }
        viewHolder.tvSellNetVolumeHeader?.setOnClickListener {
            if (businessPresenter.isPortrait) {
                getBottomAdapter().setSort(MoneyIncomesSortEnum.NET_ASK_VOLUME)
            } else {
                getLandBottomAdapter().setSort(MoneyIncomesSortEnum.NET_ASK_VOLUME)
            }
        }
        // Before each showing, the picker's items are reloaded from the presenter's topList and
        // its preselection from selectTop, so it reflects any change made through changeTop.
        viewHolder.btnSelectOptionCompanyCount?.setOnClickListener {
            companyOptionsDialog?.setItems(businessPresenter.topList.toTypedArray())
            companyOptionsDialog?.setInitialItems(businessPresenter.selectTop.toTypedArray())
            companyOptionsDialog?.showDialog()
        }
        // Runs now so the filter icon matches the presenter state if the options menu already
        // exists; before the menu is created this does nothing.
        menuFilterController()
        // Portrait mode binds only the top and bottom lists; the landscape adapters, detail panels
        // and percentage headers are left unbound.
        if (businessPresenter.isPortrait) {
            getTopAdapter().setChangeHeader(MoneyIncomesHeader.PORTRAIT)
            getBottomAdapter().setMoneyIncomesListener(this)
            getBottomAdapter().setMoneyIncomesHeader(MoneyIncomesHeader.PORTRAIT)
            // Each RecyclerView gets a vertical LinearLayoutManager, and setHasFixedSize(true)
            // tells it that adapter changes do not alter the view's own size.
            viewHolder.rvTop?.let {
                it.setHasFixedSize(true)
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = getTopAdapter()
            }

            viewHolder.rvBottom?.let {
                it.setHasFixedSize(true)
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = getBottomAdapter()
            }
        } else {
            // Listeners and header modes are set before inflateHeader runs, so the header's arrow
            // clicks and the adapters' callbacks reach this fragment from the start.
            getLandTopAdapter().setMoneyIncomesTopListener(this)
            getLandTopAdapter().setChangeHeader(MoneyIncomesHeader.LAND_SCAPE_1)
            getLandSellAdapter().setMemberCodeConverter(this)
            getLandSellAdapter().setMoneyIncomesListener(this)
            getLandBuyAdapter().setMemberCodeConverter(this)
            getLandBuyAdapter().setMoneyIncomesListener(this)
            getLandBottomAdapter().setMoneyIncomesListener(this)
            getLandBottomAdapter().setMoneyIncomesHeader(MoneyIncomesHeader.LAND_SCAPE_1)
            // Landscape mode starts on the first header layout; the arrow listeners set inside
            // inflateHeader switch between LAND_SCAPE_1 and LAND_SCAPE_2.
            inflateHeader(MoneyIncomesHeader.LAND_SCAPE_1)
            viewHolder.rvSelectCompanyBuy?.let {
                it.setHasFixedSize(true)
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = getLandBuyAdapter()
                // The side is set once per adapter, here Buy; updateSortIndicators uses the side
                // reported back to decide which column group to restyle.
                getLandBuyAdapter().setSide(EnumTransactionSide.Buy)
            }
            viewHolder.rvSelectCompanySell?.let {
                it.setHasFixedSize(true)
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = getLandSellAdapter()
                // The sell adapter gets the Sell side, which pairs it with the NET_ASK_VOLUME,
                // PERCENT_ASK and NET_LOT_ASK branches of updateSortIndicators.
                getLandSellAdapter().setSide(EnumTransactionSide.Sell)
            }
            viewHolder.rvTop?.let {
                it.setHasFixedSize(true)
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = getLandTopAdapter()
            }
            viewHolder.rvBottomLand?.let {
                it.setHasFixedSize(true)
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = getLandBottomAdapter()
            }
            // These percentage and company-column headers exist only in landscape, so their sort
            // listeners are set only in this branch and always target a landscape adapter.
            viewHolder.tvBuyNetVolumePercentHeader?.setOnClickListener {
                getLandBottomAdapter().setSort(MoneyIncomesSortEnum.PERCENT_BID)
            }
            viewHolder.tvSellNetVolumePercentHeader?.setOnClickListener {
                getLandBottomAdapter().setSort(MoneyIncomesSortEnum.PERCENT_ASK)
            }
            viewHolder.tvCompanyBuyHeader?.setOnClickListener {
                getLandBuyAdapter().setSort(MoneyIncomesSortEnum.COMPANY)
            }
            viewHolder.tvCompanyBuyNetVolumeHeader?.setOnClickListener {
                getLandBuyAdapter().setSort(MoneyIncomesSortEnum.NET_BID_VOLUME)
            }
            viewHolder.tvCompanyBuyPercentHeader?.setOnClickListener {
                getLandBuyAdapter().setSort(MoneyIncomesSortEnum.PERCENT_BID)
            }
            viewHolder.tvCompanyBuyNetLotHeader?.setOnClickListener {
                getLandBuyAdapter().setSort(MoneyIncomesSortEnum.NET_LOT_BID)
            }
            viewHolder.tvCompanySellHeader?.setOnClickListener {
                getLandSellAdapter().setSort(MoneyIncomesSortEnum.COMPANY)
            }
            viewHolder.tvCompanySellNetVolumeHeader?.setOnClickListener {
                getLandSellAdapter().setSort(MoneyIncomesSortEnum.NET_ASK_VOLUME)
            }
            viewHolder.tvCompanySellPercentHeader?.setOnClickListener {
                getLandSellAdapter().setSort(MoneyIncomesSortEnum.PERCENT_ASK)
            }
            viewHolder.tvCompanySellNetLotHeader?.setOnClickListener {
                getLandSellAdapter().setSort(MoneyIncomesSortEnum.NET_LOT_ASK)
            }
        }
    }

    override fun setPercentAsk(percentAsk: String) {
        viewHolder.tvCompanySellPercentValue?.text = percentAsk
        // The title is formatted with top turned into a string; for example, if companySellDesc
        // holds a single %s and top is 10, it receives "10".
        viewHolder.tvCompanySellPercentTitle?.text =
            String.format(resourceManager.companySellDesc, businessPresenter.top.toString())
    }

    override fun setPercentAskOther(percentAskOther: String) {
        viewHolder.tvCompanySellOtherPercentValue?.text = percentAskOther
    }

    override fun setPercentBid(percentBid: String) {
        viewHolder.tvCompanyBuyPercentValue?.text = percentBid
        // Same formatting as the sell title, using companyBuyDesc.
        viewHolder.tvCompanyBuyPercentTitle?.text =
            String.format(resourceManager.companyBuyDesc, businessPresenter.top.toString())
    }

    override fun setPercentBidOther(percentBidOther: String) {
        viewHolder.tvCompanyBuyOtherPercentValue?.text = percentBidOther
    }

    override fun setPercentDiff(percentAllDiff: String) {
        viewHolder.tvCompanyNetDiffPercentValue?.text = percentAllDiff
        // Unlike the buy and sell titles, top is passed as an Int here, so the format specifiers
        // in companyNetDiffDesc must accept an integer argument.
        viewHolder.tvCompanyNetDiffPercentTitle?.text = String.format(
            resourceManager.companyNetDiffDesc,
            businessPresenter.top
        )
    }

    override fun setPercentDiffOther(percentAllOtherDiff: String) {
        viewHolder.tvCompanyNetDiffPercentOtherValue?.text = percentAllOtherDiff
    }

    /**
     * The four data setters hand the list to the matching adapter as it is, including null;
     * portrait data goes to the plain adapters and landscape data to the Land ones.
     */
    override fun setMoneyIncomesTopData(sumItemList: List<MoneyIncomesSumItem>?) {
        getTopAdapter().setData(sumItemList)
    }

    override fun setMoneyIncomesBottomData(allList: List<MoneyIncomesAll>?) {
        getBottomAdapter().setData(allList)
    }

    override fun setMoneyIncomesLandTopData(sumItemList: List<MoneyIncomesSumItem>?) {
        getLandTopAdapter().setData(sumItemList)
    }

    override fun setMoneyIncomesLandBottomData(allList: List<MoneyIncomesAll>?) {
        getLandBottomAdapter().setData(allList)
    }

    /**
     * Delegates to the presenter; the filter icon is updated only the next time
     * menuFilterController runs.
     */
    fun clearFilterOptions() {
        businessPresenter.clearFilterOptions()
    }

    /**
     * Read from the presenter each time it is called.
     */
    fun getPrimeStoreUrl(): String = businessPresenter.primeStoreUrl

    /**
     * Writes the top value into the picker button label and the first header column; for example,
     * top 20 fills each format's placeholder with "20". inflateHeader calls it again because
     * header views are recreated there.
     */
    override fun setTop(top: Int) {
        viewHolder.tvSelectOptionCompanyCount?.text =
            String.format(resourceManager.topHeaderContainerDesc, top.toString())
        viewHolder.tvHeader0?.text =
            String.format(resourceManager.topHeader0Desc, top.toString())

    }

    /**
     * Receives the active sort column, direction and optional side, and only updates the header
     * arrows.
     */
    override fun onMoneyIncomesSortEnum(sortEnum: MoneyIncomesSortEnum, sortDirection: Int, side: EnumTransactionSide?) {
        updateSortIndicators(sortEnum, sortDirection, side)
    }

    /**
     * Backs the MemberCodeConverter role given to the buy and sell adapters in onViewHolderReady;
     * each lookup goes through the presenter's getMemberName.
     */
    override fun convertCodeToDisplayName(memberCode: String): String = businessPresenter.getMemberName(memberCode)

    /**
     * Marks the active column with an active arrow and resets the other columns in the same group
     * to passiveDown. A sortDirection of 1 gives activeDown; any other value gives activeUp. A
     * null side addresses the main list headers, and Buy or Sell addresses that side's company
     * detail headers.
     */
    private fun updateSortIndicators(sortEnum: MoneyIncomesSortEnum, sortDirection: Int, side: EnumTransactionSide?) {
        when (sortEnum) {
            MoneyIncomesSortEnum.SYMBOL -> {
                if (sortDirection == 1) {
                    viewHolder.tvSymbolHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.activeDown, null
                    )

                } else {

                    viewHolder.tvSymbolHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.activeUp, null
                    )
                }
                viewHolder.tvMoneyIncomesHeader?.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    resourceManager.passiveDown, null
                )
                viewHolder.tvBuyNetVolumeHeader?.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    resourceManager.passiveDown, null
                )
                viewHolder.tvSellNetVolumeHeader?.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    resourceManager.passiveDown, null
                )
                // The two percentage headers exist only in landscape, so they are reset only when
                // not in portrait.
                if (!businessPresenter.isPortrait) {
                    viewHolder.tvBuyNetVolumePercentHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                    viewHolder.tvSellNetVolumePercentHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                }
            }
            MoneyIncomesSortEnum.MONEY_INCOMES -> {
                viewHolder.tvSymbolHeader?.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    resourceManager.passiveDown, null
                )
                if (sortDirection == 1) {

                    viewHolder.tvMoneyIncomesHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.activeDown, null
                    )
                } else {

                    viewHolder.tvMoneyIncomesHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.activeUp, null
                    )
                }
                viewHolder.tvBuyNetVolumeHeader?.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    resourceManager.passiveDown, null
                )
                viewHolder.tvSellNetVolumeHeader?.setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    resourceManager.passiveDown, null
                )
                if (!businessPresenter.isPortrait) {
                    viewHolder.tvBuyNetVolumePercentHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                    viewHolder.tvSellNetVolumePercentHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                }
            }
            MoneyIncomesSortEnum.NET_BID_VOLUME -> {
                // A null side means the sort came from the main list. Buy means the buy detail
                // list. Any other side leaves every arrow unchanged.
                if (side == null) {
                    viewHolder.tvSymbolHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                    viewHolder.tvMoneyIncomesHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                    if (sortDirection == 1) {
                        viewHolder.tvBuyNetVolumeHeader?.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            resourceManager.activeDown, null
                        )
                    } else {

                        viewHolder.tvBuyNetVolumeHeader?.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            resourceManager.activeUp, null
                        )
                    }

                    viewHolder.tvSellNetVolumeHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                    if (!businessPresenter.isPortrait) {
                        viewHolder.tvBuyNetVolumePercentHeader?.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            resourceManager.passiveDown, null
                        )
                        viewHolder.tvSellNetVolumePercentHeader?.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            resourceManager.passiveDown, null
                        )
                    }
                } else if (side == EnumTransactionSide.Buy) {
                    viewHolder.tvCompanyBuyHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                    viewHolder.tvCompanyBuyPercentHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                    if (sortDirection == 1) {
                        viewHolder.tvCompanyBuyNetVolumeHeader?.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            resourceManager.activeDown, null
                        )
                    } else {

                        viewHolder.tvCompanyBuyNetVolumeHeader?.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            resourceManager.activeUp, null
                        )
                    }
                    viewHolder.tvCompanyBuyNetLotHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                }
            }
            MoneyIncomesSortEnum.NET_ASK_VOLUME -> {
                // Mirror of NET_BID_VOLUME for the sell column: null means the main list, Sell
                // means the sell detail list, and Buy makes no change.
                if (side == null) {
                    viewHolder.tvSymbolHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                    viewHolder.tvMoneyIncomesHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                    viewHolder.tvBuyNetVolumeHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )

                    if (sortDirection == 1) {
                        viewHolder.tvSellNetVolumeHeader?.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            resourceManager.activeDown, null
                        )
                    } else {

                        viewHolder.tvSellNetVolumeHeader?.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            resourceManager.activeUp, null
                        )
                    }
                    if (!businessPresenter.isPortrait) {

                        viewHolder.tvBuyNetVolumePercentHeader?.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            resourceManager.passiveDown, null
                        )
                        viewHolder.tvSellNetVolumePercentHeader?.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            resourceManager.passiveDown, null
                        )
                    }
                } else if (side == EnumTransactionSide.Sell) {
                    viewHolder.tvCompanySellHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                    viewHolder.tvCompanySellPercentHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                    if (sortDirection == 1) {
                        viewHolder.tvCompanySellNetVolumeHeader?.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            resourceManager.activeDown, null
                        )
                    } else {

                        viewHolder.tvCompanySellNetVolumeHeader?.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            resourceManager.activeUp, null
                        )
                    }
                    viewHolder.tvCompanySellNetLotHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                }
            }

            MoneyIncomesSortEnum.PERCENT_ASK -> {
                // With a null side, percentage sorting shows an active arrow only in landscape; in
                // portrait the four main headers are reset and none is marked active.
                if (side == null) {

                    viewHolder.tvSymbolHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                    viewHolder.tvMoneyIncomesHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                    viewHolder.tvBuyNetVolumeHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )

                    viewHolder.tvSellNetVolumeHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                    if (!businessPresenter.isPortrait) {

                        if (sortDirection == 1) {
                            viewHolder.tvSellNetVolumePercentHeader?.setCompoundDrawablesWithIntrinsicBounds(
                                null, null,
                                resourceManager.activeDown, null
                            )
                        } else {

                            viewHolder.tvSellNetVolumePercentHeader?.setCompoundDrawablesWithIntrinsicBounds(
                                null, null,
                                resourceManager.activeUp, null
                            )
                        }
                        viewHolder.tvBuyNetVolumePercentHeader?.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            resourceManager.passiveDown, null
                        )

                    }
                } else if (side == EnumTransactionSide.Sell) {
                    viewHolder.tvCompanySellHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                    if (sortDirection == 1) {
                        viewHolder.tvCompanySellPercentHeader?.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            resourceManager.activeDown, null
                        )
                    } else {

                        viewHolder.tvCompanySellPercentHeader?.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            resourceManager.activeUp, null
                        )
                    }
                    viewHolder.tvCompanySellNetVolumeHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                    viewHolder.tvCompanySellNetLotHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                }
            }
            MoneyIncomesSortEnum.PERCENT_BID -> {
                // Same scheme as PERCENT_ASK, with the buy percentage header marked active.
                if (side == null) {
                    viewHolder.tvSymbolHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                    viewHolder.tvMoneyIncomesHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                    viewHolder.tvBuyNetVolumeHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )

                    viewHolder.tvSellNetVolumeHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                    if (!businessPresenter.isPortrait) {
                        if (sortDirection == 1) {
                            viewHolder.tvBuyNetVolumePercentHeader?.setCompoundDrawablesWithIntrinsicBounds(
                                null, null,
                                resourceManager.activeDown, null
                            )
                        } else {

                            viewHolder.tvBuyNetVolumePercentHeader?.setCompoundDrawablesWithIntrinsicBounds(
                                null, null,
                                resourceManager.activeUp, null
                            )
                        }

                        viewHolder.tvSellNetVolumePercentHeader?.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            resourceManager.passiveDown, null
                        )

                    }
                } else if (side == EnumTransactionSide.Buy) {
                    viewHolder.tvCompanyBuyHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                    if (sortDirection == 1) {

                        viewHolder.tvCompanyBuyPercentHeader?.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            resourceManager.activeDown, null
                        )
                    } else {

                        viewHolder.tvCompanyBuyPercentHeader?.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            resourceManager.activeUp, null
                        )
                    }
                    viewHolder.tvCompanyBuyNetVolumeHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                    viewHolder.tvCompanyBuyNetLotHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                }
            }
            MoneyIncomesSortEnum.COMPANY -> {
                // Company sorting always comes from a detail list. Buy updates the buy headers,
                // and any other side, null included, updates the sell headers.
                if (side == EnumTransactionSide.Buy) {
                    if (sortDirection == 1) {

                        viewHolder.tvCompanyBuyHeader?.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            resourceManager.activeDown, null
                        )
                    } else {

                        viewHolder.tvCompanyBuyHeader?.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            resourceManager.activeUp, null
                        )
                    }
                    viewHolder.tvCompanyBuyNetVolumeHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                    viewHolder.tvCompanyBuyPercentHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                    viewHolder.tvCompanyBuyNetLotHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                } else {
                    if (sortDirection == 1) {
                        viewHolder.tvCompanySellHeader?.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            resourceManager.activeDown, null
                        )
                    } else {

                        viewHolder.tvCompanySellHeader?.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            resourceManager.activeUp, null
                        )
                    }
                    viewHolder.tvCompanySellNetVolumeHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                    viewHolder.tvCompanySellPercentHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                    viewHolder.tvCompanySellNetLotHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                }
            }
            MoneyIncomesSortEnum.NET_LOT_ASK -> {
                // Net-lot sorting updates arrows only for its own side's list; any other side
                // leaves them unchanged.
                if (side == EnumTransactionSide.Sell) {
                    viewHolder.tvCompanySellHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                    if (sortDirection == 1) {
                        viewHolder.tvCompanySellNetLotHeader?.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            resourceManager.activeDown, null
                        )
                    } else {

                        viewHolder.tvCompanySellNetLotHeader?.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            resourceManager.activeUp, null
                        )
                    }
                    viewHolder.tvCompanySellNetVolumeHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                    viewHolder.tvCompanySellPercentHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                }
            }
            MoneyIncomesSortEnum.NET_LOT_BID -> {
                if (side == EnumTransactionSide.Buy) {
                    viewHolder.tvCompanyBuyHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                    if (sortDirection == 1) {
                        viewHolder.tvCompanyBuyNetLotHeader?.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            resourceManager.activeDown, null
                        )
                    } else {

                        viewHolder.tvCompanyBuyNetLotHeader?.setCompoundDrawablesWithIntrinsicBounds(
                            null, null,
                            resourceManager.activeUp, null
                        )
                    }
                    viewHolder.tvCompanyBuyNetVolumeHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                    viewHolder.tvCompanyBuyPercentHeader?.setCompoundDrawablesWithIntrinsicBounds(
                        null, null,
                        resourceManager.passiveDown, null
                    )
                }
            }

            else -> {

            }
        }
    }

    /**
     * The pie charts are optional views; without one, the call returns before any drawable is
     * built. The width is read immediately, and the drawable is assigned via post so it is applied
     * on the view's message queue.
     */
    override fun setBuyPieChart(buys: List<Double>) {
        if (viewHolder.ivBuyPieChart == null) return
        val buyingColorListItems = resourceManager.buyingColorListItems
        val width = viewHolder.ivBuyPieChart!!.width
        val pieChartDrawable = PieChartDrawable(buys, buyingColorListItems, width)
        pieChartDrawable.setUseOutStroke(shouldUseOutStroke())
        // getDonut is called again on the next line; the !! there relies on the subclass returning
        // a non-null value both times.
        if (getDonut() != null) {
            pieChartDrawable.setDonut(getDonut()!!)
        }
        viewHolder.ivBuyPieChart!!.post {
            viewHolder.ivBuyPieChart!!.setImageDrawable(pieChartDrawable)
        }
    }

    /**
     * Same construction as the buy chart, using the selling color list and the sell chart view.
     */
    override fun setSellPieChart(sells: List<Double>) {
        if (viewHolder.ivSellPieChart == null) return
        val sellingColorListItems = resourceManager.sellingColorListItems
        val width = viewHolder.ivSellPieChart!!.width
        val pieChartDrawable = PieChartDrawable(sells, sellingColorListItems, width)
        pieChartDrawable.setUseOutStroke(shouldUseOutStroke())
        if (getDonut() != null) {
            pieChartDrawable.setDonut(getDonut()!!)
        }
        viewHolder.ivSellPieChart!!.post {
            viewHolder.ivSellPieChart!!.setImageDrawable(pieChartDrawable)
        }
    }

    /**
     * Public entry point that triggers the same presenter refresh as the refresh menu item.
     */
    fun refresh() {
        businessPresenter.refresh()
    }

    /**
     * Gives every menu item whose id equals the view holder's filter id the selectedFilter icon
     * while the presenter reports active filter options, and defaultFilter otherwise. Without a
     * stored menu it does nothing.
     */
    override fun menuFilterController() {
        if (optionsMenu != null) {
            val size = optionsMenu!!.size()
            for (i in 0 until size) {
                val item = optionsMenu!!.getItem(i)
                if (item.itemId == viewHolder.getFilterId()) {
                    val filterItem = optionsMenu!!.getItem(i)
                    filterItem.icon = if (businessPresenter.checkFilterOptions()) {
                        resourceManager.selectedFilter
                    } else resourceManager.defaultFilter
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // A menu id of 0 means the layout has no menu, so nothing is inflated and optionsMenu
        // stays null; otherwise the menu is stored before menuFilterController runs, so the icon
        // starts in the right state.
        if (viewHolder.getMenuItemId() != 0) {
            optionsMenu = menu
            inflater.inflate(viewHolder.getMenuItemId(), menu)
            menuFilterController()
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The filter item opens the filter through the view events, and the refresh item asks the
        // presenter to refresh. The superclass result is returned in every case, including for
        // those two items.
        if (item.itemId == viewHolder.getFilterId()) {
            viewEvents.openFilter()
        } else if (item.itemId == viewHolder.getRefreshId()) {
            businessPresenter.refresh()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
