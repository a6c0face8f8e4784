/*
 * Loads volume figures for the current licence and filter settings, fills the view with totals and
 * a member list, and filters the rows by the members the user picks. The filter is read from or
 * created in a stored property, then a request is sent; when it returns, the parsed date is
 * written back and the result is shown. The response, the member cache and the selection live in
 * fields that later calls reuse. Selecting members only refilters the response already held, with
 * no new request.
 */
package com.evrozo.mobile.akdlibrary.view.volume.main

import com.evrozo.mobile.akdlibrary.data.enums.AkdVolumeErrorType
import com.evrozo.mobile.akdlibrary.data.model.AkdVolumeCompany
import com.evrozo.mobile.akdlibrary.data.model.AkdVolumeFilterOptions
import com.evrozo.mobile.akdlibrary.data.property.AkdVolumeFilterProperty
import com.evrozo.mobile.framework.domain.InteractionResult
import com.evrozo.mobile.framework.domain.InteractionResultListener
import com.evrozo.mobile.framework.helpers.DateFormatHelper
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.mobile.framework.infrastructure.business.BusinessPresenter
import com.evrozo.mobile.framework.infrastructure.log.Logger
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.akdvolume.AkdVolumeInteraction
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager
import com.belmenex.dumrul.db.DumrulDatabaseManager
import com.belmenex.dumrul.rest.models.Member
import com.belmenex.dumrul.rest.models.akdvolume.AkdVolume
import com.belmenex.dumrul.rest.models.akdvolume.AkdVolumeItem
import com.belmenex.dumrul.rest.models.akdvolume.enums.AkdVolumeServiceType
import com.belmenex.dumrul.rest.models.akdvolume.enums.AkdVolumeSymbolType
import com.belmenex.dumrul.rest.models.akdvolume.enums.CalculationForType
import java.util.Date
import javax.inject.Inject

abstract class AkdVolumeBusinessPresenter<VC : AkdVolumeBusinessFragmentContract, RM : AkdVolumeResourceManager> : BusinessPresenter<VC, RM>() {

    /**
     * Plain case-sensitive String ordering of descriptions, so "Beta" sorts before "alpha".
     */
    object AkdVolumeCompanyDescComparator : Comparator<AkdVolumeCompany> {
        override fun compare(company1: AkdVolumeCompany, company2: AkdVolumeCompany): Int {
            return company1.memberDesc.compareTo(company2.memberDesc)
        }
    }

    /**
     * Last response; a failed request sets it to null, so a later selection shows nothing.
     */
    private var akdVolume: AkdVolume? = null
    /**
     * Date the server reports for its data, which differs from filterDate, the date sent in the
     * request.
     */
    private var date: Date? = null
    /**
     * Kept as a String because it goes straight into the request and onto the view.
     */
    private var top = "5"
    private var serviceType = AkdVolumeServiceType.STOCK
    /**
     * Filled on first use by getMemberName and never cleared.
     */
    private var memberMap: HashMap<String, Member> = HashMap()
    private var filterDate: Date? = null
    private var filterOptions: AkdVolumeFilterOptions? = null
    /**
     * Choices for the picker: one entry per response row, sorted, with "ALL" at index 0.
     */
    val companyList: MutableList<AkdVolumeCompany> = arrayListOf()
    /**
     * Current selection; any entry with code "ALL" means no filtering.
     */
    val filterCompanyList: MutableList<AkdVolumeCompany> = arrayListOf()

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var numberFormatHelper: NumberFormatHelper

    @Inject
    lateinit var dateFormatHelper: DateFormatHelper

    @Inject
    lateinit var akdVolumeInteraction: AkdVolumeInteraction

    @Inject
    lateinit var dumrulDatabaseManager: DumrulDatabaseManager

    @Inject
    lateinit var akdVolumeFilterProperty: AkdVolumeFilterProperty

    /**
     * Shows the selection text first, so the label updates even when there is no data yet.
     */
    private fun refreshCompanyFilter() {

        val sb = StringBuilder()
        var allSelected = false
        // Codes before an "ALL" entry may already be in the text, but then the text is not used.
        for (company in filterCompanyList.indices) {
            if (filterCompanyList[company].memberCode == "ALL") {
                allSelected = true
                break
            } else if (company == filterCompanyList.size - 1) {
                sb.append(filterCompanyList[company].memberDesc)
            } else {
                sb.append(filterCompanyList[company].memberDesc).append(" , ")
            }
        }

        // Joined names appear only when "ALL" is absent. Otherwise, or when nothing is selected, a
        // list of fewer than two entries shows chooseCompany, else allDesc.
        tView.setSelectCompanyDesc(if (allSelected.not() && filterCompanyList.size > 0) { sb.toString() } else { if (filterCompanyList.size < 2) { getResourceManager().chooseCompany } else { getResourceManager().allDesc } })

        val currentAkdVolume = akdVolume ?: return
        if (currentAkdVolume.akdVolumeItem.isNullOrEmpty()) {
            tView.setData(arrayListOf())
            return
        }
        // No selection, or any "ALL" entry selected, shows every item unfiltered
        if (filterCompanyList.isEmpty() || allSelected) {
            tView.setData(currentAkdVolume.akdVolumeItem)
            return
        }

        // Keeps each row whose agent equals a selected memberCode, in the response's order.
        val filteredList: ArrayList<AkdVolumeItem> = arrayListOf()
        currentAkdVolume.akdVolumeItem.forEach {
            for (company in filterCompanyList) {
                if (it.agent == company.memberCode) {
                    filteredList.add(it)
                }
            }
        }
        tView.setData(filteredList)
    }

    /**
     * Any null along the sums chain, or a null from the formatter, shows "0.00" instead.
     */
    private fun applyVolume(akdVolume: AkdVolume) {
        if (akdVolume.akdVolumeSums?.top != null) {
            // Numbers go through roundToAbbreviations with 3 and 3 as its two settings.
            tView.setNetBidVolume(akdVolume.akdVolumeSums?.top?.netBidVolume?.toDouble()?.let { numberFormatHelper.roundToAbbreviations(it, 3, 3) ?: "0.00" } ?: "0.00")
            tView.setNetAskVolume(akdVolume.akdVolumeSums?.top?.netAskVolume?.toDouble()?.let { numberFormatHelper.roundToAbbreviations(it, 3, 3) ?: "0.00" } ?: "0.00")
            tView.setDifference(akdVolume.akdVolumeSums?.top?.difference?.toDouble()?.let { numberFormatHelper.roundToAbbreviations(it, 3, 3) ?: "0.00" } ?: "0.00")
            tView.setTotalVolume(akdVolume.akdVolumeSums?.top?.totalVolume?.toDouble()?.let { numberFormatHelper.roundToAbbreviations(it, 3, 3) ?: "0.00" } ?: "0.00")
        } else {
            tView.setNetBidVolume("0.00")
            tView.setNetAskVolume("0.00")
            tView.setTotalVolume("0.00")
            tView.setDifference("0.00")
        }

        // Rows are not deduplicated, so an agent with two rows appears twice in the picker.
        if (akdVolume.akdVolumeItem != null) {
            companyList.clear()
            akdVolume.akdVolumeItem.forEach {
                companyList.add(AkdVolumeCompany(it.agent, getMemberName(it.agent)))
            }
            // Sorting comes before "ALL" is inserted, which keeps "ALL" first whatever its text.
            companyList.sortWith(AkdVolumeCompanyDescComparator)
            companyList.add(0, AkdVolumeCompany("ALL", getResourceManager().allDesc))
            // Appends rather than replaces; loadFilterOptions clears this list before fetching, so
            // after a refresh it holds only "ALL".
            filterCompanyList.add(AkdVolumeCompany("ALL", getResourceManager().allDesc))
        }

        refreshCompanyFilter()
        tView.hideLoader()
    }

    /**
     * The request always uses XUTUM and NET; filterDate, top and serviceType vary.
     */
    private fun fetchVolume() {
        tView.showLoader()
        akdVolumeInteraction.`in` = AkdVolumeInteraction.Request(filterDate, top, AkdVolumeSymbolType.XUTUM, CalculationForType.NET, serviceType)
        akdVolumeInteraction.execute(object : InteractionResultListener<AkdVolume> {
            override fun onResult(result: InteractionResult<AkdVolume>) {
                // Set before the success check, so any failure drops the previous response.
                akdVolume = result.out
                if (result.isSuccess) {
                    if (result.out != null) {
                        // Parsed as "yyyy-MM-dd"; if it cannot be parsed, date stays null and the
                        // stored options keep their old date.
                        date = akdVolume?.date?.let { dateFormatHelper.toDate(it, "yyyy-MM-dd") }

                        if (date != null) {
                            filterOptions?.let {
                                it.date = date
                                // Writes the same options object back so the property stores the
                                // new date.
                                akdVolumeFilterProperty.value = filterOptions
                            }
                        }

                        applyVolume(result.out)
                    } else {
                        // Response with no body: same zeroed screen as a failure but a
                        // DATA_NULL_OR_EMPTY error.
                        showEmptyState()
                        tView.hideLoader()
                        tView.onAkdVolumeErrorType(AkdVolumeErrorType.DATA_NULL_OR_EMPTY, null)
                    }
                } else {
                    showEmptyState()
                    tView.hideLoader()
                    tView.onAkdVolumeErrorType(AkdVolumeErrorType.INTERACTION_EXCEPTION, result.exception)
                }
            }
        })
    }

    private fun showEmptyState() {
        tView.setNetBidVolume("0.00")
        tView.setNetAskVolume("0.00")
        tView.setTotalVolume("0.00")
        tView.setDifference("0.00")
        tView.setData(arrayListOf())
    }

    /**
     * Does nothing without a licence, so no request is made and the screen keeps its state.
     */
    private fun loadFilterOptions() {
        if (hasAKDLicence()) {
            filterOptions = akdVolumeFilterProperty.value
            if (filterOptions == null) {
                // First run: builds options from the current fields and stores them, so the next
                // call takes the else branch.
                filterOptions = AkdVolumeFilterOptions(false, date, null, this.top, AkdVolumeSymbolType.XUTUM, CalculationForType.NET, serviceType)
                akdVolumeFilterProperty.value = filterOptions
            } else {
                // Stored options override the fields, including a serviceType chosen in
                // onViewAttachedHook.
                this.top = filterOptions!!.top
                date = filterOptions!!.date
                filterDate = filterOptions!!.filterDate
                serviceType = filterOptions!!.akdVolumeServiceType
            }

            // Clears the old selection; applyVolume later adds "ALL".
            filterCompanyList.clear()

            if (checkFilterOptions()) {
                tView?.menuFilterController()
            }

            tView.setCompanyDesc(this.top)
            tView.setBtnCompanySelectText(getResourceManager().chooseCompany)
            fetchVolume()
        }
    }

    /**
     * Unknown codes show the raw code as their name.
     */
    private fun createUnknownMember(memberCode: String): Member {
        val member = Member()
        member.apply {
            shortName = memberCode
            description = memberCode
        }
        return member
    }

    fun checkFilterOptions(): Boolean {
        return filterOptions?.isFilter ?: false
    }

    /**
     * Removes stored options; the next refresh builds defaults from the current fields.
     */
    fun clearFilterOptions() {
        akdVolumeFilterProperty.delete()
    }

    /**
     * Loads members from the database once; if that list is empty, it is queried again on each
     * call.
     */
    fun getMemberName(memberCode: String): String {

        if (memberMap.isEmpty()) {
            memberMap = HashMap()
            dumrulDatabaseManager.getMemberList().forEach {
                memberMap.put(it.memberCode, it)
            }
        }

        if (memberMap.isEmpty()) return createUnknownMember(memberCode).displayName

        return memberMap[memberCode]?.displayName ?: createUnknownMember(memberCode).displayName
    }

    /**
     * True when the user holds the stock licence, the VIOP licence or both.
     */
    fun hasAKDLicence(): Boolean {
        if (userManager.hasStockAKDLicence().not() && userManager.hasViopAKDLicence().not()) {
            return false
        }
        return true
    }

    override fun onViewAttachedHook(retained: Boolean, reAttached: Boolean) {
        super.onViewAttachedHook(retained, reAttached)

        if (hasAKDLicence()) {
            // A user with only the VIOP licence is switched to FUTURE; users with the stock
            // licence keep STOCK.
            if (userManager.hasStockAKDLicence().not() && userManager.hasViopAKDLicence()) {
                serviceType = AkdVolumeServiceType.FUTURE
            }
        } else {
            tView?.onAkdVolumeErrorType(AkdVolumeErrorType.ALL_AKD_NO_LICENCE, null)
        }
    }

    /**
     * Re-reads the stored filter and always fetches again if a licence is present.
     */
    fun refresh() {
        loadFilterOptions()
    }

    /**
     * Replaces the selection and refilters the held response without a new request.
     */
    fun setSelectCompanies(selectedCompanyList: Iterable<AkdVolumeCompany>) {
        filterCompanyList.clear()
        filterCompanyList.addAll(selectedCompanyList)
        refreshCompanyFilter()
    }
}
