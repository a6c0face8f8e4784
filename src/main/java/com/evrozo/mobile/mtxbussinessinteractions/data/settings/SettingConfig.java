/*
 * Persists a single K010 value as a JSON file in the storage manager's documents directory,
 * through the framework file storage and JsonObjectSerializer.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.settings;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.data.transformation.JsonObjectSerializer;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.K010;

public class SettingConfig {

    /**
     * Loading and saving share these constants, so changing either one leaves settings saved
     * earlier out of reach of loadSettingConfig.
     */
    private static final String FILE_NAME = "SettingConfig";
    private static final String FILE_EXTENSION = "json";

    private K010 k010;


    public SettingConfig() {
    }

    /**
     * Reads the file into a new SettingConfig; it finds what saveSettingConfig wrote only because
     * both use the same directory, name and extension.
     */
    public static SettingConfig loadSettingConfig(StorageManager storageManager) {
        return storageManager.getFileStorage()
                .loadFile(SettingConfig.class, new JsonObjectSerializer(), storageManager.getDocumentsDir(),
                        FILE_NAME, FILE_EXTENSION);

    }

    public static void saveSettingConfig(SettingConfig instance, StorageManager storageManager) {
        storageManager.getFileStorage().saveFile(instance, new JsonObjectSerializer(),
                storageManager.getDocumentsDir(), FILE_NAME, FILE_EXTENSION);
    }

    public K010 getK010() {
        return k010;
    }

    public void setK010(K010 k010) {
        this.k010 = k010;
    }
}
