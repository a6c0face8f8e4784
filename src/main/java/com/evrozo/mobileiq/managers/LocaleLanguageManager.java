/*
 * Switches the app's language. A missing language falls back to TR. The code pushes the language
 * to the bridge manager, records in SystemSettings whether it is Turkish, and sets the JVM default
 * Locale. It then builds a copy of the current configuration carrying the locale and the app's
 * selected font scale, applies it to the application context's resources, and creates a context
 * from it. setLocale returns that context, while setNewLocale keeps only the global effects.
 */
package com.evrozo.mobileiq.managers;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.RequiresApi;

import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobileiq.infrastructure.app.BaseIqApplication;
import com.belmenex.bridgemodule.MTXBridgeManager;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public class LocaleLanguageManager {

    /**
     * Falls back to TR on null. The localized context is discarded, so only the global effects
     * remain: the bridge language, the default Locale, the application's resources and the settings flag.
     */
    public void setNewLocale(Context context, SelectedLanguageProperty.Language language, SystemSettings systemSettings) {
        if (language == null) {
            language = SelectedLanguageProperty.Language.TR;
        }
        String languageToLoad = language.getValue();
        createLocalizedContext(context, languageToLoad, systemSettings);
    }

    /**
     * Has the same global side effects as setNewLocale; it additionally returns the context built
     * from the new configuration.
     */
    public Context setLocale(Context context, SelectedLanguageProperty.Language language, SystemSettings systemSettings) {
        if (language == null) {
            language = SelectedLanguageProperty.Language.TR;
        }
        String languageToLoad = language.getValue();
        return createLocalizedContext(context, languageToLoad, systemSettings);
    }

    private Context createLocalizedContext(Context context, String language, SystemSettings systemSettings) {
        MTXBridgeManager.getInstance().setLang(language);

        if (systemSettings != null) {
            // The check lowercases first, so "TR" and "tr" both set the flag, and every other code
            // clears it. The flag is left untouched when systemSettings is null.
            systemSettings.setSelectLanguageTr(language.toLowerCase().equals("tr"));
        }

        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        // A copy is edited so that the resources' live configuration is changed only through the
        // updateConfiguration call below.
        Configuration configuration = new Configuration(resources.getConfiguration());
        // The selected font scale is reapplied on every language change, so switching language
        // does not reset the text size.
        configuration.fontScale = BaseIqApplication.getSelectedFontScale();

        // From API 24 the configuration holds a ordered locale list; older versions accept only a
        // single locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            applyLocaleList(configuration, locale);
        } else {
            configuration.setLocale(locale);
        }

        // The application context's resources follow too: singletons read their texts through it (the interaction errors).
        context.getApplicationContext().getResources().updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void applyLocaleList(Configuration configuration, Locale primaryLocale) {
        // LinkedHashSet puts the chosen locale first, keeps the default locales' order after it,
        // and drops repeats. If the default list already holds the chosen locale, it appears only
        // once, at the front.
        Set<Locale> localeSet = new LinkedHashSet<>();
        localeSet.add(primaryLocale);
        LocaleList oldLocales = LocaleList.getDefault();
        for (int i = 0; i < oldLocales.size(); i++) {
            localeSet.add(oldLocales.get(i));
        }
        Locale[] newLocales = localeSet.toArray(new Locale[0]);
        // The set matters here, because the LocaleList constructor throws IllegalArgumentException
        // when given duplicate locales.
        configuration.setLocales(new LocaleList(newLocales));
    }
}
