/*
 * Resolves and holds the widgets of a document detail screen. Subclasses supply the layout ids
 * through the abstract getters. findViews looks each id up once in the inflated view, and the
 * plain accessors return the cached references. A reference stays null until findViews has run, or
 * when its id is not found in the layout.
 */
package com.belmenex.cmsuilibrary.views.detail

import android.view.View
import android.webkit.WebView
import androidx.annotation.IdRes
import androidx.core.widget.NestedScrollView
import com.github.barteksc.pdfviewer.PDFView
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder
import com.evrozo.mobile.uiframework.widgets.MtxTextView

abstract class CmsUiDetailViewHolder : BusinessFragmentViewHolder() {

    private var pdfViewWidget: PDFView? = null

    private var titleTextView: MtxTextView? = null
    private var descriptionTextView: MtxTextView? = null
    private var scrollContainer: NestedScrollView? = null
    private var documentWebView: WebView? = null

    @IdRes
    abstract fun getPdfView() : Int
    @IdRes
    abstract fun getTvTitle() : Int
    @IdRes
    abstract fun getTvDescription() : Int
    @IdRes
    abstract fun getNscScrollView() : Int
    @IdRes
    abstract fun getWvSeeDocument() : Int

    /**
     * A null itemView sets all five fields to null rather than leaving earlier references in
     * place, so calling this again with null clears the cache.
     */
    override fun findViews(itemView: View?) {
        pdfViewWidget = itemView?.findViewById(getPdfView())
        titleTextView = itemView?.findViewById(getTvTitle())
        descriptionTextView = itemView?.findViewById(getTvDescription())
        scrollContainer = itemView?.findViewById(getNscScrollView())
        documentWebView = itemView?.findViewById(getWvSeeDocument())
    }

    fun nscScrollView() = scrollContainer
    fun pdfView() = pdfViewWidget
    fun tvDescription() = descriptionTextView
    fun tvTitle() = titleTextView
    fun wvSeeDocument() = documentWebView
}
