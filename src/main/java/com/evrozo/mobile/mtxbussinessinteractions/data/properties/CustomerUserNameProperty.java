/*
 * Keeps the customer's user name in persistent key-value storage as AES-GCM ciphertext, keyed by
 * the SHA-256 of the system log id followed by the K001 log info. setValue and getValue both call
 * seed. A name can therefore be read back only while the config and log id match those used when
 * it was written; otherwise getValue returns an empty string.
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

public class CustomerUserNameProperty extends Property<String> {
    private static final String CUSTOMER_USERNAME_PROPERTY_KEY = "CUSTOMER_USERNAME_PROPERTY_KEY";

    private final AppManager appManager;
    private final SystemSettings systemSettings;

    @Inject
    public CustomerUserNameProperty(StorageManager storageManager, AppManager appManager, SystemSettings systemSettings) {
        super(storageManager);

        this.appManager = appManager;
        this.systemSettings = systemSettings;
    }

    @Override
    public void getValueAsync(PropertyValueListener<String> propertyValueListener) {

    }

    @Override
    public void delete() {
        KeyValueStorage keyValueStorage = getStorageManager().getPersistentKeyValueStorage();
        if (keyValueStorage != null) {
            // Removes the entry outright rather than writing an empty value.
            keyValueStorage.delete(CUSTOMER_USERNAME_PROPERTY_KEY);
        }
    }

    @Override
    public String getValue() {
        KeyValueStorage keyValueStorage = getStorageManager().getPersistentKeyValueStorage();

        if (keyValueStorage != null) {
            try {
                String key = this.seed();
                // An absent entry comes back as an empty string and skips decryption.
                String enc = keyValueStorage.getString(CUSTOMER_USERNAME_PROPERTY_KEY, "");
                if (!enc.isEmpty()) {
                    enc = AesGcmEncryption.decrypt(enc, key);
                }
                return enc;
            } catch (GeneralSecurityException e) {
                return "";
            }
        }
        return "";
    }

    @Override
    public void setValue(String userName) {
        KeyValueStorage keyValueStorage = getStorageManager().getPersistentKeyValueStorage();
        if (keyValueStorage != null) {
            try {
                // If encryption throws, nothing is written and the old entry remains.
                keyValueStorage.setString(CUSTOMER_USERNAME_PROPERTY_KEY, AesGcmEncryption.encrypt(userName, this.seed()));
            } catch (GeneralSecurityException e) {
            }
        }
    }

    private String seed() {
        // Same derivation as CustomerIdProperty's encryptKey. Without an app config the seed is
        // empty.
        if (appManager.getAppConfig() != null) {

            return AesGcmEncryption.sha256(String.format("%s%s", systemSettings.getLogId(), appManager.getAppConfig().getK001().getLogInfo()));
        } else {
            return "";
        }
    }
}
