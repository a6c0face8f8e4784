/*
 * Hosts the transfer records list and connects it to the injected presenter. When the screen's
 * view is set up it builds the adapter, attaches itself to the presenter and asks for records; the
 * presenter then calls back showLoading, setEftRecords or showError. Tapping a row opens
 * EftTransactionFragment for that record.
 */
package com.evrozo.mobileiq.view.eft.records;

import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.eft.transaction.EftTransactionFragment;
import com.belmenex.bridgemodule.data.models.moneytransfes.MoneyTransferItem;

import java.util.List;

import javax.inject.Inject;

public class EftRecordsFragment extends BaseFragment implements EftRecordsContract.View {

    private EftRecordsAdapter adapter;

    private MtxLoaderView loaderView;

    @Inject
    EftRecordsContract.Presenter presenter;

    /**
     * Error dialog button handler that only closes the dialog.
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    protected void refreshChildActivityState(View view) {
        super.refreshChildActivityState(view);
        // Fetched before the request below, because the presenter calls showLoading straight away.
        loaderView = getLoaderView();

        RecyclerView recyclerView = view.findViewById(R.id.rvEftRecords);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter must exist before requestEftRecords, since the result arrives through
        // setEftRecords, which hands it to the adapter.
        adapter = new EftRecordsAdapter(getContext(), this);
        recyclerView.setAdapter(adapter);

        // Attaching comes before the request so the presenter has a view on which to show loading.
        presenter.attach(this);
        presenter.requestEftRecords();
    }

    @Override
    public String getTitle() {
        return getString(R.string.defined_bank_accounts);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.eft_records_fragment;
    }

    @Override
    public void showLoading() {
        loaderView.showLoader();
    }

    @Override
    public void hideLoading() {
        loaderView.hideLoader();
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter before the view is torn down, pairing with the attach done in
        // refreshChildActivityState.
        presenter.detach();
        super.onDestroyView();
    }

    @Override
    public void showError(InteractionException exception) {
        DialogHelpers.showErrorDialog(getContext(), exception.getMessage(), EftRecordsFragment::dismissDialog);
    }

    @Override
    public void setEftRecords(List<MoneyTransferItem> items) {
        adapter.setMoneyTransferItems(items);
    }

    @Override
    public void onRecordSelected(MoneyTransferItem item) {
        // Opens the transaction screen, passing the chosen record in the bundle built by
        // EftTransactionFragment.getBundle.
        push("EftTransactionFragment", EftTransactionFragment.class,
                true, EftTransactionFragment.getBundle(item));
    }
}
