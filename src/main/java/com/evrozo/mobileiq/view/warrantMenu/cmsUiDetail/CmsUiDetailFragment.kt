/*
 * Hosts the detail screen for one CMS content item. onCreate reads a ContentResult from its
 * arguments under the key that getOpeningBundle writes, and shows the item's content name as the
 * title. It then places CmsUiDetailBusinessFragmentImp in R.id.container and registers itself as
 * that fragment's view-event receiver. Alerts from that fragment come back through
 * showBusinessAlert and are shown as an error dialog.
 */
package com.evrozo.mobileiq.view.warrantMenu.cmsUiDetail

import android.content.DialogInterface
import android.os.Bundle
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.mobileiq.R
import com.evrozo.mobileiq.helpers.DialogHelpers
import com.evrozo.mobileiq.infrastructure.app.BaseFragment
import com.evrozo.mobileiq.view.warrantMenu.cmsUiDetail.business.CmsUiDetailBusinessFragmentImp
import com.belmenex.cmsuilibrary.data.model.ContentResult
import com.belmenex.cmsuilibrary.views.detail.CmsUiDetailViewEvent

class CmsUiDetailFragment : BaseFragment(),CmsUiDetailViewEvent {

    override fun getLayoutId(): Int {
        return R.layout.cms_container_main
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one in getOpeningBundle. If the arguments or the key are missing,
        // the value is null and the title is left unchanged.
        val contentResult = arguments?.getSerializable("NEWCONTENTRESULT") as ContentResult?
        if(contentResult != null)setTitle(contentResult.contentItem.contentName)
        // The same arguments bundle is passed on, so the business fragment receives the
        // ContentResult too. The cast to the concrete type makes setViewEvents available.
        val bf = businessFragmentManager.initBusinessFragment(R.id.container, CmsUiDetailBusinessFragmentImp::class.java, "CmsUiDetailBusinessFragmentImp", arguments) as CmsUiDetailBusinessFragmentImp
        // This must run before any alert is raised, because the business fragment forwards its
        // alerts to whatever is registered here.
        bf.setViewEvents(this)
    }

    override fun setTitle(title: String?) {
        super.setTitle(title)

    }

    override fun onPresenterAttached(retainedInstance: Boolean) {

    }

    override fun onPresenterDetached() {

    }

    override fun onViewAttached(retainedInstance: Boolean, hasBeenDetached: Boolean) {

    }

    override fun onViewDetached() {

    }

    override fun showBusinessAlert(alertModel: AlertModel?): Boolean {
        // The dialog shows the alert's message, and its button only dismisses it.
        DialogHelpers.showErrorDialog(context,alertModel!!.message){ dialog: DialogInterface, which: Int -> dialog.dismiss() }
        return true
    }


    companion object{
        /**
         * Builds the arguments for this fragment, storing the ContentResult as a Serializable
         * under the key onCreate reads back.
         */
        fun getOpeningBundle(contentResult: ContentResult): Bundle{
            val bundle = Bundle()
            bundle.putSerializable("NEWCONTENTRESULT",contentResult)
            return bundle
        }
    }

}
