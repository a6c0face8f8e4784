/*
 * Stores a user name and password pair in the persistent key-value storage from the storage
 * manager. The password is kept encrypted with AES-GCM under a key string built from a fixed
 * prefix plus the client id from system settings. setValue writes both entries and getValue reads
 * them back and decrypts the password, so both calls must see the same client id for a stored
 * password to come back as written.
 */
package com.evrozo.mobileiq.data.properties;

import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.Property;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.util.AesGcmEncryption;

import java.security.GeneralSecurityException;

import javax.inject.Inject;

public class WidgetCredentials extends Property<WidgetCredentials.WidgetCredential> {

    /**
     * Storage keys for the user name and the encrypted password; getValue and setValue must use
     * the same pair.
     */
    private static final String userNameKey = "WIDGET_CREDENTIALS_USER_NAME";
    private static final String passwordKey = "WIDGET_CREDENTIALS_USER_PASSWORD";

    private SystemSettings systemSettings;

    @Inject
    public WidgetCredentials(StorageManager storageManager, SystemSettings systemSettings) {
        super(storageManager);
        this.systemSettings = systemSettings;
    }

    /**
     * Returns the plaintext for a Base64 ciphertext, or an empty string when decryption throws
     * GeneralSecurityException, so a failure yields a credential with an empty password instead of
     * an exception.
     */
    private String decryptPassword(String base64) {
        try {
            return AesGcmEncryption.decrypt(base64, "YOUR_KEY_PREFIX" + systemSettings.getClientId());
        } catch (GeneralSecurityException e) {
            return "";
        }
    }

    /**
     * Encryption failure also maps to an empty string, which setValue stores as is; getValue then
     * treats that entry as empty and returns null.
     */
    private String encryptPassword(String password) {
        try {
            return AesGcmEncryption.encrypt(password, "YOUR_KEY_PREFIX" + systemSettings.getClientId());
        } catch (GeneralSecurityException e) {
            return "";
        }
    }

    @Override
    public WidgetCredential getValue() {
        // Returns null when storage is unavailable or when either stored entry is empty; both
        // reads default to an empty string, so a missing key counts as empty.
        KeyValueStorage storage = getStorageManager().getPersistentKeyValueStorage();
        if (storage != null) {
            String userName = storage.getString(userNameKey, "");
            String password = storage.getString(passwordKey, "");
            if (!userName.isEmpty() && !password.isEmpty()) {
                String decryptedPassword = decryptPassword(password);
                return new WidgetCredential(userName, decryptedPassword);
            }
            return null;
        }
        return null;
    }

    @Override
    public void setValue(WidgetCredential value) {
        // value must be non-null because its getters are called without a check; when storage is
        // null nothing is written.
        KeyValueStorage storage = getStorageManager().getPersistentKeyValueStorage();
        if (storage != null) {
            storage.setString(userNameKey, value.getUserName());
            String encryptedPassword = encryptPassword(value.getPassword());
            storage.setString(passwordKey, encryptedPassword);
        }
    }

    @Override
    public void delete() {
    }

    @Override
    public void getValueAsync(PropertyValueListener<WidgetCredential> listener) {
    }

    /**
     * Plain holder passed to and from the property; getValue fills the password field with
     * decrypted text.
     */
    public static class WidgetCredential {

        private String userName;
        private String password;

        public WidgetCredential(String userName, String password) {
            this.userName = userName;
            this.password = password;
        }

        public String getPassword() {
            return password;
        }

        public String getUserName() {
            return userName;
        }
    }
}
