/*
 * Holds singleton settings: two ids made on first request and kept in SharedPreferences, plus
 * separators, time zone and a language flag held in memory with defaults until their setters run.
 * NumberFormatHelper reads the separators on every call, so a change shows up in its next call.
 */
package com.evrozo.mobile.framework.infrastructure;

import android.content.SharedPreferences;

import java.util.Locale;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Device and formatting settings. The client id and log id are made once and kept in
 * SharedPreferences; the separators, time zone and language come from the app configuration.
 */
@Singleton
public class SystemSettings {
    private static final String CLIENT_ID_KEY = "system_settings_client_id";
    private static final String LOG_ID_KEY = "system_settings_log_id";

    private final SharedPreferences preferences;
    private String decimalSeparator = ",";
    private String groupingSeparator = ".";
    private String timeZone = "Europe/Istanbul";
    private boolean selectLanguageTr = true;

    @Inject
    public SystemSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Synchronized so that two threads asking at first cannot each make and store a different id;
     * apply() writes to disk later, but the next getString sees the new value at once.
     */
    public synchronized String getClientId() {
        String id = preferences.getString(CLIENT_ID_KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(CLIENT_ID_KEY, id).apply();
        }
        return id;
    }

    /** Short id the user quotes when sending logs; also salts the log encryption key. */
    public synchronized String getLogId() {
        String id = preferences.getString(LOG_ID_KEY, null);
        if (id == null) {
            // The dashes are removed, and the first 10 of the 32 hex digits are kept and
            // upper-cased, e.g. 3f2a9c1b-7e... becomes 3F2A9C1B7E.
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 10).toUpperCase(Locale.ENGLISH);
            preferences.edit().putString(LOG_ID_KEY, id).apply();
        }
        return id;
    }

    public String getDecimalSeparator() {
        return decimalSeparator;
    }

    public void setDecimalSeperator(String decimalSeparator) {
        // Null or empty input is ignored and the old separator kept; NumberFormatHelper formats
        // with only the first character but removes or replaces the whole string when parsing.
        if (decimalSeparator != null && !decimalSeparator.isEmpty()) this.decimalSeparator = decimalSeparator;
    }

    public String getGroupingSeparator() {
        return groupingSeparator;
    }

    public void setGroupingSepertor(String groupingSeparator) {
        if (groupingSeparator != null && !groupingSeparator.isEmpty()) this.groupingSeparator = groupingSeparator;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        // Only null is ignored here; an empty string is accepted, unlike in the separator setters.
        if (timeZone != null) this.timeZone = timeZone;
    }

    public boolean isSelectLanguageTr() {
        return selectLanguageTr;
    }

    public void setSelectLanguageTr(boolean selectLanguageTr) {
        this.selectLanguageTr = selectLanguageTr;
    }
}
