/*
 * Singleton alert listener that ignores which button was pressed and only writes a fixed
 * error-level log line with an empty tag.
 */
package com.belmenex.mtxcapitalincreaselibrary.view

import android.util.Log
import com.evrozo.mobile.framework.ui.model.alert.AlertButtonType
import com.evrozo.mobile.framework.ui.model.alert.AlertListener

internal object LogAlertListener : AlertListener {
    override fun onAlertButtonClicked(type: AlertButtonType?) {
        Log.e("", "positiveButton")
    }
}
