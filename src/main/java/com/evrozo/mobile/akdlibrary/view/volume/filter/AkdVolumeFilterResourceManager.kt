/*
 * Declares the display strings a subclass must supply for the filter's sort modes (bid-ask, net,
 * total) and service kinds (stock, option, future).
 */
package com.evrozo.mobile.akdlibrary.view.volume.filter

import android.content.Context
import com.evrozo.mobile.framework.infrastructure.business.ResourceManager

abstract class AkdVolumeFilterResourceManager(context: Context) : ResourceManager(context) {

    abstract val bidAskSortName: String

    abstract val netSortName: String

    abstract val totalSortName: String

    abstract val stockName: String

    abstract val optionName: String

    abstract val futureName: String
}
