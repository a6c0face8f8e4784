/*
 * Provides the detail resource manager's texts (a PDF error message, a warning title and an OK
 * label) from this app's string resources. Each getter reads its resource again on every access.
 */
package com.evrozo.mobileiq.view.warrantMenu.cmsUiDetail.business

import android.content.Context
import com.evrozo.mobileiq.R
import com.belmenex.cmsuilibrary.views.detail.CmsUiDetailResourceManager

class CmsUiDetailResourceManagerImp(contex: Context) : CmsUiDetailResourceManager(contex) {
    override val PDFError: String get() {
        return getString(R.string.strErrorPdf)
    }

    override val stringWarning: String get() {
        return getString(R.string.strWarning)
    }

    override val stringOk: String get() {
        return getString(R.string.ok)
    }

}
