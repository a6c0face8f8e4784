/*
 * Row holder for the landscape Akd list. Subclasses give the view ids, and the init block looks up
 * the company name, net lot, net percent and color swatch views once.
 */
package com.evrozo.mobile.akdlibrary.view.adapter

import android.view.View
import android.widget.ImageView
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class AkdLandscapeAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var tvCompany: MtxTextView? = null
        private set

    var tvNetLot: MtxTextView? = null
        private set

    var tvNetPercent: MtxTextView? = null
        private set

    var ivAkdCompanyColor: ImageView? = null
        private set

    @IdRes
    abstract fun getTvCompanyId(): Int

    @IdRes
    abstract fun getTvNetLotId(): Int

    @IdRes
    abstract fun getTvNetPercentId(): Int

    @IdRes
    abstract fun getIvAkdCompanyColorId(): Int

    /**
     * This block runs in the base constructor, so the subclass id getters must not read subclass
     * properties, which are not yet initialized at this point.
     */
    init {
        tvCompany = itemView.findViewById(getTvCompanyId())
        tvNetLot = itemView.findViewById(getTvNetLotId())
        tvNetPercent = itemView.findViewById(getTvNetPercentId())
        ivAkdCompanyColor = itemView.findViewById(getIvAkdCompanyColorId())
    }
}
