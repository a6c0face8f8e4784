/*
 * Singleton listener attached to error alerts; any button click only writes an error-level log
 * entry with an empty tag.
 */
package com.evrozo.mobile.returncomparisonlib.view

import android.util.Log
import com.evrozo.mobile.framework.ui.model.alert.AlertButtonType
import com.evrozo.mobile.framework.ui.model.alert.AlertListener

internal object ErrorAlertListener :
    AlertListener {
    override fun onAlertButtonClicked(alertButtonType: AlertButtonType?) {
        Log.e("", "positiveButton")
    }

}
