/*
 * Abstract holder that binds a loader, a title text and a list view from a fragment's root view,
 * with subclasses supplying the three view ids through the abstract getters.
 */
package com.belmenex.cmsuilibrary.views.cms

import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView
import com.evrozo.mobile.uiframework.widgets.MtxTextView

@SuppressLint("ResourceType")
abstract class CmsUiViewHolder : BusinessFragmentViewHolder() {
    /**
     * Each of these three fields stays null until findViews runs, and also stays null when the
     * view passed in is null or lacks the id.
     */
    var mtxLoaderView: MtxLoaderView? = null
    var tvTitle: MtxTextView? = null
    var rvCmsUi: RecyclerView? = null

    @IdRes
    public abstract fun getRvCmsUiId(): Int

    @IdRes
    public abstract fun getTvTitleId(): Int

    @IdRes
    public abstract fun getMtxLoaderViewId(): Int

    @SuppressLint("ResourceAsColor")
    override fun findViews(view: View?) {
        mtxLoaderView = view?.findViewById(getMtxLoaderViewId())
        tvTitle = view?.findViewById(getTvTitleId())
        rvCmsUi = view?.findViewById(getRvCmsUiId())
    }


}
