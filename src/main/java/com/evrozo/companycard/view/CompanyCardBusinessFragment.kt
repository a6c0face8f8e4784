/*
 * Shows a company card for a selected symbol: contact and capital details plus one list that
 * switches among partners, participations and positions. onCreate copies the symbol from the
 * fragment arguments into the presenter, and onViewHolderReady sets up the list and section tabs
 * and then asks the presenter for the partner section. The presenter answers through the view
 * contract: setCompanyCardUI fills the header fields, and setCompanyCard fills one section by
 * first setting its column headers and then giving the single RecyclerView either the partners
 * adapter or the position adapter. Whether the content or the no-symbol message shows depends only
 * on the presenter's symbol being null or empty.
 */
package com.evrozo.companycard.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrozo.companycard.adapter.PartnersAdapter
import com.evrozo.companycard.adapter.PartnersAdapterViewHolder
import com.evrozo.companycard.adapter.PositionAdapter
import com.evrozo.companycard.adapter.PositionAdapterViewHolder
import com.evrozo.companycard.adapter.PositionItem
import com.evrozo.companycard.enums.CompanyCardSection
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager
import com.belmenex.dumrul.rest.models.companyCard.CompanyCardPartItem
import com.belmenex.dumrul.rest.models.companyCard.CompanyCardResponseItem
import javax.inject.Inject

abstract class CompanyCardBusinessFragment<RM : CompanyCardResourceManager, VH : CompanyCardBusinessViewHolder, VC : CompanyCardViewContract, BP : CompanyCardPresenter<VC, RM>, VE : CompanyCardViewEvents> : BusinessFragment<RM, VH, VC, BP, VE>(), CompanyCardViewContract {
    /**
     * Both sections built from CompanyCardPartItem lists (partners and participations) share this
     * one adapter, so each switch replaces its data.
     */
    protected abstract val positionAdapter: PositionAdapter<out PositionAdapterViewHolder>
    protected abstract val partnersAdapter: PartnersAdapter<out PartnersAdapterViewHolder>

    @Inject
    lateinit var numberFormatHelper: NumberFormatHelper

    @Inject
    lateinit var symbolManager: SymbolManager

    /**
     * Reads the presenter's current symbol, so it must run after that symbol changes; a null or
     * empty symbol hides the scroll content and shows the no-symbol text.
     */
    private fun updateSymbolVisibility() {
        if (businessPresenter.symbol.isNullOrEmpty()) {
            viewHolder.tvNoSymbolSelected?.visibility = View.VISIBLE
            viewHolder.nsvContent?.visibility = View.GONE
        } else {
            viewHolder.tvNoSymbolSelected?.visibility = View.GONE
            viewHolder.nsvContent?.visibility = View.VISIBLE
        }
    }

    /**
     * The tab listeners only ask the presenter for a section; the list itself changes later, when
     * the presenter calls setCompanyCard.
     */
    override fun onViewHolderReady(viewHolder: VH) {
        updateSymbolVisibility()
        this.viewHolder.rwList?.let { rwList ->
            rwList.setHasFixedSize(true)
            // One LinearLayoutManager is kept for the life of the view, while setCompanyCard swaps
            // adapters on the same list.
            rwList.layoutManager = LinearLayoutManager(rwList.context)
        }
        this.viewHolder.tvSectionPartner?.setOnClickListener {
            businessPresenter.setCompanyCardSection(CompanyCardSection.PARTNER)
        }

        this.viewHolder.tvSectionParticipation?.setOnClickListener {
            businessPresenter.setCompanyCardSection(CompanyCardSection.PARTICIPATION)
        }

        this.viewHolder.tvSectionPosition?.setOnClickListener {
            businessPresenter.setCompanyCardSection(CompanyCardSection.POSITION)
        }
        // Asks for the partner section by default, so the first list shown is the partners list.
        businessPresenter.setCompanyCardSection(CompanyCardSection.PARTNER)
    }

    /**
     * The presenter is updated first because updateSymbolVisibility reads
     * businessPresenter.symbol; in the reverse order the visibility would reflect the old symbol.
     */
    fun changeSymbol(symbol: String) {
        businessPresenter.changeSymbol(symbol)
        updateSymbolVisibility()
    }

    override fun hideLoader() {
        viewHolder.loaderView?.hideLoader()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Only a present SYMBOL key overwrites the presenter's symbol; without it the
            // presenter keeps whatever symbol it already had.
            if (it.containsKey(SYMBOL)) {
                businessPresenter.symbol = it.getString(SYMBOL)
            }
        }
    }

    fun refresh() {
        businessPresenter.refresh()
    }

    /**
     * Sets which column headers suit each section; for example PARTICIPATION shows the capital
     * title, percentage and participant name but hides partner type, title and value.
     */
    override fun setBottomSectionPart(companyCardSection: CompanyCardSection) {
        when (companyCardSection) {
            CompanyCardSection.PARTNER -> {
                viewHolder.tvPartnerType?.visibility = View.VISIBLE
                viewHolder.tvCapitalListTitle?.visibility = View.VISIBLE
                viewHolder.tvPercentage?.visibility = View.VISIBLE
                viewHolder.tvParticipateName?.visibility = View.GONE
                viewHolder.tvTitle?.visibility = View.GONE
                viewHolder.tvValue?.visibility = View.GONE
            }

            CompanyCardSection.PARTICIPATION -> {
                viewHolder.tvPartnerType?.visibility = View.GONE
                viewHolder.tvCapitalListTitle?.visibility = View.VISIBLE
                viewHolder.tvPercentage?.visibility = View.VISIBLE
                viewHolder.tvParticipateName?.visibility = View.VISIBLE
                viewHolder.tvTitle?.visibility = View.GONE
                viewHolder.tvValue?.visibility = View.GONE
            }

            CompanyCardSection.POSITION -> {
                viewHolder.tvPartnerType?.visibility = View.GONE
                viewHolder.tvCapitalListTitle?.visibility = View.GONE
                viewHolder.tvPercentage?.visibility = View.GONE
                viewHolder.tvParticipateName?.visibility = View.GONE
                viewHolder.tvTitle?.visibility = View.VISIBLE
                viewHolder.tvValue?.visibility = View.VISIBLE
            }

            else -> {}
        }
    }

    /**
     * If the section's data is null, the whole block is skipped, so the list, its adapter and the
     * selected tab keep showing the previous section.
     */
    override fun setCompanyCard(companyCardResponseItem: CompanyCardResponseItem?, companyCardSection: CompanyCardSection) {
        setBottomSectionPart(companyCardSection)
        when (companyCardSection) {
            CompanyCardSection.PARTNER -> {
                // The response list is copied into a new ArrayList before it is handed to the
                // adapter.
                val partners = ArrayList<CompanyCardPartItem>()
                companyCardResponseItem?.partners?.let { partnerItems ->
                    partners.addAll(partnerItems)
                    viewHolder.rwList?.adapter = partnersAdapter
                    partnersAdapter.setData(partners)
                    // The fraction count comes from the presenter here, while setCompanyCardUI
                    // takes it from SymbolManager for the current symbol.
                    partnersAdapter.setFractionCount(businessPresenter.getFractionCount())
                    viewHolder.tvSectionPartner?.isSelected = true
                    viewHolder.tvSectionParticipation?.isSelected = false
                    viewHolder.tvSectionPosition?.isSelected = false
                }
            }

            CompanyCardSection.PARTICIPATION -> {
                val partners = ArrayList<CompanyCardPartItem>()
                companyCardResponseItem?.participations?.let { partnerItems ->
                    partners.addAll(partnerItems)
                    viewHolder.rwList?.adapter = partnersAdapter
                    partnersAdapter.setData(partners)
                    partnersAdapter.setFractionCount(businessPresenter.getFractionCount())
                    viewHolder.tvSectionPartner?.isSelected = false
                    viewHolder.tvSectionParticipation?.isSelected = true
                    viewHolder.tvSectionPosition?.isSelected = false
                }
            }

            CompanyCardSection.POSITION -> {
                // Each position field becomes a row only when it is non-null, in a fixed order;
                // for example, if only curPosAsset and curPosNet are set, the list has two rows,
                // asset then net.
                companyCardResponseItem?.position?.let { positionItem ->
                    val positions = ArrayList<PositionItem>()
                    viewHolder.rwList?.adapter = positionAdapter
                    positionAdapter.setFractionCount(businessPresenter.getFractionCount())
                    positionItem.curPosAsset?.let {
                        positions.add(PositionItem(resourceManager.curPosAsset, it))
                    }
                    positionItem.curPosLiability?.let {
                        positions.add(PositionItem(resourceManager.curPosLiability, it))
                    }
                    positionItem.curPosNet?.let {
                        positions.add(PositionItem(resourceManager.curPosNet, it))
                    }
                    positionItem.masterAccountPosNet?.let {
                        positions.add(PositionItem(resourceManager.masterAccountPosNet, it))
                    }
                    positionItem.derPosNet?.let {
                        positions.add(PositionItem(resourceManager.derPosNet, it))
                    }
                    positionItem.noncacheLoan?.let {
                        positions.add(PositionItem(resourceManager.noncacheLoan, it))
                    }
                    viewHolder.tvSectionPartner?.isSelected = false
                    viewHolder.tvSectionParticipation?.isSelected = false
                    viewHolder.tvSectionPosition?.isSelected = true
                    positionAdapter.setData(positions)
                }
            }

            else -> {}
        }
    }

    /**
     * Fills the header fields; null fields on the item give null text, and the address, phone and
     * web listeners are attached again on every call.
     */
    override fun setCompanyCardUI(companyCardResponseItem: CompanyCardResponseItem?) {
        viewHolder.tvFaxValue?.text = companyCardResponseItem?.faxNo
        viewHolder.tvSector?.text = companyCardResponseItem?.activityArea
        viewHolder.tvAddressValue?.text = companyCardResponseItem?.address
        viewHolder.tvPhoneValue?.text = companyCardResponseItem?.phoneNo
        viewHolder.tvWebValue?.text = companyCardResponseItem?.webSite
        viewHolder.tvDesc?.text = companyCardResponseItem?.description
        // This text is temporary: the block below replaces it with formatted capital or hides the
        // view when capital is null.
        viewHolder.tvCapital?.text = companyCardResponseItem?.capital.toString()

        // The item must be non-null here, because !! throws a NullPointerException on null even
        // though the lines above accept null.
        companyCardResponseItem!!.capital?.let { capital ->
            viewHolder.tvCapital?.let { textView ->
                val fractionCount = symbolManager.getFractionCount(businessPresenter.symbol)
                // Capital is formatted with the symbol's fraction count, for example 2 decimal
                // places when SymbolManager returns 2.
                textView.text = numberFormatHelper.format(capital, fractionCount)
            }
            viewHolder.tvCapital?.visibility = View.VISIBLE
        } ?: run {
            viewHolder.tvCapital?.visibility = View.GONE
        }

        viewHolder.tvAddressValue?.setOnClickListener {
            // Passes whatever text the view shows when it is tapped, so it always uses the latest
            // address set here.
            viewEvents.openMap(viewHolder.tvAddressValue?.text.toString())
        }
        viewHolder.tvPhoneValue?.setOnClickListener {
            viewEvents.openPhone(viewHolder.tvPhoneValue?.text.toString())
        }
        viewHolder.tvWebValue?.setOnClickListener {
            viewEvents.openWeb(viewHolder.tvWebValue?.text.toString())
        }
        // Resets the column headers to the partner layout, whatever section was last selected.
        setBottomSectionPart(CompanyCardSection.PARTNER)
    }

    companion object {
        /**
         * Argument key that onCreate reads to get the initial symbol.
         */
        const val SYMBOL = "SYMBOL"
    }

    /**
     * As with hideLoader, this does nothing while the loader view is absent from the view holder.
     */
    override fun showLoader() {
        viewHolder.loaderView?.showLoader()
    }
}
