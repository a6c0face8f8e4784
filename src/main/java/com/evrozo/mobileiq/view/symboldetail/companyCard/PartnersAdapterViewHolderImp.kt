/*
 * Points the shared partner row holder at the three text views of a partner row: partner type,
 * capital and percentage, each a fixed R.id constant.
 */
package com.evrozo.mobileiq.view.symboldetail.companyCard

import android.view.View

import com.evrozo.companycard.adapter.PartnersAdapterViewHolder
import com.evrozo.mobileiq.R

class PartnersAdapterViewHolderImp(itemView: View) : PartnersAdapterViewHolder(itemView) {

    override fun getPartnerTypeTextViewId() = R.id.company_card_item_partner_list_textview_partner_type

    override fun getCapitalTextViewId() = R.id.company_card_item_partner_list_textview_capital

    override fun getPercentageTextViewId() = R.id.company_card_item_partner_list_textview_percentage
}
