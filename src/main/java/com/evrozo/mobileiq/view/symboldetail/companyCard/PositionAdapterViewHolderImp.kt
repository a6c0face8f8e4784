/*
 * Points the shared position row holder at the title and value text views of a position row, each
 * a fixed R.id constant.
 */
package com.evrozo.mobileiq.view.symboldetail.companyCard

import android.view.View

import com.evrozo.companycard.adapter.PositionAdapterViewHolder
import com.evrozo.mobileiq.R

class PositionAdapterViewHolderImp(itemView: View) : PositionAdapterViewHolder(itemView) {

    override fun getTitleTextViewId() = R.id.company_card_item_position_list_textview_title

    override fun getValueTextViewId() = R.id.company_card_item_position_list_textview_value
}
