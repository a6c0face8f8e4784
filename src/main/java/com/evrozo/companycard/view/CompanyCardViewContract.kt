/*
 * Calls the presenter makes on the company card screen. It uses them to toggle the loader and
 * render header data, the chosen section and the bottom part.
 */
package com.evrozo.companycard.view

import com.evrozo.companycard.enums.CompanyCardSection
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract
import com.belmenex.dumrul.rest.models.companyCard.CompanyCardResponseItem

interface CompanyCardViewContract : BusinessFragmentContract {

    fun showLoader()

    fun hideLoader()

    /**
     * May receive null data when a section is chosen before any successful load.
     */
    fun setCompanyCard(companyCardData: CompanyCardResponseItem?, companyCardScreenType: CompanyCardSection)

    fun setCompanyCardUI(companyCardData: CompanyCardResponseItem?)

    fun setBottomSectionPart(companyCardScreenType: CompanyCardSection)
}
