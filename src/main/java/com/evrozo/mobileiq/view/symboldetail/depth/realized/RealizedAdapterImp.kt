/*
 * Connects this app's realized-trades row layout and view holder to the depth library's
 * RealizedAdapter. The constructor passes all four arguments unchanged to the base class. The two
 * overrides name the row layout and wrap a given row view in RealizedAdapterViewHolderImp.
 */
package com.evrozo.mobileiq.view.symboldetail.depth.realized

import android.view.View

import com.evrozo.mobile.depthlibrary.depthrealized.RealizedAdapter
import com.evrozo.mobile.depthlibrary.depthrealized.RealizedAdapterViewHolder
import com.evrozo.mobile.depthlibrary.depthrealized.RealizedResourceManager
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty
import com.evrozo.mobileiq.R

class RealizedAdapterImp : RealizedAdapter<RealizedAdapterViewHolder> {
    constructor(visibleColumnCount: Int, columnOffset: Int, selectedLanguageProperty: SelectedLanguageProperty, realizedResourceManager: RealizedResourceManager) : super(visibleColumnCount, columnOffset, selectedLanguageProperty, realizedResourceManager)

    override fun getDefaultLayoutViewId(): Int {
       return R.layout.depth_realized_item
    }

    /**
     * Each call creates a new RealizedAdapterViewHolderImp, so row cell ids always come from that
     * class.
     */
    override fun createViewHolderForView(view: View): RealizedAdapterViewHolder {
        return RealizedAdapterViewHolderImp(view)
    }
}
