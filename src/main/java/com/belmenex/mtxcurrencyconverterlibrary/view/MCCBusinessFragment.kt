/*
 * Runs an Android currency-converter screen: it connects view-holder widgets to a presenter and
 * opens two bottom-aligned object pickers, one for a single currency and one for several
 * currencies. User actions such as the buy/sell toggle, typed amounts and picker selections go to
 * businessPresenter. The presenter reports back through the view-contract methods
 * (setCurrencyCode, uiCheck, showLoader and others), which update the widgets. Both pickers report
 * to this fragment, so each picker callback branches on dialogTag. The currency code, amount and
 * buy/sell type are saved to the instance Bundle and restored in onCreate.
 */
package com.belmenex.mtxcurrencyconverterlibrary.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker.Builder
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker.ObjectPickerDialog
import com.evrozo.mobile.uiframework.dialogs.ObjectPicker.SelectionItem
import com.belmenex.mtxcurrencyconverterlibrary.data.enums.CurrencySelectedType
import com.belmenex.mtxcurrencyconverterlibrary.data.model.CurrencyData
import com.belmenex.mtxcurrencyconverterlibrary.data.model.CurrencyResult

/**
 * Subclasses supply the picker layouts, styles, row binding and list adapter; the generic
 * parameters tie the resource manager, view holder, contract, presenter and view events to one
 * screen.
 */
abstract class MCCBusinessFragment<RM : MCCResourceManager, VH : MCCBusinessViewHolder, VC : MCCViewContract, BP : MCCBusinessPresenter<VC, RM>, VE : MCCViewEvents> : BusinessFragment<RM, VH, VC, BP, VE>(),
    MCCViewContract, ObjectPicker.ObjectPickerParent {

    /**
     * The first two constants are picker tags that every picker callback matches against
     * dialogTag, and DIALOG_OK is a button tag; the last three are Bundle keys that
     * onSaveInstanceState writes and onCreate reads back.
     */
    companion object {
        const val MULTI_CURRENCY_OPTIONS = "MULTI_CURRENCY_OPTIONS"
        const val CURRENCY_OPTIONS = "CURRENCY_OPTIONS"
        const val DIALOG_OK = "DIALOG_OK"

        const val CURRENCY_SELECT_TYPE = "CURRENCY_SELECT_TYPE"
        const val CURRENCY_AMOUNTS = "CURRENCY_AMOUNTS"
        const val CURRENCY_CODE = "CURRENCY_CODE"
    }

    /**
     * Null until onCreate builds them; every use goes through ?., so a click before then does
     * nothing.
     */
    private var multiCurrencyOptionsDialog: ObjectPickerDialog? = null
    private var currencyOptionsDialog: ObjectPickerDialog? = null

    /**
     * Empty callbacks required by ObjectPickerParent; neither picker filters anything.
     */
    override fun onFilter(view: View, item: SelectionItem, filterText: String, objectPickerDialog: ObjectPickerDialog) {}
    override fun selectOnFilter(text: String?, item: SelectionItem, objectPickerDialog: ObjectPickerDialog) = 0

    /**
     * Resources for the single-currency picker, passed to its Builder in
     * createCurrencyPickerBuilder.
     */
    @LayoutRes
    protected abstract fun getCurrencyItemLayout(): Int
    @LayoutRes
    protected abstract fun getCurrencyFooterLayout(): Int
    @StyleRes
    protected abstract fun getCurrencyStyle(): Int

    /**
     * Resources for the multi-currency picker, used in the same way by
     * createMultiCurrencyPickerBuilder.
     */
    @LayoutRes
    protected abstract fun getMultiCurrencyItemLayout(): Int
    @LayoutRes
    protected abstract fun getMultiCurrencyFooterLayout(): Int
    @StyleRes
    protected abstract fun getMultiCurrencyStyle(): Int

    /**
     * Called from onViewCreate once per picker row, with that row's CurrencyData.
     */
    protected abstract fun bindCurrencyOption(view: View, item: CurrencyData)
    protected abstract fun bindMultiCurrencyOption(view: View, item: CurrencyData)

    /**
     * Open so a subclass can configure the Builder further; apart from resources, it differs from
     * the multi builder only in its tag and in the boolean argument (false here, true there).
     */
    protected open fun createCurrencyPickerBuilder(): Builder {
        return Builder(
            childFragmentManager,
            CURRENCY_OPTIONS,
            null,
            null,
            false,
            getCurrencyStyle(),
            getCurrencyItemLayout(),
            getCurrencyFooterLayout()
        ).setGravity(Gravity.BOTTOM)
    }

    protected open fun createMultiCurrencyPickerBuilder(): Builder {
        return Builder(
            childFragmentManager,
            MULTI_CURRENCY_OPTIONS,
            null,
            null,
            true,
            getMultiCurrencyStyle(),
            getMultiCurrencyItemLayout(),
            getMultiCurrencyFooterLayout()
        ).setGravity(Gravity.BOTTOM)
    }

    protected abstract fun createAdapter(): MCCAdapter<out MCCAdapterViewHolder>

    /**
     * Attaches the list and all input listeners; every widget is nullable, and a missing one is
     * simply skipped.
     */
    override fun onViewHolderReady(viewHolder: VH) {
        this.viewHolder.rvCurrencyConverter?.let { rv ->
            rv.setHasFixedSize(true)
            rv.layoutManager =
                LinearLayoutManager(rv.context)
            rv.adapter = createAdapter()
        }

        this.viewHolder.btnAddCurrency?.setOnClickListener {
            // An empty list means the multi picker is not opened at all.
            val currencyList = businessPresenter.multiSelectionCurrencyList
            if (currencyList.isNotEmpty()) {
                // index 1 holds the already selected currencies, index 0 all selectable ones
                multiCurrencyOptionsDialog?.setInitialItems(currencyList[1].toTypedArray())
                multiCurrencyOptionsDialog?.setItems(currencyList[0].toTypedArray())
                multiCurrencyOptionsDialog?.showDialog()
            }

        }

        // The buy and sell rows only notify the presenter; any colour change arrives later through
        // uiCheck.
        this.viewHolder.llBuy?.setOnClickListener {
            businessPresenter.setSelectionType(CurrencySelectedType.BUY)
        }

        this.viewHolder.llSell?.setOnClickListener {
            businessPresenter.setSelectionType(CurrencySelectedType.SELL)
        }

        this.viewHolder.llSymbol?.setOnClickListener {
            // Items are reloaded from the presenter on every open, so the picker always shows the
            // current list.
            currencyOptionsDialog?.setItems(businessPresenter.selectCurrencyList.toTypedArray())
            currencyOptionsDialog?.showDialog()
        }

        // Clearing the background removes the EditText's default underline.
        this.viewHolder.etPrice?.background = null

        // Seeds the field with the presenter's amount, so an amount of 1.0 shows as "1.0".
        this.viewHolder.etPrice?.setText(businessPresenter.getCurrencyAmount().toString())

        this.viewHolder.etPrice?.addTextChangedListener(
            object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                // Each edit is pushed to the presenter at once: an empty field sets the amount to
                // 1.0, but the field itself stays empty until Done is pressed.
                override fun afterTextChanged(s: Editable) {
                    if (s.isNotEmpty()) {
                        try {
                            val priceCurrencyValue: Double = s.toString().toDouble()
                            businessPresenter.setCurrencyAmount(priceCurrencyValue)
                        } catch (e: Exception) {
                            // input that is not a number keeps the previous amount
                        }
                    } else {

                        businessPresenter.setCurrencyAmount(1.0)
                    }
                }
            })

        this.viewHolder.etPrice?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // On Done, an empty field is refilled with the presenter's amount, which is 1.0
                // after a clear. That setText fires afterTextChanged again with "1.0".
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (this@MCCBusinessFragment.viewHolder.etPrice?.text.isNullOrEmpty()) {
                        this@MCCBusinessFragment.viewHolder.etPrice?.setText(businessPresenter.getCurrencyAmount().toString())

                    }
                }
                // Returning false leaves the action unconsumed, so the keyboard's default Done
                // handling still runs.
                return false
            }
        })

    }

    override fun hideLoader() {
        viewHolder.mtxLoaderView?.hideLoader()
    }

    override fun onButtonClicked(buttonTag: String, objectPickerDialog: ObjectPickerDialog) {
        when (objectPickerDialog.dialogTag) {

            MULTI_CURRENCY_OPTIONS ->
                when (buttonTag) {
                    DIALOG_OK -> {
                        objectPickerDialog.selections
                    }
                }

            CURRENCY_OPTIONS -> {

            }
        }
    }

    override fun onCancel(objectPickerDialog: ObjectPickerDialog) {}

    /**
     * Each saved value is restored separately and only if its key exists. "TRY" is used only when
     * the stored code was null, because getString returns its default for a null value too.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.apply {
            if (containsKey(CURRENCY_CODE)) {
                businessPresenter.setCurrencyCode(
                    getString(
                        CURRENCY_CODE,
                        "TRY"
                    )
                )
            }

            if (containsKey(CURRENCY_AMOUNTS)) {
                businessPresenter.setCurrencyAmounts(getDouble(CURRENCY_AMOUNTS, 1.0))
            }

            if (containsKey(CURRENCY_SELECT_TYPE)) {
                businessPresenter.setCurrencySelectType(
                    getSerializable(
                        CURRENCY_SELECT_TYPE
                    ) as CurrencySelectedType
                )
            }

        }


        // Both pickers are built after state is restored, and they are rebuilt each time the
        // fragment is created.
        currencyOptionsDialog = createCurrencyPickerBuilder().build()
        multiCurrencyOptionsDialog = createMultiCurrencyPickerBuilder().build()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Writes the three keys that onCreate reads back; a null currency code is stored as null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(CURRENCY_CODE, businessPresenter.selectionCurrencyCode)
        outState.putDouble(CURRENCY_AMOUNTS, businessPresenter.getCurrencyAmount())
        outState.putSerializable(CURRENCY_SELECT_TYPE, businessPresenter.getSelectionType())
        super.onSaveInstanceState(outState)
    }

    /**
     * The cast relies on each picker holding only CurrencyData items. The single picker takes just
     * the first selected item.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onSelectionCompleted(selectedItems: ArrayList<Any>, objectPickerDialog: ObjectPickerDialog) {
        when (objectPickerDialog.dialogTag) {
            MULTI_CURRENCY_OPTIONS -> businessPresenter.setSelectedMultiCurrency(selectedItems as MutableList<CurrencyData>)
            CURRENCY_OPTIONS -> businessPresenter.setSelectedCurrency(selectedItems[0] as CurrencyData)
        }
    }

    /**
     * Each row is bound by the method that matches its picker's tag; rows from any other tag are
     * left unbound.
     */
    override fun onViewCreate(view: View, item: SelectionItem, objectPickerDialog: ObjectPickerDialog) {
        when (objectPickerDialog.dialogTag) {
            MULTI_CURRENCY_OPTIONS -> {
                val currencyData = item.getItem(CurrencyData::class.java)
                bindMultiCurrencyOption(view, currencyData)
            }
            CURRENCY_OPTIONS -> {
                val currencyData = item.getItem(CurrencyData::class.java)
                bindCurrencyOption(view, currencyData)
            }
        }
    }

    open fun refresh() {
        businessPresenter.refresh()
    }

    /**
     * Called by the presenter to show the chosen currency code in the symbol row.
     */
    override fun setCurrencyCode(selectionCurrencyCode: String) {
        viewHolder.tvSymbolCode?.text = selectionCurrencyCode
    }

    override fun setCurrencyData(
        currencyResultList: List<CurrencyResult>,
        selectionType: CurrencySelectedType
    ) {
        createAdapter().setData(currencyResultList, selectionType)

    }

    override fun showBusinessAlert(alertModel: AlertModel?) {
        viewEvents.showBusinessAlert(alertModel)
    }

    override fun showLoader() {
        viewHolder.mtxLoaderView?.showLoader()
    }


    /**
     * BUY gives the selected colour to the buy title and icon and the unselected colour to sell;
     * every other value does the reverse. If a colour is null, those widgets keep their current
     * colour.
     */
    override fun uiCheck(selectedType: CurrencySelectedType) {
        when (selectedType) {
            CurrencySelectedType.BUY -> {
                resourceManager.getSelectedColor()?.let { selectedColor ->
                    viewHolder.tvBuyTitle?.setTextColor(selectedColor)
                    viewHolder.ivBuy?.setColorFilter(selectedColor)
                }


                resourceManager.getUnselectedColorAttr()?.let { unselectedColor ->
                    viewHolder.tvSellTitle?.setTextColor(unselectedColor)
                    viewHolder.ivSell?.setColorFilter(unselectedColor)
                }

            }

            else -> {
                resourceManager.getSelectedColor()?.let { selectedColor ->
                    viewHolder.tvSellTitle?.setTextColor(selectedColor)
                    viewHolder.ivSell?.setColorFilter(selectedColor)
                }


                resourceManager.getUnselectedColorAttr()?.let { unselectedColor ->
                    viewHolder.tvBuyTitle?.setTextColor(unselectedColor)
                    viewHolder.ivBuy?.setColorFilter(unselectedColor)

                }

            }
        }
    }


}
