/*
 * Supplies the concrete parts that FragmentFutureOptionRFV needs for the raising/falling volume
 * list. These are its layout and the presenter, resource manager and view holder, which it hands
 * over as Class objects rather than instances. The class serves as its own view contract. Its
 * adapter is created on first access and reused afterwards, and business alerts sent to it are
 * ignored.
 */
package com.evrozo.mobileiq.view.bistlist.futureOptionRFV.business

import com.evrozo.mobile.datatable.ui.futureOptionRFV.ContractFutureOptionRFV
import com.evrozo.mobile.datatable.ui.futureOptionRFV.FragmentFutureOptionRFV
import com.evrozo.mobile.datatable.ui.futureOptionRFV.ViewEventFutureOptionRFV
import com.evrozo.mobile.datatable.ui.futureOptionRFV.adapter.AdapterFutureOptionRFV
import com.evrozo.mobile.datatable.ui.futureOptionRFV.adapter.ViewHolderAdapterFutureOptionRFV
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.mobileiq.R
import com.evrozo.mobileiq.view.bistlist.futureOptionRFV.business.adapter.FutureOptionRFVAdapterImp
import mobile.matriksdata.com.business.BusinessContract

@BusinessContract
class FutureOptionRFVFragmentImp : FragmentFutureOptionRFV<FutureOptionRFVResourceManagerImp, FutureOptionRFVViewHolderImp, ContractFutureOptionRFV,  FutureOptionRFVPresenterImp, ViewEventFutureOptionRFV>(),ContractFutureOptionRFV {

    private var adapter : FutureOptionRFVAdapterImp? = null

    override fun showBusinessAlert(alertModel: AlertModel?) {

    }

    /**
     * Creates the adapter on the first read so that every later read returns the same instance.
     * The !! holds because the field is assigned just above when it is null and is never cleared
     * in this class.
     */
    override val futureOptionAdapter: AdapterFutureOptionRFV<out ViewHolderAdapterFutureOptionRFV> get() {
        if (adapter == null) {
            adapter = FutureOptionRFVAdapterImp()
        }
        return adapter!!
    }

    /**
     * Returns this because the class itself implements ContractFutureOptionRFV.
     */
    override fun getViewContract(): ContractFutureOptionRFV {
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.future_option_rvf_view
    }

    override fun getPresenterClass(): Class<FutureOptionRFVPresenterImp> {
        return FutureOptionRFVPresenterImp::class.java
    }

    override fun getResourceManagerClass(): Class<FutureOptionRFVResourceManagerImp> {
        return FutureOptionRFVResourceManagerImp::class.java
    }

    override fun getViewHolderClass(): Class<FutureOptionRFVViewHolderImp> {
        return FutureOptionRFVViewHolderImp::class.java
    }

}
