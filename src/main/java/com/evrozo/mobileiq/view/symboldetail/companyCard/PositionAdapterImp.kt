/*
 * Position list adapter for this app: it supplies the item_position_list row layout and wraps each
 * row view in PositionAdapterViewHolderImp, and numberFormatHelper goes straight to the base
 * constructor.
 */
package com.evrozo.mobileiq.view.symboldetail.companyCard

import android.view.View

import com.evrozo.companycard.adapter.PositionAdapter
import com.evrozo.companycard.adapter.PositionAdapterViewHolder
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.mobileiq.R

class PositionAdapterImp(numberFormatHelper: NumberFormatHelper) : PositionAdapter<PositionAdapterViewHolder>(numberFormatHelper) {

    override fun createViewHolderForView(view: View): PositionAdapterViewHolder = PositionAdapterViewHolderImp(view)

    override val layoutByView: Int get() = R.layout.item_position_list
}
