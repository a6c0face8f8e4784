/*
 * Tells the shared company card view holder which view IDs in this app's layouts fill each of its
 * slots. These slots are the scroll container, the list, the no-selection text, the company detail
 * and contact fields, the section titles and the list column titles. Every getter returns a fixed
 * R.id constant, so the mapping never changes at runtime.
 */
package com.evrozo.mobileiq.view.symboldetail.companyCard

import com.evrozo.companycard.view.CompanyCardBusinessViewHolder
import com.evrozo.mobileiq.R

class CompanyCardBusinessViewHolderImp : CompanyCardBusinessViewHolder() {

    /**
     * 0 is never a valid Android resource ID, so no view in the layout is supplied for the loader
     * slot.
     */
    override val loaderViewId: Int get() = 0

    override val nsvContentId: Int get() = R.id.nsv_content

    override val rwListId: Int get() = R.id.company_card_recyclerview

    override val tvNoSymbolSelectedId: Int get() = R.id.tv_no_symbol_selected

    override val tvPartnerTypeId: Int get() = R.id.company_card_textview_list_title_partner_type_title

    override val tvDescId: Int get() = R.id.company_card_view_textview_desc

    override val tvFaxValueId: Int get() = R.id.company_card_view_textview_fax

    override val tvAddressValueId: Int get() = R.id.company_card_view_textview_address

    override val tvCapitalId: Int get() = R.id.company_card_view_textview_capital

    override val tvSectorId: Int get() = R.id.company_card_view_textview_sector

    override val tvPhoneValueId: Int get() = R.id.company_card_view_textview_phone

    override val tvSectionPositionId: Int get() = R.id.company_card_textview_section_title_positions

    override val tvSectionPartnerId: Int get() = R.id.company_card_textview_section_title_partners

    override val tvSectionParticipationId: Int get() = R.id.company_card_textview_section_title_participations

    /**
     * These column header IDs share the company_card_textview_list_title prefix with
     * tvPartnerTypeId above.
     */
    override val tvTitleId: Int get() = R.id.company_card_textview_list_title_title

    override val tvValueId: Int get() = R.id.company_card_textview_list_title_value

    override val tvCapitalListTitleId: Int get() = R.id.company_card_textview_list_title_capital

    override val tvParticipateNameId: Int get() = R.id.company_card_textview_list_title_participate_name

    override val tvPercentageId: Int get() = R.id.company_card_textview_list_title_percentage

    override val tvWebValueId: Int get() = R.id.company_card_view_textview_web
}
