/*
 * Looks up the company login screen's widgets by id in findViews and exposes them through getters.
 * The remember-me checkbox is never looked up. It holds only what setCbCompanyLoginRememberMe
 * receives, so its getter returns null until that setter runs. Every other field is null before
 * findViews and stays null if its id is absent from the inflated layout.
 */
package com.evrozo.mobile.mtxtradeui.view.companylogin;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;

import com.evrozo.mobile.framework.ui.BusinessViewHolder;
import com.evrozo.mobile.mtxtradeui.R;
import com.evrozo.mobile.uiframework.widgets.MtxTextView;

import javax.inject.Inject;

public class CompanyLoginViewHolder extends BusinessViewHolder {
    private ImageView ivCompany;
    private MtxTextView tvCompanyName, tvCompanyLogin, tvCompanyFingerprintLogin;
    private LinearLayout llFormContainer, llCompanyLogin, llAdditionalLoginButtonContainer;
    private WebView wvCompanyLogin;
    /**
     * cbCompanyLoginRememberMe is filled only through its setter, while cbCompanyLoginFingerPrint
     * comes from findViews.
     */
    private CheckBox cbCompanyLoginRememberMe, cbCompanyLoginFingerPrint;

    @Inject
    public CompanyLoginViewHolder() {}

    /**
     * Call this with the inflated root view before using any getter. Each field takes whatever
     * findViewById returns for its id, which can be null.
     */
    @Override
    public void findViews(View view) {
        ivCompany = view.findViewById(getIvCompanyId());
        tvCompanyName = view.findViewById(getTvCompanyNameId());
        tvCompanyLogin = view.findViewById(getTvCompanyLoginId());
        llFormContainer = view.findViewById(getLlFormContainerId());
        llCompanyLogin = view.findViewById(getLlCompanyLoginId());
        llAdditionalLoginButtonContainer = view.findViewById(getLlAdditionalLoginButtonContainerId());
        wvCompanyLogin = view.findViewById(getWvCompanyLoginId());
        tvCompanyLogin = view.findViewById(getTvCompanyLoginId());
        cbCompanyLoginFingerPrint = view.findViewById(getCbCompanyLoginFingerPrintId());
        tvCompanyFingerprintLogin = view.findViewById(getTvCompanyFingerprintLoginId());
    }

    @IdRes
    private int getCbCompanyLoginFingerPrintId() {
        return R.id.cbLoginFingerPrint;
    }

    @IdRes
    private int getIvCompanyId() {
        return R.id.ivCompany;
    }

    @IdRes
    private int getLlAdditionalLoginButtonContainerId() {
        return R.id.ll_additional_login_button_container;
    }

    @IdRes
    private int getLlCompanyLoginId() {
        return R.id.ll_company_login;
    }

    @IdRes
    private int getLlFormContainerId() {
        return R.id.llFormContainer;
    }

    @IdRes
    private int getTvCompanyFingerprintLoginId() {
        return R.id.tvCompanyFingerprintLogin;
    }

    @IdRes
    private int getTvCompanyLoginId() {
        return R.id.tvCompanyLogin;
    }

    @IdRes
    private int getTvCompanyNameId() {
        return R.id.tvCompanyName;
    }

    @IdRes
    private int getWvCompanyLoginId() {
        return R.id.wv_company_login;
    }

    public CheckBox getCbCompanyLoginFingerPrint() {
        return cbCompanyLoginFingerPrint;
    }

    public CheckBox getCbCompanyLoginRememberMe() {
        return cbCompanyLoginRememberMe;
    }

    public ImageView getIvCompany() {
        return ivCompany;
    }

    public LinearLayout getLlAdditionalLoginButtonContainer() {
        return llAdditionalLoginButtonContainer;
    }

    public LinearLayout getLlCompanyLogin() {
        return llCompanyLogin;
    }

    public LinearLayout getLlFormContainer() {
        return llFormContainer;
    }

    public MtxTextView getTvCompanyFingerprintLogin() {
        return tvCompanyFingerprintLogin;
    }

    public MtxTextView getTvCompanyLogin() {
        return tvCompanyLogin;
    }

    public MtxTextView getTvCompanyName() {
        return tvCompanyName;
    }

    public WebView getWvCompanyLogin() {
        return wvCompanyLogin;
    }

    /**
     * findViews never assigns this field, so a checkbox set before or after findViews stays in
     * place until the setter is called again.
     */
    public void setCbCompanyLoginRememberMe(CheckBox cbCompanyLoginRememberMe) {
        this.cbCompanyLoginRememberMe = cbCompanyLoginRememberMe;
    }
}
