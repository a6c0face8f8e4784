/*
 * The view side of the portfolio summary screen. When its view holder is created, it attaches to
 * the presenter and sets up the summary list with a linear layout and a ListBaseAdapter. The
 * adapter takes its row layout from the listener and its number formatter from the presenter.
 * setPortfolioSummaryParameters asks the presenter to load data, and the presenter answers through
 * showLoader, hideLoader and either setPortfolioSummary or setPortfolioSummaryError. The listener
 * must be set before the holder is created, and the adapter exists only after that.
 */
package com.evrozo.mobile.mtxtradeui.view.portfoliosummary;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.mtxbussinessinteractions.data.CacheType;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.mtxtradeui.view.baseadapter.ListBaseAdapter;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.belmenex.bridgemodule.enums.AccountInfoActionType;

import java.util.List;

import javax.inject.Inject;

public class PortfolioSummaryBusinessView<VH extends PortfolioSummaryViewHolder> extends BusinessView<VH>
        implements PortfolioSummaryContract.PortfolioSummaryViewContract{
    private MtxLoaderView loaderView;
    private ListBaseAdapter adapter;
    private PortfolioSummaryContract.PortfolioSummaryPresenterContract presenter;
    private PortfolioSummaryListener listener;

    @Inject
    public PortfolioSummaryBusinessView(VH holder, PortfolioSummaryContract.PortfolioSummaryPresenterContract presenterContract) {
        super(holder);
        this.presenter = presenterContract;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.portfolio_summary_view;
    }

    /**
     * The loader view is optional, so with none set these calls do nothing.
     */
    @Override
    public void showLoader() {
        if (loaderView != null)
            loaderView.showLoader();
    }

    @Override
    public void hideLoader() {
        if (loaderView != null)
            loaderView.hideLoader();
    }

    @Override
    public void setPortfolioSummary(List<String[]> data) {
        adapter.setOnChangeItem(data);
    }

    @Override
    public void setPortfolioSummaryError(InteractionException exception) {
        listener.presenterError(exception);
    }

    @Override
    public void onViewHolderCreated(VH viewHolder) {
        // Attaching first means the presenter's getView returns this view for any load started
        // afterwards.
        presenter.attach(this);
        getViewHolder().getRvPortfolioSummary().setHasFixedSize(true);
        getViewHolder().getRvPortfolioSummary().setLayoutManager(new LinearLayoutManager(getContext()));
        // Reads the row layout from the listener, so setPortfolioSummaryListener must have been
        // called already. The third argument is passed as null.
        adapter = new ListBaseAdapter<>(getContext(), listener.getAdapterLayoutRes(), null, presenter.numberFormatHelper());
        getViewHolder().getRvPortfolioSummary().setAdapter(adapter);
    }

    @Override
    public void onViewDestroyed() {
        super.onViewDestroyed();
        // Detaching lets the presenter's callbacks see a null view and skip updates that arrive
        // after destruction.
        presenter.detach();
    }

    public void setPortfolioSummaryListener(PortfolioSummaryListener listener) {
        this.listener = listener;
    }

    public void setLoaderView(MtxLoaderView loaderView) {
        this.loaderView = loaderView;
    }

    /**
     * Starts a load. Results arrive later through the view contract methods, with the loader shown
     * in between.
     */
    public void setPortfolioSummaryParameters(String exchangeId, AccountInfoActionType summary
            , CacheType cacheType) {
        presenter.getPortfolioSummray(exchangeId, summary, cacheType);
    }
}
