/*
 * Declares localized strings as abstract properties that subclasses provide from a Context. The
 * presenter reads the error title, the add and delete failure messages, and the delete-all result
 * prefix.
 */
package com.evrozo.prime.view.primealarm

import android.content.Context
import com.evrozo.mobile.framework.infrastructure.business.ResourceManager

abstract class PrimeAlarmResourceManager(context: Context) : ResourceManager(context) {
    abstract val errorAlertTitle: String
    abstract val primeAddAlarmFailedMessage: String
    abstract val primeDeleteAlarmFailedMessage: String
    abstract val primeAlarmDescriptionFormat: String
    abstract val deleteAllAlarmMessage: String
    abstract val deletedAllAlarmResultMessage: String
    abstract val symbolNotSelectedMessage: String
}
