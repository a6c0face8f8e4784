/*
 * Dagger module for the transaction report screen. It maps the generic view holder, business view
 * and presenter contract to the transaction report classes.
 */
package com.evrozo.mobile.mtxtradeui.di;

import com.evrozo.mobile.framework.di.PerScreen;
import com.evrozo.mobile.framework.ui.BusinessView;
import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.mtxtradeui.view.report.TransactionReportBusinessView;
import com.evrozo.mobile.mtxtradeui.view.report.TransactionReportContract;
import com.evrozo.mobile.mtxtradeui.view.report.TransactionReportPresenter;
import com.evrozo.mobile.mtxtradeui.view.report.TransactionReportViewHolder;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TransactionReportListModule {

    @Binds
    abstract BusinessViewHolder bindViewHolder(TransactionReportViewHolder viewHolder);

    /**
     * The key is BusinessView<TransactionReportViewHolder>, so requests with any other type
     * argument are not served by this binding.
     */
    @Binds
    abstract BusinessView<TransactionReportViewHolder> bindBusinessView(
            TransactionReportBusinessView<TransactionReportViewHolder> implementedView);

    @Binds
    @PerScreen
    public abstract TransactionReportContract.TransactionReportPresenterContract providePresenter(TransactionReportPresenter transactionReportPresenter);

}
