/*
 * Connects the customer apply screen's views to its presenter. Text watchers copy each field's
 * full text into the presenter after every edit. The apply button asks the presenter to validate
 * and then send the request. The presenter calls back showLodaer, hideLodaer and
 * onCustomerApplySuccess. On success both fields are cleared and the alert is passed on to the
 * view events.
 */
package com.evrozo.mobile.mtxtradeui.view.customerapply;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evrozo.mobile.framework.infrastructure.business.BusinessFragment;
import com.evrozo.mobile.framework.ui.model.alert.AlertModel;

/**
 * Business fragment for customer apply screen
 * */
public abstract class CustomerApplyBusinessFragment<RM extends CustomerApplyResourceManager, VH extends CustomerApplyBusinessViewHolder,
        VC extends CustomerApplyViewContract, VP extends CustomerApplyPresenter<VC, RM>, VE extends CustomerApplyEvents>
        extends BusinessFragment<RM, VH, VC, VP, VE> implements CustomerApplyViewContract {

    @Override
    protected void onViewHolderReady(VH viewHolder) {
        // The click listener is attached only when the button and both input fields were all
        // found. Otherwise a tap on the button does nothing.
        if (isNotNull(viewHolder.getBtnCustomerApply()) && isNotNull(getViewHolder().getEtTcNumber())
                && isNotNull(getViewHolder().getEtPhoneNumber())) {
            viewHolder.getBtnCustomerApply().setOnClickListener(this::onApplyClick);
        }


        // afterTextChanged sends the whole current text after each edit, so the presenter always
        // holds the field's latest value, including "" once it is cleared.
        if (isNotNull(getViewHolder().getEtPhoneNumber())) {
            getViewHolder().getEtPhoneNumber().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    getPresenter().setPhoneNumber(s.toString());
                }
            });
        }

        if (isNotNull(getViewHolder().getEtTcNumber())) {
            getViewHolder().getEtTcNumber().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    getPresenter().setTcNumber(s.toString());
                }
            });
        }

    }

    @Override
    public void hideLodaer() {
        if (isNotNull(getViewHolder().getLoaderView())) {
            getViewHolder().getLoaderView().hideLoader();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCustomerApplySuccess(AlertModel alertModel) {
        // Setting the text to "" triggers the watchers above, so the presenter's stored phone and
        // tc numbers are reset to empty too.
        getViewHolder().getEtTcNumber().setText("");
        getViewHolder().getEtPhoneNumber().setText("");
        getViewEvents().customerApplySuccess(alertModel);
    }

    @Override
    public void onViewAttached(boolean isRecreated, boolean isReattached) {
        super.onViewAttached(isRecreated, isReattached);
    }

    @Override
    public void showLodaer() {
        if (isNotNull(getViewHolder().getLoaderView())) {
            getViewHolder().getLoaderView().showLoader();
        }
    }

    /**
     * validateInput shows its own error alert and returns false when input is bad, so nothing is
     * sent. When it passes, the click event fires before the request starts.
     */
    private void onApplyClick(View view) {

        if (getPresenter().validateInput()) {
            getViewEvents().customerApplyClick();
            getPresenter().requestCustomerApply();
        }
    }

    protected boolean isNotNull(Object object) {
        return object != null;
    }
}
