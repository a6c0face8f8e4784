package com.evrozo.mobile.mtxtradeui.view.customerapply;

import android.view.View;

import androidx.annotation.IdRes;

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentViewHolder;
import com.evrozo.mobile.uiframework.widgets.MtxEditText;
import com.evrozo.mobile.uiframework.widgets.MtxLoaderView;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

/**
 * Business view holder for customer apply screen
 */
public abstract class CustomerApplyBusinessViewHolder extends BusinessFragmentViewHolder {

    /**
     * All four stay null until findViews runs.
     */
    private MtxEditText etTcNumber, etPhoneNumber;
    private MtxTextView btnCustomerApply;
    private MtxLoaderView loaderView;

    /**
     * @param view to find views in it with the getter ids methods.
     */
    @Override
    public void findViews(View view) {
        // Ids come from the subclass. A missing id leaves the field null, which the fragment
        // checks before use.
        this.etTcNumber = view.findViewById(getEtTcNumberId());
        this.etPhoneNumber = view.findViewById(getEtPhoneNumberId());
        this.loaderView = view.findViewById(getLoaderViewId());
        this.btnCustomerApply = view.findViewById(getBtnCustomerApplyId());
    }

    /**
     * @return CustomerApply button
     */
    public MtxTextView getBtnCustomerApply() {
        return btnCustomerApply;
    }

    /**
     * @return PhoneNumber Edittext
     */
    public MtxEditText getEtPhoneNumber() {
        return etPhoneNumber;
    }

    /**
     * @return Tc number Edittext
     */
    public MtxEditText getEtTcNumber() {
        return etTcNumber;
    }

    /**
     * @return loader view
     */
    public MtxLoaderView getLoaderView() {
        return loaderView;
    }

    /**
     * @return apply button id
     */
    @IdRes
    public abstract int getBtnCustomerApplyId();
    /**
     * @return custom the phone number Edittext id
     */
    @IdRes
    public abstract int getEtPhoneNumberId();
    /**
     * @return custom the tc number Edittext id
     */
    @IdRes
    public abstract int getEtTcNumberId();

    /**
     * @return custom the loader view id
     */
    @IdRes
    public abstract int getLoaderViewId();


}
