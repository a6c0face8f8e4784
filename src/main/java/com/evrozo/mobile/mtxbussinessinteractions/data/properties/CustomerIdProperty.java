/*
 * Stores the customer id in persistent key-value storage as AES-GCM ciphertext, with a key derived
 * from the system log id and the app config's log info. setValue encrypts and writes, and getValue
 * reads and decrypts. A value can therefore be read back only while the config and log id match
 * those used when it was written; otherwise the read yields an empty string.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties;

import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.Property;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.util.AesGcmEncryption;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;

import java.security.GeneralSecurityException;

import javax.inject.Inject;

public class CustomerIdProperty extends Property<String> {

    private static final String CUSTOMER_ID_KEY = "CUSTOMER_ID_KEY";

    private AppManager appManager;
    private SystemSettings systemSettings;


    @Inject
    public CustomerIdProperty(StorageManager storageManager, AppManager appManager, SystemSettings systemSettings) {
        super(storageManager);
        this.appManager = appManager;
        this.systemSettings = systemSettings;
    }

    @Override
    public void getValueAsync(PropertyValueListener<String> propertyValueListener) {

    }

    /**
     * The key is the SHA-256 of the log id followed by the K001 log info. Without an app config it
     * is the empty string.
     */
    private String encryptKey() {
        String encryptKey = "";
        if (appManager.getAppConfig() != null) {
            encryptKey = AesGcmEncryption.sha256(String.format("%s%s", systemSettings.getLogId(), appManager.getAppConfig().getK001().getLogInfo()));
        }

        return encryptKey;
    }

    @Override
    public void delete() {
        KeyValueStorage keyValueStorage = getStorageManager().getPersistentKeyValueStorage();
        if (keyValueStorage != null) {
            keyValueStorage.delete(CUSTOMER_ID_KEY);
        }
    }

    @Override
    public String getValue() {
        KeyValueStorage keyValueStorage = getStorageManager().getPersistentKeyValueStorage();
        if (keyValueStorage != null) {
            String customerId = "";
            try {
                String key = this.encryptKey();
                // A missing entry reads as an empty string and is returned without a decrypt call.
                customerId = keyValueStorage.getString(CUSTOMER_ID_KEY, "");
                if (!customerId.isEmpty()) {
                    customerId = AesGcmEncryption.decrypt(customerId, key);
                }
            } catch (GeneralSecurityException e) {
                return "";
            }
            return customerId;
        }
        return "";
    }

    @Override
    public void setValue(String customerId) {
        KeyValueStorage keyValueStorage = getStorageManager().getPersistentKeyValueStorage();
        if (keyValueStorage != null) {
            try {
                // If encryption throws, the exception is swallowed, nothing is written and the
                // previous stored value stays.
                String encrypted = AesGcmEncryption.encrypt(customerId, this.encryptKey());
                keyValueStorage.setString(CUSTOMER_ID_KEY, encrypted);
            } catch (GeneralSecurityException e) {
            }
        }
    }
}
