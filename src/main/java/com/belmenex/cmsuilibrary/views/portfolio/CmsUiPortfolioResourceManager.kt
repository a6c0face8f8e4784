/*
 * Declares the warning title and server-error text that subclasses supply for the portfolio
 * presenter's error alert.
 */
package com.belmenex.cmsuilibrary.views.portfolio

import android.content.Context
import com.evrozo.mobile.framework.infrastructure.business.ResourceManager

abstract class CmsUiPortfolioResourceManager(context: Context) : ResourceManager(context) {
    abstract fun getStringWarning(): String?
    abstract fun getStringNotFoundServer(): String?
}
