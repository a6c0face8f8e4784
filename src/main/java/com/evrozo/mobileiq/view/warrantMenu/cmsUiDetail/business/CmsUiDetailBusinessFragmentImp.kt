/*
 * Configures the library's CMS detail business fragment with the detail layout and the presenter,
 * resource manager and view holder classes, and returns itself as the view contract. It does not
 * show alerts itself. It passes them to viewEvents, which CmsUiDetailFragment sets to itself right
 * after creating this fragment, so the host decides how an alert is shown.
 */
package com.evrozo.mobileiq.view.warrantMenu.cmsUiDetail.business

import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.mobileiq.R
import com.belmenex.cmsuilibrary.views.detail.CmsUiDetailBusinessContract
import com.belmenex.cmsuilibrary.views.detail.CmsUiDetailBusinessFragment
import com.belmenex.cmsuilibrary.views.detail.CmsUiDetailViewEvent
import mobile.matriksdata.com.business.BusinessContract

@BusinessContract
class CmsUiDetailBusinessFragmentImp : CmsUiDetailBusinessFragment<CmsUiDetailResourceManagerImp, CmsUiDetailViewHolderImp, CmsUiDetailBusinessContract, CmsUiDetailBusinessPresenterImp, CmsUiDetailViewEvent>(),CmsUiDetailBusinessContract{
    override fun getViewContract(): CmsUiDetailBusinessContract {
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.cms_ui_detail_view
    }

    override fun showBusinessAlert(alertModel: AlertModel?) {
        // This relies on setViewEvents having been called by the host before any alert arrives.
        viewEvents.showBusinessAlert(alertModel)
    }


    override fun getPresenterClass(): Class<CmsUiDetailBusinessPresenterImp> {
        return CmsUiDetailBusinessPresenterImp::class.java
    }

    override fun getResourceManagerClass(): Class<CmsUiDetailResourceManagerImp> {
        return CmsUiDetailResourceManagerImp::class.java
    }

    override fun getViewHolderClass(): Class<CmsUiDetailViewHolderImp> {
        return CmsUiDetailViewHolderImp::class.java
    }
}
