/*
 * Saves, loads and deletes an AppConfig as a file named AppDetailConfig with extension json in the
 * storage manager's documents directory. Every operation goes through the framework file storage.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.data.transformation.JsonObjectSerializer;
import com.evrozo.mobile.framework.infrastructure.Property;
import com.evrozo.mobile.mtxbussinessinteractions.data.appconfig.AppConfig;

import javax.inject.Inject;

public class DetailCongfigProperty extends Property<AppConfig> {

    private static final String FILE_NAME = "AppDetailConfig";
    private static final String FILE_EXTENSION = "json";
    /**
     * Loading and saving share one serializer instance, so both use the same JSON mapping.
     */
    private JsonObjectSerializer jsonObjectSerializer = new JsonObjectSerializer();

    @Inject
    public DetailCongfigProperty(StorageManager storageManager) {
        super(storageManager);
    }

    @Override
    public void getValueAsync(PropertyValueListener<AppConfig> propertyValueListener) {

    }

    @Override
    public void delete() {
        getStorageManager().getFileStorage().deleteFile(getStorageManager().getDocumentsDir(), FILE_NAME, FILE_EXTENSION);
    }

    @Override
    public AppConfig getValue() {
        // Loads into the AppConfig class using the same directory, name and extension that
        // setValue and delete use.
        return getStorageManager().getFileStorage().loadFile(AppConfig.class, jsonObjectSerializer, getStorageManager().getDocumentsDir(), FILE_NAME, FILE_EXTENSION);
    }

    @Override
    public void setValue(AppConfig appDetailConfig) {
        getStorageManager().getFileStorage().saveFile(appDetailConfig, jsonObjectSerializer, getStorageManager().getDocumentsDir(), FILE_NAME, FILE_EXTENSION);
    }
}
