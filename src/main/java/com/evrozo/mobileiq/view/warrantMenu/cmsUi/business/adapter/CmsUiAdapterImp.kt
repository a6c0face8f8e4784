/*
 * Ties the library's CMS list adapter to this app. Rows use the cms_ui_item layout id, and each
 * row's view is wrapped in a CmsUiAdapterViewHolderImp.
 */
package com.evrozo.mobileiq.view.warrantMenu.cmsUi.business.adapter

import android.view.View
import com.evrozo.mobileiq.R
import com.belmenex.cmsuilibrary.views.cms.adapter.CmsUiAdapter

class CmsUiAdapterImp : CmsUiAdapter<CmsUiAdapterViewHolderImp>() {
    override fun createViewHolderForView(view: View): CmsUiAdapterViewHolderImp {
        return CmsUiAdapterViewHolderImp(view)
    }

    override fun getIdLayoutByView(): Int {
        return R.layout.cms_ui_item
    }
}
