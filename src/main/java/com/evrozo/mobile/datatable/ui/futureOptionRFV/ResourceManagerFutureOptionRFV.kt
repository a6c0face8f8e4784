/*
 * Supplies strings and attribute values that each screen variant resolves from its Context; shown
 * code reads only getAttrAsk and getAttrBid, for adapter settings.
 */
package com.evrozo.mobile.datatable.ui.futureOptionRFV

import android.content.Context
import com.evrozo.mobile.framework.infrastructure.business.ResourceManager

abstract class ResourceManagerFutureOptionRFV(context: Context) :
    ResourceManager(context) {
    abstract fun getStringOk(): String?
    abstract fun getStringWarning(): String?
    abstract fun getAttrAsk(): Int
    abstract fun getAttrBid(): Int
    abstract fun getStringNotFoundServer(): String?
}
