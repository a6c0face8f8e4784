/*
 * Points the library's detail view holder at views in this app's detail layout: the title and
 * description text views, a web view and a PDF view for the document, and the scroll container
 * with id nscDetailDesc.
 */
package com.evrozo.mobileiq.view.warrantMenu.cmsUiDetail.business

import com.evrozo.mobileiq.R
import com.belmenex.cmsuilibrary.views.detail.CmsUiDetailViewHolder

class CmsUiDetailViewHolderImp : CmsUiDetailViewHolder() {
    override fun getTvTitle(): Int {
        return R.id.tvCmsDetailViewTitle
    }

    override fun getTvDescription(): Int {
        return R.id.tvDetailDesc
    }

    override fun getWvSeeDocument(): Int {
        return R.id.wvSeeDocument
    }

    override fun getNscScrollView(): Int {
        return R.id.nscDetailDesc
    }

    override fun getPdfView(): Int {
        return R.id.pdfView
    }


}
