/*
 * Supplies the realized-trades screen with theme colors for bid, ask and plain row text, plus a
 * portrait flag. All of them are read from the context passed to the base constructor.
 */
package com.evrozo.mobileiq.view.symboldetail.depth.realized

import android.content.Context

import com.evrozo.mobile.depthlibrary.depthrealized.RealizedResourceManager
import com.evrozo.mobile.framework.util.ViewUtil
import com.evrozo.mobileiq.R

class RealizedResourceManagerImp : RealizedResourceManager{
    constructor(context: Context) : super(context)

    /**
     * Each call resolves the attribute again through ViewUtil.getAttributeColor, and nothing is
     * cached.
     */
    override fun realizedDefaultBidColor(): Int {
        return ViewUtil.getAttributeColor(context, R.attr.bid)
    }

    override fun realizedDefaultAskColor(): Int {
        return ViewUtil.getAttributeColor(context, R.attr.ask)
    }

    override fun realizedDefaultTextColor(): Int {
        return ViewUtil.getAttributeColor(context, R.attr.table_row_font)
    }

    /**
     * Reads the boolean resource R.bool.portrait, not the current configuration. A null context
     * throws at the !!.
     */
    override fun isPortrait(): Boolean {
        return context?.resources!!.getBoolean(R.bool.portrait)
    }
}
