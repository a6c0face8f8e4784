package com.evrozo.mobile.uiframework;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One app-wide store of UI settings, handed to the order screens and their input fields. It keeps
 * each value it is given under its key until replaced.
 */
@Singleton
public class UISettingsManager {

    private final Map<String, Object> settings = new HashMap<>();

    @Inject
    public UISettingsManager() {
    }

    public synchronized void putSetting(String key, Object value) {
        settings.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T getSetting(String key, T defaultValue) {
        Object value = settings.get(key);
        return value != null ? (T) value : defaultValue;
    }
}
