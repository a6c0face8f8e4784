/*
 * Supplies the app-specific parts that the library's generic CMS list business fragment needs: the
 * layout id, the presenter, resource manager and view holder classes, and the list adapter. The
 * base class gets these through the overridden getters. This class also returns itself as the view
 * contract, so it is the object the presenter talks back to.
 */
package com.evrozo.mobileiq.view.warrantMenu.cmsUi.business

import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.mobileiq.R
import com.evrozo.mobileiq.view.warrantMenu.cmsUi.business.adapter.CmsUiAdapterImp
import com.belmenex.cmsuilibrary.views.cms.CmsUiBusinessContract
import com.belmenex.cmsuilibrary.views.cms.CmsUiBusinessFragment
import com.belmenex.cmsuilibrary.views.cms.CmsUiViewEvent
import com.belmenex.cmsuilibrary.views.cms.adapter.CmsUiAdapter
import com.belmenex.cmsuilibrary.views.cms.adapter.CmsUiAdapterViewHolder
import mobile.matriksdata.com.business.BusinessContract

@BusinessContract
class CmsUiBusinessFragmentImp : CmsUiBusinessFragment<CmsUiResourceManagerImp, CmsUiViewHolderImp, CmsUiBusinessContract, CmsUiBusinessPresenterImp, CmsUiViewEvent>(),CmsUiBusinessContract {

    private var cmsAdapter:CmsUiAdapterImp? = null


    override fun getLayoutId(): Int {
        return R.layout.cms_ui_view
    }

    /**
     * The adapter is built on the first read and kept in cmsAdapter, so every later read returns
     * the same instance. The cast is needed because a mutable property cannot be smart-cast; it
     * cannot fail once the field has been set.
     */
    override val adapter: CmsUiAdapter<out CmsUiAdapterViewHolder> get() {
        if(cmsAdapter==null) cmsAdapter = CmsUiAdapterImp()
        return cmsAdapter as CmsUiAdapterImp
    }

    override fun getViewContract(): CmsUiBusinessContract {
        return this
    }

    override fun getPresenterClass(): Class<CmsUiBusinessPresenterImp> {
        return CmsUiBusinessPresenterImp::class.java
    }

    override fun getResourceManagerClass(): Class<CmsUiResourceManagerImp> {
        return CmsUiResourceManagerImp::class.java
    }

    override fun getViewHolderClass(): Class<CmsUiViewHolderImp> {
        return CmsUiViewHolderImp::class.java
    }

    override fun showBusinessAlert(alertModel: AlertModel?) {
    }
}
