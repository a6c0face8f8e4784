/*
 * Supplies the depth library with this app's resources: the hour column text and the theme
 * attribute used for flashing columns.
 */
package com.evrozo.mobileiq.view.symboldetail.depth

import android.content.Context

import com.evrozo.mobile.depthlibrary.depth.DepthResourceManager
import com.evrozo.mobileiq.R

class DepthResourceManagerImp(context: Context) : DepthResourceManager(context) {
    override val adapterHourText: String get() = getString(R.string.str_depth_hour)

    /**
     * Returns the attribute id, not a resolved color value.
     */
    override val columnFlashColor: Int get() = R.attr.flash_bid
}
