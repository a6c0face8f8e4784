/*
 * Gives the library's CMS list view holder the ids of the list, its title and the loader view in
 * this app's cms_ui_view layout.
 */
package com.evrozo.mobileiq.view.warrantMenu.cmsUi.business

import com.evrozo.mobileiq.R
import com.belmenex.cmsuilibrary.views.cms.CmsUiViewHolder

class CmsUiViewHolderImp : CmsUiViewHolder() {
    override fun getRvCmsUiId(): Int {
        return R.id.rvCmsContentItem
    }

    override fun getTvTitleId(): Int {
        return R.id.tvCmsViewTitle
    }

    override fun getMtxLoaderViewId(): Int {
        return R.id.loaderView
    }
}
