/*
 * View-side calls the detail presenter makes: one show method per content source type switches
 * which viewer is visible, plus title, PDF loading, zoom settings and error alert calls.
 */
package com.belmenex.cmsuilibrary.views.detail

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract
import com.evrozo.mobile.framework.ui.model.alert.AlertModel

interface CmsUiDetailBusinessContract : BusinessFragmentContract {
    fun setDocumentViewSettings()
    fun setContentTitle(contentTitle: String)
    fun showSourceTypeHtml(valueBase64: String)
    fun showSourceTypeFolder()
    fun loadPDF(readBytes: ByteArray)
    fun showSourceTypeText(baseURL: String)
    fun titleVisibility(visibility: Int)
    fun showPDFErrorMessage(alertModel: AlertModel)
    fun showSourceTypeURLWithDocumentView(baseURL: String)
    fun showSourceTypeURL()
}
