package com.evrozo.mobileiq.view.symboldetail.depth

import android.content.Context

import com.evrozo.mobile.depthlibrary.depth.DepthResourceManager
import com.evrozo.mobileiq.R

class DepthResourceManagerImp(context: Context) : DepthResourceManager(context) {
    override fun getAdapterHourText(): String = getString2(R.string.str_depth_hour)

    /**
     * Returns the attribute id, not a resolved color; the caller resolves it against the theme.
     */
    override fun getColumnFlashColor(): Int = R.attr.flash_bid
}
