/*
 * Supplies the app-specific parts of the library depth adapter: the row and footer layouts, the
 * view-holder type and a footer click state that is always false. Every constructor argument goes
 * straight up to the library adapter.
 */
package com.evrozo.mobileiq.view.symboldetail.depth

import android.view.View
import com.evrozo.mobile.depthlibrary.depth.DepthAdapter
import com.evrozo.mobile.depthlibrary.depth.DepthAdapterViewHolder
import com.evrozo.mobile.depthlibrary.depth.DepthResourceManager
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager
import com.evrozo.mobileiq.R

/**
 * The superclass takes symbolManager before numberFormatHelper, the reverse of this constructor's
 * order, so callers must follow the order declared here.
 */
class DepthAdapterImp(visibleColumnCount: Int
                      , columnOffset: Int
                      , footerEnabled: Boolean
                      , isFooterTimeVisible: Boolean
                      , symbolName: String
                      , numberFormatHelper: NumberFormatHelper
                      , symbolManager: SymbolManager
                      , resourceManager: DepthResourceManager
) : DepthAdapter<DepthAdapterViewHolder>(visibleColumnCount, columnOffset, footerEnabled, isFooterTimeVisible, symbolName, symbolManager, numberFormatHelper, resourceManager) {

    /**
     * Each call wraps the given view in a new DepthAdapterViewHolderImp.
     */
    override fun createViewHolderForView(view: View): DepthAdapterViewHolder {
        return DepthAdapterViewHolderImp(view)
    }

    override val rowViewId: Int get() {
        return R.layout.depth_item
    }

    override val footerViewId: Int get() {
        return R.layout.depth_footer
    }

    override fun isFooterClickState(): Boolean {
        return false
    }
}
