/*
 * Fetches chart settings from the client configuration service and merges them into a
 * ChartSettings object. execute chooses one of four request methods from the login type and the
 * user's state, and every route shares one SettingsResponseListener. On success the listener
 * decodes each setting item and stores it either as the global entry or as a per-symbol entry,
 * finding the symbol through the local database. It then saves the result to storage before
 * reporting it. On error it reports the exception mapped by the handler instead.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import android.util.Base64;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.data.LoginType;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.ChartSettings;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.response.settings.SettingItem;
import com.belmenex.bridgemodule.requests.ClientConfigurationResquests;
import com.belmenex.dumrul.db.DumrulDatabaseManager;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import dagger.Lazy;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import javax.inject.Inject;

public class GetChartSettingsInteraction extends Interaction<GetChartSettingsInteraction.Request, ChartSettings> {
    /**
     * Taken from getInstance in the constructor, not passed in by injection like the other
     * collaborators.
     */
    private ClientConfigurationResquests clientConfiguration;
    /**
     * Lazy, so UserManager is only resolved when execute first checks the user's state.
     */
    private Lazy<UserManager> userManager;
    private AppManager appManager;
    private DumrulDatabaseManager dumrulDatabaseManager;
    private StorageManager storageManager;
    private InteractionExceptionHandler exceptionHandler;

    @Inject
    public GetChartSettingsInteraction(AppManager appManager, Lazy<UserManager> userManager, InteractionExceptionHandler exceptionHandler, DumrulDatabaseManager dumrulDatabaseManager, StorageManager storageManager) {
        this.appManager = appManager;
        this.userManager = userManager;
        this.dumrulDatabaseManager = dumrulDatabaseManager;
        this.storageManager = storageManager;
        this.clientConfiguration = ClientConfigurationResquests.getInstance();
        this.exceptionHandler = exceptionHandler;
    }

    @Override
    public void execute(InteractionResultListener<ChartSettings> listener) {
        Request request = this.getIn();
        // The listener gets the caller's settings object, so when that object is non-null the
        // server values are written into that same instance.
        SettingsResponseListener responseListener = new SettingsResponseListener(request.settings, listener, dumrulDatabaseManager, storageManager, exceptionHandler);
        // With HAVUZ login, isLoginToHavuz picks client configuration over user settings; with any
        // other login type, isReadyForTrade makes the same choice between the Kurum endpoints. The
        // code and the listener are the same on all four routes.
        if (appManager.getLoginType() == LoginType.HAVUZ) {
            if (userManager.get().isLoginToHavuz()) {
                this.clientConfiguration.getAllClientConfigurationByCodeHavuz(request.code, responseListener);
            } else {
                this.clientConfiguration.getAllUserSettingByCodeHavuz(request.code, responseListener);
            }
        } else {
            if (userManager.get().isReadyForTrade()) {
                this.clientConfiguration.getAllClientConfigurationByCodeKurum(request.code, responseListener);
            } else {
                this.clientConfiguration.getAllUserSettingByCodeKurum(request.code, responseListener);
            }
        }
    }

    /**
     * Input to execute: the settings code sent to the service and an optional ChartSettings to
     * fill; null makes the listener create a fresh one.
     */
    public static class Request {
        private final String code;
        private final ChartSettings settings;

        public Request(String code, ChartSettings settings) {
            this.code = code;
            this.settings = settings;
        }

    }


    private static class SettingsResponseListener implements MTXBridgeListener<ArrayList<SettingItem>> {

        private InteractionResultListener<ChartSettings> listener;
        private DumrulDatabaseManager dbManager;
        private ChartSettings chartSettings;
        private StorageManager storageManager;
        private InteractionExceptionHandler exceptionHandler;


        SettingsResponseListener(ChartSettings chartSettings, InteractionResultListener<ChartSettings> listener, DumrulDatabaseManager dbManager, StorageManager storageManager, InteractionExceptionHandler exceptionHandler) {
            this.listener = listener;
            this.dbManager = dbManager;
            this.storageManager = storageManager;
            this.exceptionHandler = exceptionHandler;
            this.chartSettings = chartSettings;
        }

        /**
         * Each "_" is turned into "+" before decoding with the default Base64 flags, so "a_b" is
         * decoded as "a+b"; the bytes are then read as UTF-8.
         */
        private String  decodeBase64(String encodedString) {
            byte[] decoded = Base64.decode(encodedString.replaceAll("_", "+"), Base64.DEFAULT);
            return new String(decoded, StandardCharsets.UTF_8);
        }

        /**
         * Fills chartSettings in place, creating it first when it is null. An empty list still
         * saves and reports the settings unchanged.
         */
        private void applySettings(ArrayList<SettingItem> settings, InteractionResultListener<ChartSettings> listener) {
            if (chartSettings == null) {
                chartSettings = new ChartSettings();
            }
            for (SettingItem item : settings) {
                // The "k001" item holds the global chart settings; a later item with the same key
                // overwrites an earlier one.
                if (item.getKey().equals("k001")) {
                    chartSettings.setGlobalChartSettings(decodeBase64(item.getValue()));
                } else {
                    // other keys are hexadecimal symbol ids
                    Integer hexKey = Integer.decode("0x" + item.getKey());
                    // The parsed key is turned back into decimal text for the lookup: key "1a"
                    // decodes as 0x1a, which is 26, so the symbol with symbolId "26" is fetched.
                    MAKSymbol makSymbol = dbManager.getObjectBy("symbolId", String.valueOf(hexKey), MAKSymbol.class);
                    // Items whose symbol is not in the local database are dropped. The rest are
                    // keyed by symbol code, so when two ids map to the same code the last value
                    // wins.
                    if (makSymbol != null) {
                        chartSettings.getSymbolChartSettingsMap().put(makSymbol.getSymbolCode(), decodeBase64(item.getValue()));
                    }
                }
            }
            // Saving comes before the callback, so anything reacting to the result already finds
            // the updated settings in storage.
            ChartSettings.saveChartSettings(chartSettings, storageManager);
            listener.onResult(new InteractionResult<>(chartSettings));
        }

        @Override
        public void onSuccess(ArrayList<SettingItem> response) {
            applySettings(response, listener);
        }

        @Override
        public void onError(RequestError requestError) {
            // On failure nothing is saved and the caller's settings object is left untouched.
            listener.onResult(new InteractionResult<>(exceptionHandler.handle(requestError)));
        }
    }


}
