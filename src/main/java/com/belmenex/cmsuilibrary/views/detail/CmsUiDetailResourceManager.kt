/*
 * Abstract string source whose warning title and PDF error message fill the presenter's download
 * error alert.
 */
package com.belmenex.cmsuilibrary.views.detail

import android.content.Context
import com.evrozo.mobile.framework.infrastructure.business.ResourceManager

abstract class CmsUiDetailResourceManager(context: Context) : ResourceManager(context) {

    abstract val stringOk: String?

    abstract val stringWarning: String?

    abstract val PDFError: String?

}
