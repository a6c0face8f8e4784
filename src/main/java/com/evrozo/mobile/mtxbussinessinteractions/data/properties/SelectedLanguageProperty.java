/*
 * Persists the user's chosen language as a short code string under one key in the persistent
 * key-value store, and maps it back to the Language enum on read. Each read and write goes
 * straight to storage with no in-memory copy, so getValue reflects the most recent setValue or
 * delete.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties;

import android.content.Context;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.infrastructure.Property;
import com.evrozo.mobile.mtxbussinessinteractions.R;

import javax.inject.Inject;

public class SelectedLanguageProperty extends Property<SelectedLanguageProperty.Language> {

    private final String KEY = "SELECTED_LANGUAGE";

    @Inject
    public SelectedLanguageProperty(StorageManager storageManager) {
        super(storageManager);
    }

    @Override
    public void delete() {
        // Writing null rather than removing the key makes a later getValue return null, because
        // getLanguage treats null as no selection.
        getStorageManager().getPersistentKeyValueStorage().setString(KEY, null);
    }

    @Override
    public Language getValue() {
        String languageValue = getStorageManager().getPersistentKeyValueStorage().getString(KEY, null);
        // A missing key, an empty string, or any stored code other than "tr" or "en" comes back as
        // null, not as a default language.
        return Language.getLanguage(languageValue);
    }

    @Override
    public void setValue(Language language) {
        // language must be non-null because its getValue() is called; for example, EN is stored as
        // "en".
        getStorageManager().getPersistentKeyValueStorage().setString(KEY, language.getValue());
    }

    @Override
    public void getValueAsync(PropertyValueListener<Language> valueListener) {

    }

    public enum Language {
        TR("tr"),
        EN("en");

        String value;

        Language(String value) {
            this.value = value;
        }

        /**
         * Matching is exact and case-sensitive, so "TR" or "En" map to null just like unknown
         * codes.
         */
        public static Language getLanguage(String value){
            if (value == null || value.equals("")){
                return null;
            }else {
                if ("tr".equals(value)){
                    return Language.TR;
                }else if ("en".equals(value)){
                    return Language.EN;
                } else {
                    return null;
                }
            }
        }

        public String getDescription(Context context){
            if (value.equals("tr")){
                return context.getResources().getString(R.string.str_language_tr);
            }else if (value.equals("en")){
                return context.getResources().getString(R.string.str_language_en);
            } else {
                return "";
            }
        }

        public String getValue() {
            return value;
        }
    }

}
