/*
 * Holds the filter screen's views: three selector rows, each a clickable view with a text label,
 * plus add and cancel buttons. Subclasses supply the layout ids through the abstract id
 * properties, and findViews resolves each one against the root view. Every field stays null until
 * findViews runs, and remains null when itemView is null or the id is absent from it.
 */
package com.evrozo.mobile.akdlibrary.view.volume.filter

import android.view.View
import androidx.annotation.IdRes
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class AkdVolumeFilterFragmentViewHolder : BusinessFragmentViewHolder() {

    var btnDateSelect: View? = null
    var btnCompanyCountSelect: View? = null
    var btnSymbolTypeSelect: View? = null

    /**
     * These ids must point at MtxTextView widgets in the layout, since the lookup result is
     * assigned as that type.
     */
    var btnFilterAdd: MtxTextView? = null
    var btnFilterCancel: MtxTextView? = null

    var tvDateSelect: MtxTextView? = null
    var tvCompanyCountSelect: MtxTextView? = null
    var tvSymbolTypeSelect: MtxTextView? = null

    /**
     * Each id must exist inside the view passed to findViews.
     */
    @get:IdRes
    abstract val btnDateSelectId: Int

    @get:IdRes
    abstract val tvDateSelectId: Int

    @get:IdRes
    abstract val btnSymbolTypeSelectId: Int

    @get:IdRes
    abstract val tvSymbolTypeSelectId: Int

    @get:IdRes
    abstract val btnCompanyCountSelectId: Int

    @get:IdRes
    abstract val tvCompanyCountSelectId: Int

    @get:IdRes
    abstract val btnFilterAddId: Int

    @get:IdRes
    abstract val btnFilterCancelId: Int

    override fun findViews(itemView: View?) {

        btnFilterAdd = itemView?.findViewById(btnFilterAddId)
        btnFilterCancel = itemView?.findViewById(btnFilterCancelId)

        btnDateSelect = itemView?.findViewById(btnDateSelectId)
        tvDateSelect = itemView?.findViewById(tvDateSelectId)

        btnSymbolTypeSelect = itemView?.findViewById(btnSymbolTypeSelectId)
        tvSymbolTypeSelect = itemView?.findViewById(tvSymbolTypeSelectId)

        btnCompanyCountSelect = itemView?.findViewById(btnCompanyCountSelectId)
        tvCompanyCountSelect = itemView?.findViewById(tvCompanyCountSelectId)
    }
}
