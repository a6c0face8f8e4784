/*
 * Plugs the shared company card screen into this app. The base fragment receives Class objects for
 * its presenter, resource manager and view holder, the view_company_card layout, and this fragment
 * itself as the view contract. Both list adapters are created on first read and then cached, so
 * every later read returns the same instance.
 */
package com.evrozo.mobileiq.view.symboldetail.companyCard

import android.widget.Toast

import com.evrozo.companycard.adapter.PartnersAdapter
import com.evrozo.companycard.adapter.PartnersAdapterViewHolder
import com.evrozo.companycard.adapter.PositionAdapter
import com.evrozo.companycard.adapter.PositionAdapterViewHolder
import com.evrozo.companycard.view.CompanyCardBusinessFragment
import com.evrozo.companycard.view.CompanyCardViewContract
import com.evrozo.companycard.view.CompanyCardViewEvents
import com.evrozo.mobile.framework.ui.model.alert.AlertModel
import com.evrozo.mobileiq.R

import mobile.matriksdata.com.business.BusinessContract

@BusinessContract
class CompanyCardBusinessFragmentImp : CompanyCardBusinessFragment<CompanyCardResourceManagerImp,CompanyCardBusinessViewHolderImp,
        CompanyCardViewContract, CompanyCardPresenterImp, CompanyCardViewEvents>(), CompanyCardViewContract {

    override fun getPresenterClass(): Class<CompanyCardPresenterImp> = CompanyCardPresenterImp::class.java

    /**
     * Returns this very fragment, which implements CompanyCardViewContract in its own declaration.
     */
    override fun getViewContract(): CompanyCardViewContract = this

    override fun getLayoutId(): Int = R.layout.view_company_card

    override fun getResourceManagerClass(): Class<CompanyCardResourceManagerImp> = CompanyCardResourceManagerImp::class.java

    override fun getViewHolderClass(): Class<CompanyCardBusinessViewHolderImp> = CompanyCardBusinessViewHolderImp::class.java

    private var partnersAdapterImp: PartnersAdapterImp?=null

    /**
     * Built on first read with the inherited numberFormatHelper, then cached in
     * partnersAdapterImp; the !! holds because a null field was assigned just above.
     */
    override val partnersAdapter: PartnersAdapter<out PartnersAdapterViewHolder> get() {
        if (partnersAdapterImp==null)
            partnersAdapterImp = PartnersAdapterImp(numberFormatHelper)
        return partnersAdapterImp!!
    }

    private var positionAdapterImp: PositionAdapterImp?=null

    /**
     * Same lazy pattern as partnersAdapter, caching a PositionAdapterImp in positionAdapterImp.
     */
    override val positionAdapter: PositionAdapter<out PositionAdapterViewHolder> get() {
        if (positionAdapterImp==null)
            positionAdapterImp = PositionAdapterImp(numberFormatHelper)
        return positionAdapterImp!!
    }

    /**
     * Only the alert message is shown, as a Toast.LENGTH_SHORT toast; nothing else from the
     * AlertModel is read.
     */
    override fun showBusinessAlert(alertModel: AlertModel) {
        Toast.makeText(context, alertModel.message, Toast.LENGTH_SHORT).show()
    }
}
