/*
 * Loads and saves chart settings, both globally and per symbol, through
 * GetChartSettingsInteraction and SaveChartSettingsInteraction. A ChartSettings copy read via
 * StorageManager is the first source. Loading tries that stored copy, and otherwise fetches in two
 * stages: first with the all-settings key, then with the new-settings key on top of that result.
 * Every save or delete goes through saveChartSettings and answers with the stored settings read
 * back after the interaction finishes. Both keys come from the app config's nd config value, so
 * AppManager must hold a config when this class is constructed.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.domain.InteractionException;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.ChartSettings;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.GetChartSettingsInteraction;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.SaveChartSettingsInteraction;

import javax.inject.Inject;

public class ChartSettingsManager {

    /**
     * Suffixes appended to the nd config value; for a value X the keys become XA and XN.
     */
    private static final String ALL_KEY_SUFFIX = "A";
    private static final String NEW_KEY_SUFFIX = "N";
    private final String allSettingsKey;
    private final String newSettingsKey;
    private GetChartSettingsInteraction getInteraction;
    private SaveChartSettingsInteraction saveInteraction;
    private StorageManager storageManager;
    private AppManager appManager;

    @Inject
    public ChartSettingsManager(GetChartSettingsInteraction getInteraction, SaveChartSettingsInteraction saveInteraction, StorageManager storageManagerInChartManager, AppManager appManager) {
        this.getInteraction = getInteraction;
        this.saveInteraction = saveInteraction;
        this.storageManager = storageManagerInChartManager;
        this.appManager = appManager;

        // Both keys are fixed at construction, so a config loaded or changed later does not alter
        // them.
        this.allSettingsKey = this.appManager.getAppConfig().getNdConfig() + ALL_KEY_SUFFIX;
        this.newSettingsKey = this.appManager.getAppConfig().getNdConfig() + NEW_KEY_SUFFIX;
    }

    /**
     * On success the interaction output is cast to ChartSettings.
     */
    private static void notifySettingsLoaded(ChartSettingsLoadListener listener, InteractionResult interactionResult) {
        if (interactionResult.isSuccess()) {
            listener.onSuccess((ChartSettings) interactionResult.getOut());
        } else {
            listener.onFail(interactionResult.getException());
        }
    }

    /**
     * Second stage of loading: the settings found under the all-settings key become the base of a
     * request under the new-settings key. Only that second result reaches the listener, and a
     * failure in the first stage ends the chain with onFail.
     */
    private void onLocalSettingsLoaded(ChartSettingsLoadListener listener, InteractionResult interactionResult) {
        if (interactionResult.isSuccess()) {
            GetChartSettingsInteraction.Request interactionRequest = new GetChartSettingsInteraction.Request(this.newSettingsKey, (ChartSettings) interactionResult.getOut());
            this.getInteraction.setIn(interactionRequest);
            this.getInteraction.execute((result) -> {
                notifySettingsLoaded(listener, result);
            });
        } else {
            listener.onFail(interactionResult.getException());
        }
    }

    /**
     * Settings are read back from storage on both paths. A failed save therefore still reports
     * whatever is stored, and the listener receives it together with the exception.
     */
    private void onSettingsSaved(ChartSettingsSaveListener listener, InteractionResult interactionResult) {
        ChartSettings savedSettings = ChartSettings.loadChartSettings(this.storageManager);
        if (interactionResult.isSuccess()) {
            listener.onSuccess(savedSettings);
        } else {
            listener.onFail(savedSettings, interactionResult.getException());
        }
    }

    /**
     * Passes a null symbol code and null settings with the keep flag set, the same shape as the
     * other delete methods.
     */
    public void deleteAllSymbolChartSettings(ChartSettingsSaveListener listener) {
        this.saveChartSettings(null, null, true, listener);
    }

    /**
     * k001 is the symbol code used for global settings, here and in saveGlobalChartSettings.
     */
    public void deleteGlobalChartSettings(ChartSettingsSaveListener listener) {
        this.saveChartSettings("k001", null, true, listener);
    }

    public void deleteSymbolChartSettings(String symbolCode, ChartSettingsSaveListener listener) {
        this.saveChartSettings(symbolCode, null, true, listener);
    }

    /**
     * When a stored copy exists, the listener is called within this call and no interaction runs.
     * Otherwise the two-stage fetch starts with a null base.
     */
    public void getChartSettings(ChartSettingsLoadListener listener) {
        ChartSettings chartSettings = ChartSettings.loadChartSettings(this.storageManager);
        if (chartSettings != null) {
            listener.onSuccess(chartSettings);
        } else {
            GetChartSettingsInteraction.Request interactionRequest = new GetChartSettingsInteraction.Request(this.allSettingsKey, null);

            this.getInteraction.setIn(interactionRequest);
            this.getInteraction.execute(result -> {
                onLocalSettingsLoaded(listener, result);
            });
        }
    }

    /**
     * The request is set on the shared interaction before execute is called. Deletes pass null
     * settings with toKeepSymbolSettings true, while the save methods pass false.
     */
    public void saveChartSettings(String symbolCode, String settings, boolean toKeepSymbolSettings, ChartSettingsSaveListener listener) {
        SaveChartSettingsInteraction.Request interactionRequest = new SaveChartSettingsInteraction.Request(symbolCode, settings, toKeepSymbolSettings);

        this.saveInteraction.setIn(interactionRequest);
        this.saveInteraction.execute(result -> {
            onSettingsSaved(listener, result);
        });
    }

    public void saveGlobalChartSettings(String settings, ChartSettingsSaveListener listener) {
        this.saveChartSettings("k001", settings, false, listener);
    }

    public void saveSymbolChartSettings(String symbolCode, String settings, ChartSettingsSaveListener listener) {
        this.saveChartSettings(symbolCode, settings, false, listener);
    }

    public interface ChartSettingsLoadListener {
        void onFail(InteractionException exception);

        void onSuccess(ChartSettings chartSettings);
    }

    public interface ChartSettingsSaveListener {
        void onFail(ChartSettings chartSettings, InteractionException exception);

        void onSuccess(ChartSettings chartSettings);
    }
}
