/*
 * Looks up the widgets of the company SMS code screen by resource id and hands them out through
 * getters. The fields stay null until findViews runs on the inflated layout, so any getter called
 * earlier returns null. An id missing from that layout also leaves its field null, because
 * findViewById returns null when nothing matches.
 */
package com.evrozo.mobile.mtxtradeui.view.companylogin;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.IdRes;

import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

import javax.inject.Inject;

public class CompanyLoginSmsViewHolder extends BusinessViewHolder {
    private ImageView ivCompany;
    private MtxTextView tvCompanyName, tvResend, tvConfirmSms, tvSmsSendInfoField, tvCountDown;
    private EditText etSmsField;

    /**
     * The constructor takes no arguments so the injector can build the holder before any View
     * exists, and binding is left to findViews.
     */
    @Inject
    public CompanyLoginSmsViewHolder() {}

    @Override
    public void findViews(View view) {
        ivCompany = view.findViewById(getIvCompanyId());
        tvCompanyName = view.findViewById(getTvCompanyNameId());
        tvConfirmSms = view.findViewById(getTvConfirmSmsId());
        tvSmsSendInfoField = view.findViewById(getTvSmsSendInfoFieldId());
        tvResend = view.findViewById(getTvResendId());
        etSmsField = view.findViewById(getEtSmsFieldId());
        // The countdown label is read straight from R.id.tv_count_down, not through a private id
        // getter as the other six views are.
        tvCountDown = view.findViewById(R.id.tv_count_down);
    }

    /**
     * Each private id getter returns a constant from this module's R class, so findViews always
     * searches for the same ids.
     */
    @IdRes
    private int getEtSmsFieldId() {
        return R.id.etSmsField;
    }

    @IdRes
    private int getIvCompanyId() {
        return R.id.ivCompany;
    }

    @IdRes
    private int getTvCompanyNameId() {
        return R.id.tvCompanyName;
    }

    @IdRes
    private int getTvConfirmSmsId() {
        return R.id.tvConfirmSMS;
    }

    @IdRes
    private int getTvResendId() {
        return R.id.tvResend;
    }

    @IdRes
    private int getTvSmsSendInfoFieldId() {
        return R.id.tvSmsSendInfoField;
    }

    public ImageView getIvCompany() {
        return ivCompany;
    }

    public MtxTextView getTvCompanyName() {
        return tvCompanyName;
    }

    public MtxTextView getTvConfirmSMS() {
        return tvConfirmSms;
    }

    public MtxTextView getTvSmsSendInfoField() {
        return tvSmsSendInfoField;
    }

    public MtxTextView getTvResend() {
        return tvResend;
    }

    public EditText getEtSmsField() {
        return etSmsField;
    }

    public MtxTextView getTvCountDown() {
        return tvCountDown;
    }
}
