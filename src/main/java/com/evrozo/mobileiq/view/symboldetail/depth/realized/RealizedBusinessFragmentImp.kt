/*
 * Assembles the realized-trades screen for the depth library's RealizedBusinessFragment. It names
 * the presenter, resource manager and view holder classes as Class objects, returns itself as the
 * view contract, and builds a RealizedAdapterImp on request. The generic arguments in the class
 * header must agree with the Class return types of the getters. Swapping one implementation
 * therefore means changing both the type parameter and the matching getter.
 */
package com.evrozo.mobileiq.view.symboldetail.depth.realized

import com.evrozo.mobile.depthlibrary.depthrealized.RealizedAdapter
import com.evrozo.mobile.depthlibrary.depthrealized.RealizedAdapterViewHolder
import com.evrozo.mobile.depthlibrary.depthrealized.RealizedBusinessFragment
import com.evrozo.mobile.depthlibrary.depthrealized.RealizedEventView
import com.evrozo.mobile.depthlibrary.depthrealized.RealizedResourceManager
import com.evrozo.mobile.depthlibrary.depthrealized.RealizedViewContract
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty
import com.evrozo.mobileiq.R

import mobile.matriksdata.com.business.BusinessContract

@BusinessContract
class RealizedBusinessFragmentImp : RealizedBusinessFragment<RealizedResourceManagerImp, RealizedBusinessViewHolderImp, RealizedViewContract, RealizedPresenterImp, RealizedEventView>(), RealizedViewContract {
    override fun showBusinessAlert(alertModel: AlertModel?) {
    }

    /**
     * The fragment both extends the library fragment and implements RealizedViewContract, so it is
     * its own contract.
     */
    override fun getViewContract(): RealizedViewContract {
       return this
    }

    /**
     * These getters return Class objects, not instances.
     */
    override fun getPresenterClass(): Class<RealizedPresenterImp> {
      return RealizedPresenterImp::class.java
    }

    override fun getResourceManagerClass(): Class<RealizedResourceManagerImp> {
       return RealizedResourceManagerImp::class.java
    }

    override fun getViewHolderClass(): Class<RealizedBusinessViewHolderImp> {
       return RealizedBusinessViewHolderImp::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.realized_orders_view
    }

    /**
     * All four parameters pass straight through to the adapter. The out projection on the return
     * type lets the concrete RealizedAdapterImp be returned where RealizedAdapter<out
     * RealizedAdapterViewHolder> is declared.
     */
    override fun getRealizedAdapter(visibleColumnCount: Int, columnOffset: Int, selectedLanguageProperty: SelectedLanguageProperty, realizedResourceManager: RealizedResourceManager): RealizedAdapter<out RealizedAdapterViewHolder> {
        return RealizedAdapterImp(visibleColumnCount, columnOffset, selectedLanguageProperty, realizedResourceManager)
    }
}
