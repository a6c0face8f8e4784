/*
 * Acts as the view side of the EFT list contract. On refresh it wires a RecyclerView to a new
 * EftListAdapter, attaches the injected presenter and asks it for the list. The presenter then
 * drives the loader, the list and errors through the view methods here. Row taps push the detail
 * or cancel screen with the item in its bundle, and onDestroyView detaches the presenter.
 */
package com.evrozo.mobileiq.view.eft.list;

import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxRecyclerView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.evrozo.mobileiq.view.eft.cancel.EftCancelFragment;
import com.evrozo.mobileiq.view.eft.detail.EftDetailFragment;
import com.belmenex.bridgemodule.data.models.eft.MTXBridgeEFTItem;

import java.util.List;

import javax.inject.Inject;

public class EftListFragment extends BaseFragment implements EftListContract.View {
    @Inject
    EftListContract.Presenter presenter;
    @Inject
    NumberFormatHelper numberFormatHelper;
    private MtxLoaderView loaderView;
    private EftListAdapter adapter;

    @Override
    protected void refreshChildActivityState(View rootView) {
        super.refreshChildActivityState(rootView);

        MtxRecyclerView rvEftList = rootView.findViewById(R.id.rvEftList);

        rvEftList.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter and loaderView must exist before the request below. requestEftList calls
        // showLoader at once, and its result calls hideLoader and setEftList.
        adapter = new EftListAdapter(getContext(), numberFormatHelper, this);

        rvEftList.setAdapter(adapter);

        loaderView = getLoaderView();

        // attach must come before requestEftList, which uses getView() without a null check.
        presenter.attach(this);

        presenter.requestEftList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.eft_list_fragment;
    }

    @Override
    public String getTitle() {
        return getString(R.string.eft_listing);
    }

    @Override
    public void setEftList(List<MTXBridgeEFTItem> eftList) {
        // submitList diffs the new list against the previous one using DiffCallBack, so only
        // changed rows rebind.
        adapter.submitList(eftList);
    }

    @Override
    public void hideLoader() {
        loaderView.hideLoader();
    }

    @Override
    public void showLoader() {
        loaderView.showLoader();
    }

    @Override
    public void onDestroyView() {
        // Detaching before the view is destroyed lets the presenter's null check drop any result
        // that arrives later.
        presenter.detach();
        super.onDestroyView();
    }

    @Override
    public void showError(String message) {
        // Shows the message in an error dialog whose button only dismisses it.
        DialogHelpers.showErrorDialog(getContext(), message, (d, w) -> dismissDialog(d, w));
    }

    @Override
    public void cancelClicked(MTXBridgeEFTItem item) {
        push("EftCancelFragment",
                EftCancelFragment.class, true,
                EftCancelFragment.getBundle(item));
    }

    @Override
    public void detailClicked(MTXBridgeEFTItem item) {
        push("EftDetailFragment", EftDetailFragment.class,
                true, EftDetailFragment.getBundle(item));
    }

    private static void dismissDialog(DialogInterface dialog, int i) {
        dialog.dismiss();
    }
}
