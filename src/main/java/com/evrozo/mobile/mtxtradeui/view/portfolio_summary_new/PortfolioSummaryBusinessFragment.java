/*
 * Connects the portfolio summary screen's views to its presenter and carries out the presenter's
 * display callbacks. When the view holder is ready, the fragment wires the previous and next time
 * controls to the presenter and starts the first load. The presenter then calls back through the
 * view contract to show or hide the loader, fill the fields for the selected time type, fill the
 * limit fields and raise alerts. The generic parameters tie one resource manager, holder,
 * contract, presenter and events type together, and concrete subclasses supply them.
 */
package com.evrozo.mobile.mtxtradeui.view.portfolio_summary_new;

import android.view.View;
import android.widget.Toast;

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;
import com.evrozo.mobile.mtxbussinessinteractions.data.CacheType;
import com.evrozo.mobile.mtxtradeui.data.PortfolioLimitInformation;
import com.evrozo.mobile.mtxtradeui.data.PortfolioSummaryItem;
import com.evrozo.mobile.mtxtradeui.data.TimeType;

public abstract class PortfolioSummaryBusinessFragment<RM extends PortfolioSummaryResourceManager,
        VH extends PortfolioSummaryBusinessViewHolder, VC extends PortfolioSummaryViewContract,
        VP extends PortfolioSummaryPresenter<VC, RM>, VE extends PortfolioSummaryEvents>
        extends BusinessFragment<RM, VH, VC, VP, VE> implements PortfolioSummaryViewContract {
    @Override
    protected void onViewHolderReady(VH holder) {
        holder.getViewNextTime().setOnClickListener(this::onNextTimeClicked);
        holder.getViewPreviousTime().setOnClickListener(this::onPreviousTimeClicked);
        // Starts the first load. Until its result arrives the presenter's summary map is empty, so
        // the time controls wired above do nothing when clicked.
        getPresenter().requestPortfolioSummary(CacheType.APPPEAR);
    }

    @Override
    public void hideLoader() {
        // The loader is the only view checked for null here, so a layout may leave it out. The
        // other setters assume their views exist.
        if (hasValue(getViewHolder().getLoaderView())) {
            getViewHolder().getLoaderView().hideLoader();
        }
    }

    private void onNextTimeClicked(View v) {
        getPresenter().prepareNextTimeData();
    }

    private void onPreviousTimeClicked(View v) {
        getPresenter().preparePreviousTimeData();
    }

    /**
     * Lets outside callers reload with a chosen cache type. The presenter shows the loader and
     * clears its stored summaries before it asks for new data.
     */
    public void refreshPortfolioSummary(CacheType cacheType) {
        getPresenter().requestPortfolioSummary(cacheType);
    }

    @Override
    public void setPortfolioLimitInformation(PortfolioLimitInformation limitInformation) {
        // These limits do not depend on the time type. They are written once per successful
        // response and stay unchanged when the user switches time.
        getViewHolder().getTvCashLimit().setText(limitInformation.getCashLimit());
        getViewHolder().getTvIntradayTransactionLimit().setText(limitInformation.getIntradayTransactionLimit());
        getViewHolder().getTvCreditLimit().setText(limitInformation.getCreditLimit());
        getViewHolder().getTvAvailableCreditLimit().setText(limitInformation.getAvailableCreditLimit());
        getViewHolder().getTvOpenSellLimit().setText(limitInformation.getOpenSellLimit());
    }

    @Override
    public void setPortfolioSummary(TimeType timeType, PortfolioSummaryItem item) {
        // The label text comes from describeTimeType, which a subclass can override to change the
        // wording without touching the other fields.
        getViewHolder().getTvTimeType().setText(describeTimeType(timeType));
        getViewHolder().getTvBalance().setText(item.getBalance());
        getViewHolder().getTvTotalSecurities().setText(item.getTotalSecurities());
        getViewHolder().getTvNetTotalPortfolio().setText(item.getNetTotalPortfolio());
        getViewHolder().getTvCreditEquityRatio().setText(item.getCreditEquityRatio());
    }

    @Override
    public void showBusinessAlert(AlertModel alert) {
        // The events handler gets the first chance to show the alert. Only when it returns false
        // does the fragment fall back to a short toast with the alert's message.
        if (!getViewEvents().showBusinessAlert(alert)) {
            Toast.makeText(getContext(), alert.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showLoader() {
        if (hasValue(getViewHolder().getLoaderView())) {
            getViewHolder().getLoaderView().showLoader();
        }
    }

    protected boolean hasValue(Object obj) {
        return obj != null;
    }

    /**
     * The presenter passes its selected time type here, and that value must not be null because
     * the method reads its description.
     */
    protected String describeTimeType(TimeType timeType) {
        return timeType.getDescription();
    }
}
