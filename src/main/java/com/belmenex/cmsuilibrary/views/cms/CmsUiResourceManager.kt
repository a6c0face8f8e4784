/*
 * Declares the strings the presenter needs for alerts; subclasses supply them, and each may return
 * null.
 */
package com.belmenex.cmsuilibrary.views.cms

import android.content.Context

import com.evrozo.mobile.framework.infrastructure.business.ResourceManager

abstract class CmsUiResourceManager(context: Context) : ResourceManager(context) {

    abstract fun getStringNotFoundServer(): String?

    abstract fun getStringWarning(): String?

    abstract fun getStringOk(): String?
}
