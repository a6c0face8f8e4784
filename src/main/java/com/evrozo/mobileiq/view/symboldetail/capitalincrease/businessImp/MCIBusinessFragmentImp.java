/*
 * Concrete capital-increase business fragment that gives the generic library base class its
 * layout, presenter, resource manager and view holder classes and a dividend adapter. It returns
 * itself as the view contract, so the presenter drives this fragment directly.
 */
package com.evrozo.mobileiq.view.symboldetail.capitalincrease.businessImp;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobileiq.R;
import com.belmenex.mtxcapitalincreaselibrary.view.DividendAdapter;
import com.belmenex.mtxcapitalincreaselibrary.view.MCIBusinessFragment;
import com.belmenex.mtxcapitalincreaselibrary.view.MCIBusinessViewContract;
import com.belmenex.mtxcapitalincreaselibrary.view.MCIViewEvents;

import mobile.matriksdata.com.business.BusinessContract;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@BusinessContract
public class MCIBusinessFragmentImp extends MCIBusinessFragment<MCIResourceManagerImp, MCIViewHolderImp, MCIBusinessViewContract, MCIPresenterImp, MCIViewEvents> implements MCIBusinessViewContract {

    /**
     * Ignores the format and separator arguments: every adapter gets the fixed day/month/year
     * pattern and false, and only the number helper is passed through.
     */
    @NotNull
    @Override
    protected DividendAdapter createDividendAdapter(@Nullable String format, @NotNull NumberFormatHelper numberFormatHelper, @Nullable Boolean isDecimalSeperator) {
        return new DividendAdapterImp("dd/MM/yyyy", numberFormatHelper, false);
    }

    @Override
    protected MCIBusinessViewContract getViewContract() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.capital_increase_view;
    }

    @Override
    protected Class<MCIPresenterImp> getPresenterClass() {
        return MCIPresenterImp.class;
    }

    @Override
    protected Class<MCIResourceManagerImp> getResourceManagerClass() {
        return MCIResourceManagerImp.class;
    }

    @Override
    protected Class<MCIViewHolderImp> getViewHolderClass() {
        return MCIViewHolderImp.class;
    }

    /**
     * Empty body, so business alerts that reach this contract have no visible effect.
     */
    @Override
    public void showBusinessAlert(AlertModel alertModel) {

    }
}
