/*
 * Keeps one string per selected company and customer. The storage key is rebuilt on every getKey
 * call, so switching company or customer makes the property read and write a different entry. The
 * default is an empty string.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties;

import androidx.annotation.NonNull;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.PrimitiveProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.belmenex.bridgemodule.MTXBridgeManager;

import javax.inject.Inject;

public class SoftOtpUserProperty extends PrimitiveProperty<String> {

    private final CompanyManager companyManager;

    @Inject
    public SoftOtpUserProperty(StorageManager storageManager, CompanyManager companyManager) {
        super(storageManager);
        this.companyManager = companyManager;
    }

    @Override
    protected String getKey() {
        // For example, company id 12 and customer number 345 give the key
        // SOFT_OTP_USER_PROPERTY_KEY_12_345. A company must be selected, since getId() is called
        // on it.
        String customerId = companyManager.getSelectedCompany().getId()+"_"+ MTXBridgeManager.getInstance().getCustomerNo();
        return "SOFT_OTP_USER_PROPERTY_KEY_"+customerId;
    }

    @NonNull
    @Override
    protected String getDefaultValue() {
        return "";
    }

}
