/*
 * Screen that shows an item's details before it is cancelled and forwards the confirm tap to the
 * presenter. The item travels serialized in the bundle built by getBundle and is read back in
 * onCreate. View setup then attaches the presenter and hands it the item, so the presenter fills
 * the four text views at once. Confirm calls cancelEft and the cancel button pops the screen.
 * Success shows an info dialog whose button also pops, while an error shows a dialog that only
 * dismisses.
 */
package com.evrozo.mobileiq.view.eft.cancel;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.helpers.DialogHelpers;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.belmenex.bridgemodule.data.models.eft.MTXBridgeEFTItem;

import javax.inject.Inject;

public class EftCancelFragment extends BaseFragment implements EftCancelContract.View {

    /**
     * Package-private so that the generated members injector can assign it directly.
     */
    @Inject
    EftCancelContract.Presenter presenter;
    private MtxTextView eftDateText;
    private MtxTextView bankText;
    private MtxTextView accountText;
    private MtxTextView amountText;
    private MtxLoaderView loaderView;
    private MTXBridgeEFTItem item;

    /**
     * Builds the arguments this fragment expects; putSerializable only compiles because
     * MTXBridgeEFTItem is Serializable.
     */
    public static Bundle getBundle(MTXBridgeEFTItem item) {
        Bundle args = new Bundle();
        args.putSerializable(BundleParameters.EFT_ITEM, item);
        return args;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.eft_cancel_fragment;
    }

    @Override
    protected void refreshChildActivityState(android.view.View rootView) {
        super.refreshChildActivityState(rootView);
        MtxTextView cancelBtn = rootView.findViewById(R.id.tvCancel);
        MtxTextView confirmBtn = rootView.findViewById(R.id.tvConfirm);
        // The text views must be bound before attach and setCancelItem, because setCancelItem
        // calls the setters that write into them straight away.
        amountText = rootView.findViewById(R.id.tvAmount);
        accountText = rootView.findViewById(R.id.tvAccount);
        bankText = rootView.findViewById(R.id.tvBank);
        eftDateText = rootView.findViewById(R.id.tvEftDate);

        loaderView = getLoaderView();
        presenter.attach(this);
        // Uses the item read in onCreate, which runs before the view is set up.
        presenter.setCancelItem(item);

        cancelBtn.setOnClickListener(this::onCancelClicked);
        confirmBtn.setOnClickListener(this::onConfirmClicked);

    }

    private void onConfirmClicked(android.view.View view) {
        presenter.cancelEft();
    }

    private void onCancelClicked(android.view.View view) {
        pop();
    }

    @Override
    public void setEftDate(String eftDate) {
        eftDateText.setText(eftDate);
    }

    @Override
    public void setBank(String bank) {
        bankText.setText(bank);
    }

    @Override
    public void setAccount(String accounts) {
        accountText.setText(accounts);
    }

    @Override
    public void setAmount(String amount, String currencyCode) {
        // The amount and the raw currency code are joined by the double_string_with_space format,
        // so the code appears as text rather than as a sign.
        amountText.setText(getString(R.string.double_string_with_space, amount, currencyCode));
    }

    @Override
    public String getTitle() {
        return getString(R.string.eft_cancel_approval);
    }

    @Override
    public void cancelSuccess(String description) {
        // The screen pops only after the user acknowledges, so the success description stays
        // visible until then.
        DialogHelpers.showInfoDialog(getContext(), description, (dialog, which) -> {
            dismissAndPop(dialog, which);
        });
    }

    private void dismissAndPop(DialogInterface dialog, int which) {
        dialog.dismiss();
        pop();
    }

    @Override
    public void showError(String message) {
        // The screen stays open after an error, so the user can tap confirm again or back out.
        DialogHelpers.showErrorDialog(getContext(), message, (dialog, which) -> {
            dismissDialog(dialog, which);
        });
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void showLoader() {
        loaderView.showLoader();
    }

    @Override
    public void hideLoader() {
        loaderView.hideLoader();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with arguments from getBundle; otherwise getArguments()
        // returns null and this line throws.
        item = (MTXBridgeEFTItem) getArguments().getSerializable(BundleParameters.EFT_ITEM);
    }

    @Override
    public void onDestroyView() {
        // Pairs with the attach call in refreshChildActivityState.
        presenter.detach();
        super.onDestroyView();
    }

    public static class BundleParameters {
        /**
         * Argument key shared by getBundle and onCreate.
         */
        public static final String EFT_ITEM = "EFT_ITEM";
    }
}
