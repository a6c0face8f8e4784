/*
 * Base holder that looks up its three optional text views once, at construction, using ids the
 * subclass returns; an id not found in the row leaves that field null, so binding skips it.
 */
package com.evrozo.companycard.adapter

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class PartnersAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @IdRes
    abstract fun getPartnerTypeTextViewId(): Int

    @IdRes
    abstract fun getCapitalTextViewId(): Int

    @IdRes
    abstract fun getPercentageTextViewId(): Int

    /**
     * The id getters run during base construction, so they must not read subclass properties.
     */
    val partnerTypeTextView: MtxTextView? = itemView.findViewById(getPartnerTypeTextViewId())
    val capitalTextView: MtxTextView? = itemView.findViewById(getCapitalTextViewId())
    val percentageTextView: MtxTextView? = itemView.findViewById(getPercentageTextViewId())

}
