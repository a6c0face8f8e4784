/*
 * Supplies the text the presenter shows after the settings are saved successfully.
 */
package com.evrozo.mobile.mtxtradeui.view.viopnotificationsettings

import android.content.Context
import com.evrozo.mobile.framework.infrastructure.business.ResourceManager

abstract class ViopSettingsResourceManager(context: Context) : ResourceManager(context) {

    abstract val successMessage: String
}
