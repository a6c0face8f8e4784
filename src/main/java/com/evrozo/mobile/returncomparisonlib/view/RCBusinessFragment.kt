/*
 * Drives a return-comparison screen: the user picks an amount, a symbol and a period (daily,
 * weekly, monthly, yearly tabs or a custom start/end date pair), and the presenter is asked for
 * wealth data. The presenter answers through setWealthList, which fills up to five
 * symbol/percentage rows and hands comma-joined value strings to a web-view chart. Dates live as
 * "dd.MM.yyyy" text in the view holder and are parsed back when a request is made. onCreate must
 * run before onViewHolderReady so the default one-day range exists when bindViewState writes it
 * into the views.
 */
package com.evrozo.mobile.returncomparisonlib.view

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment
import com.evrozo.mobile.framework.ui.model.alert.AlertButtonModel
import com.evrozo.mobile.framework.ui.model.alert.AlertButtonType
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.mobile.framework.ui.model.alert.AlertType
import com.evrozo.mobile.framework.ui.model.datepicker.DatePickerListener
import com.evrozo.mobile.framework.ui.model.datepicker.DatePickerModel
import com.evrozo.mobile.framework.util.DateUtils
import com.evrozo.mobile.framework.util.FormatUtils
import com.evrozo.mobile.uiframework.widgets.MtxTextView
import com.belmenex.dumrul.rest.models.wealth.Wealth
import com.belmenex.dumrul.rest.models.wealth.WealthEnum
import java.text.Format
import java.util.Calendar
import java.util.Date

/**
 * Root business fragment for return comparison.
 */
@Suppress("UNCHECKED_CAST")
abstract class RCBusinessFragment<RM : RCResourceManager, VH : RCViewHolder, VC : RCViewContract, BP : RCPresenter<VC, RM>, VE : RCViewEvents> :
    BusinessFragment<RM, VH, VC, BP, VE>(), RCViewContract, View.OnClickListener {

    /**
     * Set to today and one day earlier in onCreate, and re-read from the date text views on
     * refresh.
     */
    private var startDate: Date? = null
    private var endDate: Date? = null
    private var calendar: Calendar? = null

    /**
     * Shared by the chart strings and the row labels so both show the same rounding.
     */
    private val decimalFormat : Format = FormatUtils.createDecimalFormat(2, '.')
    /**
     * Kept as text and overwritten from the amount field on each request; setWealthList later
     * parses it as the baseline for ratios.
     */
    private var amount = "1000"
    private var selectedPeriod = WealthEnum.DAILY
    private var symbolCode: String? = ""
    private var wealthList:MutableList<Wealth> = arrayListOf()

    /**
     * Falls back to 0 when there is no context or the attribute does not resolve, because
     * TypedValue.data starts at 0.
     */
    @ColorInt
    private fun resolveThemeColor(@AttrRes attr: Int): Int {
        val typedValue = TypedValue()
        context?.theme?.resolveAttribute(attr, typedValue, true)
        return typedValue.data
    }

    /**
     * Offsets now by value in units chosen by the period, for example DAILY with -1 gives
     * yesterday, FIFTYTWOWEEKS with -1 gives one year back; other enum values return the current
     * time. It overwrites the shared calendar field.
     */
    private fun calculateDateForPeriod(wealthEnum: WealthEnum, value: Int): Date? {
        calendar = Calendar.getInstance()
        when (wealthEnum) {
            WealthEnum.DAILY, WealthEnum.SEVENDAYS -> calendar?.add(Calendar.DATE, value)
            WealthEnum.THIRTYDAYS -> calendar?.add(Calendar.MONTH, value)
            WealthEnum.FIFTYTWOWEEKS -> calendar?.add(Calendar.YEAR, value)
            else -> {}
        }
        return calendar?.time
    }

    /**
     * Requests data for the custom range typed into the date views rather than the selected period
     * tab; an empty amount shows a toast and sends nothing.
     */
    private fun refreshWealthData() {
        if (viewHolder.etAmount?.text.isNullOrEmpty())
            Toast.makeText(context,
                resourceManager.stringTextEmptyMessage,
                Toast.LENGTH_SHORT).show()
        else {
            // Trimming happens after the emptiness check, so an amount of only spaces still passes
            // it.
            amount = viewHolder.etAmount?.text.toString().trim()
            startDate = DateUtils.parseDate("dd.MM.yyyy", viewHolder.tvStartDate?.text.toString())
            endDate = DateUtils.parseDate("dd.MM.yyyy", viewHolder.tvEndDate?.text.toString())

            presenter.getWealthData(symbolCode, amount, startDate, endDate)
        }
    }

    /**
     * Requests data for selectedPeriod only, leaving the date text unused by this call.
     */
    private fun fetchWealthByPeriod() {
        if (viewHolder.etAmount?.text.isNullOrEmpty())
            Toast.makeText(context,
                resourceManager.stringTextEmptyMessage,
                Toast.LENGTH_SHORT).show()
        else {
            amount = viewHolder.etAmount?.text.toString().trim()
            presenter.getWealthData(symbolCode, amount, wealthEnum = selectedPeriod)
        }
    }

    private fun hideKeyboard(context: Context, view: View?) {
        if (view != null) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Writes the tab's range into the date views, greys all tabs and dates, then highlights the
     * tapped tab before fetching; the colour order matters because updatePeriodTabColors would
     * undo the highlight if called last.
     */
    private fun selectPeriod(textView: MtxTextView?, period: WealthEnum, value: Int) {
        viewHolder.tvEndDate?.setText(DateUtils.formatDate("dd.MM.yyyy", Date()))
        viewHolder.tvStartDate?.setText(DateUtils.formatDate("dd.MM.yyyy", calculateDateForPeriod(period, value)))
        selectedPeriod = period
        updatePeriodTabColors()
        updateDateColors()
        textView?.setTextColor(resolveThemeColor(resourceManager.selectedLabelColor))
        fetchWealthByPeriod()
    }

    /**
     * Opens a picker limited to today or earlier, preselected with the date already shown in the
     * tapped view.
     */
    private fun showDatePickerFor(dateView: TextView, isStartDate: Boolean) {
        val datePickerModel = DatePickerModel()
        datePickerModel.setDatePickerListener(object : DatePickerListener {
            override fun onDateSelected(date: Date) {
                // Builds the candidate range by putting the picked date in its own slot and
                // reading the other end from its text view.
                val selectedDate = if (isStartDate) { date } else { DateUtils.parseDate("dd.MM.yyyy",viewHolder.tvStartDate?.text.toString())}
                val selectedEndDate =  if (!isStartDate) { date } else { DateUtils.parseDate("dd.MM.yyyy", viewHolder.tvEndDate?.text.toString())}

                // Only a pair accepted by DateUtils.isCompareToDate is written back; otherwise the
                // view keeps its old text and an error alert is shown.
                if (DateUtils.isCompareToDate(selectedDate, selectedEndDate)) {
                    val calendar = Calendar.getInstance()
                    calendar.time = date
                    calendar.set(calendar[Calendar.YEAR],
                        calendar[Calendar.MONTH],
                        calendar[Calendar.DATE])
                    dateView.text = DateUtils.formatDate("dd.MM.yyyy",calendar.time)
                }else{
                    showBusinessAlert(buildErrorAlert(resourceManager.stringComparisonErrorTitle, resourceManager.stringComparisonCompareToDateError))
                }
            }
        })
        datePickerModel.setMaxDate(Calendar.getInstance())
        val selectedDate = Calendar.getInstance()
        selectedDate.time = DateUtils.parseDate("dd.MM.yyyy", dateView.text.toString())
        datePickerModel.setSelectedDate(selectedDate)
        showDatePickerr(datePickerModel)
    }

    private fun updateDateColors() {
        viewHolder.tvStartDate?.setTextColor(resolveThemeColor(resourceManager.labelColor))
        viewHolder.tvEndDate?.setTextColor(resolveThemeColor(resourceManager.labelColor))
    }

    private fun resetDateColors() {
        viewHolder.tvStartDate?.setTextColor(resolveThemeColor(resourceManager.labelColor))
        viewHolder.tvEndDate?.setTextColor(resolveThemeColor(resourceManager.labelColor))
    }

    /**
     * Called once the view holder exists: resets every tab, then marks daily as selected to match
     * the DAILY default from onCreate, and ends with the first fetch.
     */
    private fun bindViewState() {
        updatePeriodTabColors()

        viewHolder.tvDaily?.setTextColor(resolveThemeColor(resourceManager.selectedLabelColor))
        viewHolder.tvStartDate?.setText(DateUtils.formatDate("dd.MM.yyyy",startDate))
        viewHolder.tvEndDate?.setText(DateUtils.formatDate("dd.MM.yyyy",endDate))

        viewHolder.etAmount?.setText(amount)
        applyChartColors()

        // The Done key hides the keyboard and refetches, returning true to consume the action;
        // other actions return false so default handling continues. context!! throws if the
        // fragment is detached.
        viewHolder.etAmount?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard(context!!, v?.rootView)
                fetchWealthByPeriod()
                true
            } else false
        }

        fetchWealthByPeriod()
    }

    private fun applyChartColors() {
        viewHolder.lineChartWebView?.setChartBgColor(resourceManager.chartBgColor)
        viewHolder.lineChartWebView?.setDashedLineColor(resourceManager.dashedLineColor)
        viewHolder.lineChartWebView?.setProfitColor(resourceManager.profitColor)
        viewHolder.lineChartWebView?.setLostColor(resourceManager.lostColor)
        viewHolder.lineChartWebView?.setLabelColor(resourceManager.labelColor)
    }

    /**
     * Rows fill bottom-up: index 0 lands in row 5 and index 4 in row 1; indices above 4 are not
     * shown.
     */
    private fun bindWealthRow(data: Wealth, ratio: Double, index: Int) {
        when (index) {
            0 -> {
                // Unlike the other rows, the first one always shows the symbol, not the
                // description.
                viewHolder.tvSymbol5?.setText(data.getSymbol())
                viewHolder.tvDiff5?.setText("(%${decimalFormat.format(ratio)})")
                viewHolder.tvDiff5?.setTextColor(if (ratio < 0) resolveThemeColor(resourceManager.lostColor) else resolveThemeColor(resourceManager.profitColor))
            }
            1 -> bindSymbolAndDiff(viewHolder.tvSymbol4, viewHolder.tvDiff4, data, ratio)
            2 -> bindSymbolAndDiff(viewHolder.tvSymbol3, viewHolder.tvDiff3, data, ratio)
            3 -> bindSymbolAndDiff(viewHolder.tvSymbol2, viewHolder.tvDiff2, data, ratio)
            4 -> bindSymbolAndDiff(viewHolder.tvSymbol1, viewHolder.tvDiff1, data, ratio)

        }
    }

    /**
     * Blanks all ten labels so rows left over from a longer previous list do not remain visible.
     */
    private fun clearWealthRows() {
        listOf(viewHolder.tvSymbol1, viewHolder.tvDiff1, viewHolder.tvSymbol2, viewHolder.tvDiff2,
            viewHolder.tvSymbol3, viewHolder.tvDiff3, viewHolder.tvSymbol4, viewHolder.tvDiff4,
            viewHolder.tvSymbol5, viewHolder.tvDiff5).forEach { it?.setText("") }
    }

    private fun updatePeriodTabColors() {
        viewHolder.tvDaily?.setTextColor(resolveThemeColor(resourceManager.unSelectedLabelColor))
        viewHolder.tvWeekly?.setTextColor(resolveThemeColor(resourceManager.unSelectedLabelColor))
        viewHolder.tvMonthly?.setTextColor(resolveThemeColor(resourceManager.unSelectedLabelColor))
        viewHolder.tvYearly?.setTextColor(resolveThemeColor(resourceManager.unSelectedLabelColor))
    }

    private fun bindSymbolAndDiff(
        tvSymbol: MtxTextView?, tvDiff: MtxTextView?, wealthData: Wealth, ratioData: Double) {
        // Shows the description when present, falling back to the symbol.
        tvSymbol?.setText(if(!wealthData.getDescription().isNullOrEmpty()) wealthData.getDescription() else wealthData.getSymbol())
        tvDiff?.setText("(%${decimalFormat.format(ratioData)})")
        // A ratio of exactly 0 gets the profit colour.
        tvDiff?.setTextColor(if (ratioData < 0) resolveThemeColor(resourceManager.lostColor) else resolveThemeColor(resourceManager.profitColor))
    }

    /**
     * Builds an error alert with a single OK button.
     */
    private fun buildErrorAlert(title: String?, message: String?): AlertModel? {
        val datas = ArrayList<AlertButtonModel>()
        val alertButtonModel = AlertButtonModel()
        alertButtonModel.setTitle(resourceManager.stringComparisonOk)
        alertButtonModel.setType(AlertButtonType.ButtonTypeCancel)
        datas.add(alertButtonModel)
        val alertModel = AlertModel()
        alertModel.setTitle(title)
        alertModel.setMessage(message)
        alertModel.setAlertType(AlertType.AlertTypeError)
        alertModel.setAlertButtons(datas)
        return alertModel
    }

    /**
     * Wires this fragment as click listener for all tabs, date views, refresh and symbol search,
     * sets the chart height options, then binds state, which issues the first request.
     */
    override fun onViewHolderReady(viewHolder: VH) {
        this.viewHolder.tvDaily?.setOnClickListener(this)
        this.viewHolder.tvWeekly?.setOnClickListener(this)
        this.viewHolder.tvMonthly?.setOnClickListener(this)
        this.viewHolder.tvYearly?.setOnClickListener(this)
        this.viewHolder.ivRefresh?.setOnClickListener(this)
        this.viewHolder.tvStartDate?.setOnClickListener(this)
        this.viewHolder.tvEndDate?.setOnClickListener(this)
        this.viewHolder.ivSymbolSearch?.setOnClickListener(this)
        this.viewHolder.lineChartWebView?.let {
            it.setHeightActive(resourceManager.isLineChartHeightActive)
            it.setExternalChartHeight(resourceManager.externalLineChartHeight)
        }

        bindViewState()
    }

    fun getSymbolCode(): String?{
        return symbolCode
    }

    /**
     * Views are matched against the holder's fields; the date views share one branch, with the
     * second argument true only for the start date.
     */
    override fun onClick(v: View?) {
        v?.let {
            when (v) {
                viewHolder.tvDaily ->  selectPeriod(viewHolder.tvDaily, WealthEnum.DAILY,-1)
                viewHolder.tvWeekly -> selectPeriod(viewHolder.tvWeekly, WealthEnum.SEVENDAYS,-7)
                viewHolder.tvMonthly -> selectPeriod(viewHolder.tvMonthly, WealthEnum.THIRTYDAYS,-1)
                viewHolder.tvYearly -> selectPeriod(viewHolder.tvYearly, WealthEnum.FIFTYTWOWEEKS,-1)
                // Refresh greys the tabs and dates, since the request then follows the typed range
                // instead of a period.
                viewHolder.ivRefresh -> {
                    resetDateColors()
                    updatePeriodTabColors()
                    refreshWealthData()
                }
                viewHolder.tvStartDate, viewHolder.tvEndDate -> showDatePickerFor(v as TextView, v == viewHolder.tvStartDate)
                viewHolder.ivSymbolSearch -> {
                    viewEvents.onSymbolClick()
                }
            }
        }
    }

    /**
     * The initial range is yesterday to now, consistent with selectedPeriod defaulting to DAILY.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        calendar = Calendar.getInstance()
        endDate = calendar?.time
        startDate = calculateDateForPeriod(WealthEnum.DAILY, -1)
    }

    override fun onViewAttached(retained: Boolean, reAttached: Boolean) {
        super.onViewAttached(retained, reAttached)
    }

    /**
     * Unlike setDefaultSymbolCode and setSymbolCode, this one also refetches with the current
     * period.
     */
    fun setChangeSymbolCode(symbolCode: String?) {
        this.symbolCode = symbolCode
        fetchWealthByPeriod()
    }

    fun setDefaultSymbolCode(symbolCode: String?) {
        this.symbolCode = symbolCode
    }

    fun setSymbolCode(symbolCode: String?) {
        this.symbolCode = symbolCode
    }

    private var itemLimit = 50

    /**
     * A null list hides the content block; a non-null list, even empty, shows it and redraws rows
     * and chart.
     */
    override fun setWealthList(data: List<Wealth>?) {
        if (data == null) {
            viewHolder.llContent?.setVisibility(View.GONE)
        } else {
            // Copied into the fragment's own list so later edits to the caller's list do not
            // affect it.
            wealthList.clear()
            wealthList.addAll(data);
            viewHolder.llContent?.setVisibility(View.VISIBLE)

            var wealthDataString = StringBuilder()
            var ratioDataString = StringBuilder()

            clearWealthRows()
            // Walks from the last index down to 0, so the chart strings list items in reverse
            // order; the comma is added only while i > 0, so three items give "w2,w1,w0" with no
            // trailing comma.
            for (i in wealthList.indices.reversed()) {

                wealthDataString.append(decimalFormat.format(wealthList[i].getWealth()))
                if (i > 0) wealthDataString.append(",")

                val amount = amount.toDouble()
                // Percentage change against the entered amount: with amount 1000 and wealth 1100,
                // (1100 - 1000) * 100 / 1000 = 10; wealth 950 gives -5 and the loss colour.
                val ratio = (wealthList[i].getWealth() - amount) * 100 / amount
                ratioDataString.append(decimalFormat.format(ratio))
                if (i > 0) ratioDataString.append(",")

                bindWealthRow(wealthList[i], ratio,i)
            }
            // The chart receives both joined strings and the name of the bundled html template to
            // render them.
            viewHolder.lineChartWebView?.initHtmlData("bar_chart_return_comparison.html",wealthDataString.toString(), ratioDataString.toString())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val DATE_PATTERN_ISO = "yyyy-MM-dd"
        private const val DATE_PATTERN_DISPLAY = "dd.MM.yyyy"
    }
}
