/*
 * Partner list adapter for this app: it supplies the item_partners_list row layout and wraps each
 * row view in PartnersAdapterViewHolderImp, and numberFormatHelper goes straight to the base
 * constructor.
 */
package com.evrozo.mobileiq.view.symboldetail.companyCard

import android.view.View

import com.evrozo.companycard.adapter.PartnersAdapter
import com.evrozo.companycard.adapter.PartnersAdapterViewHolder
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.mobileiq.R

class PartnersAdapterImp(numberFormatHelper: NumberFormatHelper) : PartnersAdapter<PartnersAdapterViewHolder>(numberFormatHelper) {

    override fun createViewHolderForView(view: View): PartnersAdapterViewHolder = PartnersAdapterViewHolderImp(view)

    override val layoutByView: Int get() = R.layout.item_partners_list
}
