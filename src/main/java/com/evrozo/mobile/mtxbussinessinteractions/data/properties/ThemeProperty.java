/*
 * Persists the app theme as an integer in the persistent key-value store and maps it to the Theme
 * enum, falling back to a replaceable default. Because of the @Singleton scope there is one
 * instance per Dagger component, so a setDefaultTheme call affects later resetTheme and getValue
 * calls on that shared instance.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties;

import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.Property;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ThemeProperty extends Property<ThemeProperty.Theme> {
    public static final String THEME_KEY = "ThemeKey";
    /**
     * Starts as DARK. setDefaultTheme changes what resetTheme writes and what getValue returns
     * when no value is stored or there is no store.
     */
    private Theme defaultTheme = Theme.DARK;

    @Inject
    public ThemeProperty(StorageManager storageManager) {
        super(storageManager);
    }

    public void resetTheme(){
        setValue(defaultTheme);
    }

    public void setDefaultTheme(Theme theme){
        defaultTheme = theme;
    }

    @Override
    public void delete() {

    }

    @Override
    public Theme getValue() {
        KeyValueStorage localStore = getStorageManager().getPersistentKeyValueStorage();
        if (localStore != null) {
            // The default's integer is passed as the fallback, so a missing key yields
            // defaultTheme. An unknown stored integer such as 5 maps to DARK in getTheme.
            int themeValue = localStore.getInt(THEME_KEY, defaultTheme.getValue());
            return ThemeProperty.Theme.getTheme(themeValue);
        } else {
            return defaultTheme;
        }
    }

    @Override
    public void setValue(Theme value) {
        KeyValueStorage localStore = getStorageManager().getPersistentKeyValueStorage();
        // With no store available the write is dropped without any signal to the caller.
        if (localStore != null) {
            localStore.setInt(THEME_KEY, value.getValue());

        }
    }

    @Override
    public void getValueAsync(PropertyValueListener<Theme> valueListener) {

    }

    public enum Theme {
        DARK(0),
        LIGHT(1);

        private int value;

        Theme(int value) {
            this.value = value;
        }

        /**
         * Only 1 maps to LIGHT; 0 and every other integer map to DARK.
         */
        public static Theme getTheme(int value){
            if (value == 0){
                return ThemeProperty.Theme.DARK;
            }else if (value == 1){
                return ThemeProperty.Theme.LIGHT;
            } else {
                return ThemeProperty.Theme.DARK;
            }
        }

        public int getValue() {
            return value;
        }
    }

}
