/*
 * Tells the library's CMS row view holder the id of the view in cms_ui_item that shows a row's
 * description.
 */
package com.evrozo.mobileiq.view.warrantMenu.cmsUi.business.adapter

import android.view.View
import com.evrozo.mobileiq.R
import com.belmenex.cmsuilibrary.views.cms.adapter.CmsUiAdapterViewHolder

class CmsUiAdapterViewHolderImp(view: View) : CmsUiAdapterViewHolder(view) {
    override fun getTvDescription(): Int {
        return R.id.tvDesc
    }
}
