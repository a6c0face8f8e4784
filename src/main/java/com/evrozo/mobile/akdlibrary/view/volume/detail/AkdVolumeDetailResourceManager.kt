/*
 * Resource manager whose subclasses supply the label the presenter puts on the appended "other"
 * bid and ask rows.
 */
package com.evrozo.mobile.akdlibrary.view.volume.detail

import android.content.Context
import com.evrozo.mobile.framework.infrastructure.business.ResourceManager

abstract class AkdVolumeDetailResourceManager(context: Context) : ResourceManager(context) {
    abstract fun getOtherName () : String
}
