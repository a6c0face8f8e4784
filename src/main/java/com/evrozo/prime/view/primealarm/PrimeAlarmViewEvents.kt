/*
 * Declares view events for asking about deletion, showing a delete result alert, and moving to
 * symbol selection.
 */
package com.evrozo.prime.view.primealarm

import com.evrozo.mobile.framework.infrastructure.business.ViewEvents
import com.evrozo.mobile.framework.ui.model.alert.AlertModel

interface PrimeAlarmViewEvents : ViewEvents {
    fun showDeleteMessageQuestion()
    fun showDeleteMessageResult(alertModel: AlertModel)
    fun navigateToSymbolSelection()
}
