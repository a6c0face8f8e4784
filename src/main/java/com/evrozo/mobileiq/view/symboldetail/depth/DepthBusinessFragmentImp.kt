/*
 * Connects the library's generic depth fragment to this app. It names the layout, presenter,
 * resource manager and view-holder classes the base class is typed on, and builds its adapter as a
 * DepthAdapterImp. The fragment also implements DepthViewContract itself, so the view contract it
 * hands out and the fragment are one object.
 */
package com.evrozo.mobileiq.view.symboldetail.depth

import com.evrozo.mobile.depthlibrary.depth.DepthAdapter
import com.evrozo.mobile.depthlibrary.depth.DepthAdapterViewHolder
import com.evrozo.mobile.depthlibrary.depth.DepthBusinessFragment
import com.evrozo.mobile.depthlibrary.depth.DepthEventView
import com.evrozo.mobile.depthlibrary.depth.DepthResourceManager
import com.evrozo.mobile.depthlibrary.depth.DepthViewContract
import com.evrozo.mobile.framework.helpers.NumberFormatHelper
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager
import com.evrozo.mobileiq.R
import mobile.matriksdata.com.business.BusinessContract

@BusinessContract
class DepthBusinessFragmentImp : DepthBusinessFragment<DepthResourceManagerImp, DepthBusinessViewHolderImp, DepthViewContract, DepthPresenterImp, DepthEventView>(), DepthViewContract {

    /**
     * Forwards every argument unchanged and in the same order to DepthAdapterImp. A new adapter is
     * made on each call.
     */
    override fun getDepthAdapter(visibleColumnCount: Int, columnOffset: Int, footerEnabled: Boolean, isFooterTimeVisible: Boolean, symbolName: String, numberFormatHelper: NumberFormatHelper, symbolManager: SymbolManager, resourceManager: DepthResourceManager)
            : DepthAdapter<out DepthAdapterViewHolder> {
        return DepthAdapterImp(visibleColumnCount, columnOffset, footerEnabled, isFooterTimeVisible, symbolName, numberFormatHelper, symbolManager, resourceManager)
    }

    /**
     * Returns this, because the fragment itself implements DepthViewContract.
     */
    override fun getViewContract(): DepthViewContract {
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.depth_view
    }

    /**
     * The presenter class must match the DepthPresenterImp type parameter, or this override would
     * not compile.
     */
    override fun getPresenterClass(): Class<DepthPresenterImp> {
        return DepthPresenterImp::class.java
    }


    override fun getResourceManagerClass(): Class<DepthResourceManagerImp> {
        return DepthResourceManagerImp::class.java
    }

    override fun getViewHolderClass(): Class<DepthBusinessViewHolderImp> {
        return DepthBusinessViewHolderImp::class.java
    }

    override fun showBusinessAlert(alertModel: AlertModel?) {

    }

}
