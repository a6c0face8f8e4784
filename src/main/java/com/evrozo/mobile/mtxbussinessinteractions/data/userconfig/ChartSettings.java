/*
 * Saves and loads chart settings as a JSON file in the documents directory: one global settings
 * string plus a map from string keys to settings strings. Load and save share FILE_NAME and
 * FILE_EXTENSION, so changing either leaves data saved earlier unread.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.userconfig;

import androidx.annotation.Keep;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.data.transformation.JsonObjectSerializer;

import java.util.HashMap;
import java.util.Map;

@Keep
public class ChartSettings {

    private static final String FILE_NAME = "ChartSettings";
    private static final String FILE_EXTENSION = "json";

    private String globalChartSettings;
    /**
     * A new instance starts with an empty map, so the getter returns non-null unless a null has
     * been set.
     */
    private Map<String, String> symbolChartSettingsMap = new HashMap<>();

    public ChartSettings() {
    }

    public static ChartSettings loadChartSettings(StorageManager storageManager) {
        return storageManager.getFileStorage()
                .loadFile(ChartSettings.class, new JsonObjectSerializer(), storageManager.getDocumentsDir(),
                        FILE_NAME, FILE_EXTENSION);

    }

    public static void saveChartSettings(ChartSettings instance, StorageManager storageManager) {
        storageManager.getFileStorage().saveFile(instance, new JsonObjectSerializer(),
                storageManager.getDocumentsDir(), FILE_NAME, FILE_EXTENSION);
    }

    public String getGlobalChartSettings() {
        return globalChartSettings;
    }

    /**
     * Returns the live map, so entries put into it belong to this object and are written by the
     * next saveChartSettings call.
     */
    public Map<String, String> getSymbolChartSettingsMap() {
        return symbolChartSettingsMap;
    }

    public void setGlobalChartSettings(String globalChartSettings) {
        this.globalChartSettings = globalChartSettings;
    }

    public void setSymbolChartSettingsMap(Map<String, String> symbolChartSettingsMap) {
        this.symbolChartSettingsMap = symbolChartSettingsMap;
    }
}
