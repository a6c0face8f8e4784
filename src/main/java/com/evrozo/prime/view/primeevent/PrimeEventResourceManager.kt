/*
 * Abstract source of the prime events screen's strings; the presenter shows primeLicenceNotFound
 * when the licence check fails.
 */
package com.evrozo.prime.view.primeevent

import android.content.Context
import com.evrozo.mobile.framework.infrastructure.business.ResourceManager

abstract class PrimeEventResourceManager(context: Context) : ResourceManager(context) {
    abstract val errorAlertTitle: String
    abstract val primeLicenceNotFound: String
}
