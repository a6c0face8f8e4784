/*
 * Shows a CMS content list. Once the view holder is ready, it connects the RecyclerView to the
 * subclass's adapter and registers a click listener. onCreate passes the fragment arguments to the
 * presenter, which needs them before it loads content. The presenter then calls the contract
 * methods here to toggle the loader and the title and to fill the adapter. A tap sends an
 * analytics request through the presenter and then passes the item to the view events.
 */
package com.belmenex.cmsuilibrary.views.cms

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.belmenex.cmsuilibrary.data.interface_.ICmsUiOnItemClickListener
import com.belmenex.cmsuilibrary.data.model.ContentResult
import com.belmenex.cmsuilibrary.views.cms.adapter.CmsUiAdapter
import com.belmenex.cmsuilibrary.views.cms.adapter.CmsUiAdapterViewHolder

abstract class CmsUiBusinessFragment<RM : CmsUiResourceManager, VH : CmsUiViewHolder, VC : CmsUiBusinessContract, BP : CmsUiBusinessPresenter<VC, RM>, VE : CmsUiViewEvent> :
    BusinessFragment<RM, VH, VC, BP, VE>(),
    CmsUiBusinessContract {

    /**
     * Supplied by the subclass. The same instance is set on the RecyclerView and given the click
     * listener, so it must already exist when onViewHolderReady runs.
     */
    protected abstract val adapter: CmsUiAdapter<out CmsUiAdapterViewHolder>

    override fun onViewHolderReady(viewHolder: VH) {
        viewHolder.rvCmsUi?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because, inside apply, adapter refers to the
            // RecyclerView's own property.
            adapter = this@CmsUiBusinessFragment.adapter
        }

        adapter.setListener(object : ICmsUiOnItemClickListener {
            override fun onItemClick(contentResult: ContentResult) {
                // The analytics request goes out first, with the content id passed through toInt()
                // and back to text; the tap then goes to viewEvents.
                businessPresenter.getAnalyticsData(contentResult.contentItem.contentID.toInt().toString())
                viewEvents.itemClick(contentResult)
            }
        })
    }

    override fun showRequestErrorMessage(alertModel: AlertModel) {
        viewEvents.showBusinessAlert(alertModel)
    }

    override fun setCategoryName(categoryName: String) {
        // Visibility is set again here because hideCategoryName may have made the title GONE.
        viewHolder.tvTitle?.visibility = View.VISIBLE
        viewHolder.tvTitle?.text = categoryName
    }

    override fun hideCategoryName() {
        viewHolder.tvTitle?.visibility = View.GONE
    }

    override fun showLoader() {
        viewHolder.mtxLoaderView?.showLoader()
    }

    override fun hideLoader() {
        viewHolder.mtxLoaderView?.hideLoader()
    }

    override fun setDataToAdapter(contentResultList: ArrayList<ContentResult>) {
        adapter.setData(contentResultList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate. With no arguments, the presenter's fields keep their
        // defaults, so its loadContent returns without making a request.
        businessPresenter.setValues(arguments)
    }
}
