/*
 * Shows one EFT request read-only. A caller builds the arguments with getBundle, and onCreate
 * reads the item back from them into a field. refreshChildActivityState then copies that item's
 * fields into the text views of eft_detail_fragment. The item must therefore be set in onCreate
 * before the view is refreshed.
 */
package com.evrozo.mobileiq.view.eft.detail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;
import com.evrozo.mobileiq.R;
import com.evrozo.mobileiq.infrastructure.app.BaseFragment;
import com.belmenex.bridgemodule.data.models.eft.MTXBridgeEFTItem;

import javax.inject.Inject;

public class EftDetailFragment extends BaseFragment {
    @Inject
    NumberFormatHelper numberFormatHelper;
    private MTXBridgeEFTItem item;

    /**
     * Stores the item as a Serializable under EFT_ITEM, the same key onCreate reads back.
     */
    public static Bundle getBundle (MTXBridgeEFTItem item) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(BundleParameters.EFT_ITEM, item);
        return bundle;
    }
    @Override
    protected void refreshChildActivityState(View rootView) {
        super.refreshChildActivityState(rootView);

        MtxTextView dateView = rootView.findViewById(R.id.tvEftDate);
        MtxTextView bankView = rootView.findViewById(R.id.tvBank);
        MtxTextView accountView = rootView.findViewById(R.id.tvAccount);
        MtxTextView amountView = rootView.findViewById(R.id.tvAmount);
        MtxTextView currencyView = rootView.findViewById(R.id.tvCurrency);
        MtxTextView statusView = rootView.findViewById(R.id.tvStatus);
        MtxTextView requestDateView = rootView.findViewById(R.id.tvRequestDate);

        dateView.setText(item.getValor());
        bankView.setText(item.getTargetBankName());
        accountView.setText(item.getTargetAccountNo());
        // The amount view joins the helper-formatted amount and the currency code through the
        // double_string_with_space format string. The next line also shows the currency code on
        // its own.
        amountView.setText(getString(R.string.double_string_with_space,
                numberFormatHelper.format(item.getAmount(), 2), item.getCurrencyCode()));
        currencyView.setText(item.getCurrencyCode());
        statusView.setText(item.getDescription());
        requestDateView.setText(item.getRequestDate());
    }

    @Override
    public String getTitle() {
        return getString(R.string.eft_request_monitoring);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects arguments built by getBundle; the cast needs the stored value to be an
        // MTXBridgeEFTItem.
        item = (MTXBridgeEFTItem) getArguments().getSerializable(BundleParameters.EFT_ITEM);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.eft_detail_fragment;
    }

    /**
     * Key shared by getBundle when writing and onCreate when reading.
     */
    public static class BundleParameters {
        public static final String EFT_ITEM = "EFT_ITEM";
    }
}
