package com.evrozo.mobileiq.view.symboldetail.companyCard

import com.evrozo.companycard.view.CompanyCardBusinessViewHolder
import com.evrozo.mobileiq.R

/**
 * Each getter returns a resource id for the base class to use. Renaming or removing a view in the
 * layout means updating the matching getter.
 */
class CompanyCardBusinessViewHolderImp : CompanyCardBusinessViewHolder() {

    /**
     * Returns 0 instead of an R.id, so no loader view id is supplied.
     */
    override fun getLoaderViewId(): Int = 0

    override fun getNsvContentId(): Int = R.id.nsv_content

    override fun getRwListId(): Int = R.id.company_card_recyclerview

    override fun getTvNoSymbolSelectedId(): Int = R.id.tv_no_symbol_selected

    override fun getTvPartnerTypeId(): Int = R.id.company_card_textview_list_title_partner_type_title

    override fun getTvDescId(): Int = R.id.company_card_view_textview_desc

    override fun getTvFaxValueId(): Int = R.id.company_card_view_textview_fax

    override fun getTvAddressValueId(): Int = R.id.company_card_view_textview_address

    override fun getTvCapitalId(): Int = R.id.company_card_view_textview_capital

    override fun getTvSectorId(): Int = R.id.company_card_view_textview_sector

    override fun getTvPhoneValueId(): Int = R.id.company_card_view_textview_phone

    override fun getTvSectionPositionId(): Int = R.id.company_card_textview_section_title_positions

    override fun getTvSectionPartnerId(): Int = R.id.company_card_textview_section_title_partners

    override fun getTvSectionParticipationId(): Int = R.id.company_card_textview_section_title_participations

    override fun getTvTitleId(): Int = R.id.company_card_textview_list_title_title

    override fun getTvValueId(): Int = R.id.company_card_textview_list_title_value

    override fun getTvCapitalListTitleId(): Int = R.id.company_card_textview_list_title_capital

    override fun getTvParticipateNameId(): Int = R.id.company_card_textview_list_title_participate_name

    override fun getTvPercentageId(): Int = R.id.company_card_textview_list_title_percentage

    override fun getTvWebValueId(): Int = R.id.company_card_view_textview_web
}
