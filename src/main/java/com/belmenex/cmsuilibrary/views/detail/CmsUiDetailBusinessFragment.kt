/*
 * Base detail screen that implements the contract on top of the holder's views. onCreate hands the
 * fragment arguments to the presenter, which later decides which show method to call. The show
 * methods set the visibility of the scroll, web and PDF views for one source type, and loadPDF
 * later fills the PDF view with downloaded bytes. Errors go to the business alert through the view
 * events.
 */
package com.belmenex.cmsuilibrary.views.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment
import com.evrozo.mobile.framework.ui.model.alert.AlertModel

abstract class CmsUiDetailBusinessFragment<RM : CmsUiDetailResourceManager, VH : CmsUiDetailViewHolder, VC : CmsUiDetailBusinessContract,
        BP : CmsUiDetailBusinessPresenter<VC, RM>, VE : CmsUiDetailViewEvent> :
    BusinessFragment<RM, VH, VC, BP, VE>(), CmsUiDetailBusinessContract {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stores the content from the arguments in the presenter, whose attach hook reads it on
        // the first attach.
        presenter.setValues(arguments)
    }

    override fun setDocumentViewSettings() {
        viewHolder.wvSeeDocument()?.apply {
            settings.setSupportZoom(true)
            settings.builtInZoomControls = true
        }
    }

    override fun setContentTitle(contentTitle: String) {
        viewHolder.tvTitle()?.text = contentTitle
    }

    override fun onViewHolderReady(viewHolder: VH) {

    }

    override fun loadPDF(readBytes: ByteArray) {
        // Does nothing when the holder has no PDF view; otherwise the downloaded bytes are handed
        // to it and loaded.
        viewHolder.pdfView()?.fromBytes(readBytes)?.load()
    }

    override fun showSourceTypeHtml(valueBase64: String) {
        viewHolder.nscScrollView()?.visibility = View.GONE
        viewHolder.wvSeeDocument()?.visibility = View.VISIBLE
        // The data is base64 text, so the third argument makes the web view decode it before
        // rendering it as UTF-8 HTML.
        viewHolder.wvSeeDocument()?.loadData(valueBase64, "text/html; charset=utf-8", "base64")
    }

    override fun showSourceTypeFolder() {
        viewHolder.nscScrollView()?.visibility = View.GONE
        viewHolder.wvSeeDocument()?.visibility = View.GONE
        viewHolder.pdfView()?.visibility = View.VISIBLE
    }

    override fun titleVisibility(visibility: Int) {
        viewHolder.tvTitle()?.visibility = visibility
    }

    override fun showPDFErrorMessage(alertModel: AlertModel) {
        viewEvents.showBusinessAlert(alertModel)
    }

    override fun showSourceTypeText(baseURL: String) {
        viewHolder.nscScrollView()?.visibility = View.VISIBLE
        viewHolder.wvSeeDocument()?.visibility = View.GONE
        viewHolder.pdfView()?.visibility = View.GONE
        // Text content is shown as plain text in the description view inside the scroll view.
        viewHolder.tvDescription()?.text = baseURL
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun showSourceTypeURLWithDocumentView(baseURL: String) {
        viewHolder.nscScrollView()?.visibility = View.GONE
        viewHolder.pdfView()?.visibility = View.GONE
        viewHolder.wvSeeDocument()?.visibility = View.VISIBLE
        // Scripts are enabled only on this path, just before the page loads.
        viewHolder.wvSeeDocument()?.settings?.javaScriptEnabled = true
        viewHolder.wvSeeDocument()?.loadUrl(baseURL)
    }

    override fun showSourceTypeURL() {
        viewHolder.nscScrollView()?.visibility = View.GONE
        viewHolder.pdfView()?.visibility = View.VISIBLE
        viewHolder.wvSeeDocument()?.visibility = View.GONE
    }
}
