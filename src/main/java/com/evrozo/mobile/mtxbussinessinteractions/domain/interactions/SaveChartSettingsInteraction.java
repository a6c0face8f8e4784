/*
 * Saves or deletes a chart-setting string, first in local ChartSettings storage and then on the
 * server. The request carries a symbol, a value and a delete flag; the symbol "k001" marks the
 * global setting. The server key is the app config value with an "A" or "N" suffix, fixed when the
 * object is built. The server call is picked by login type, then by the user's registration or
 * trading state. The listener hears back only from the server callback, while local storage is
 * written first whatever the server later answers.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import android.util.Base64;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.data.Company;
import com.evrozo.mobile.mtxbussinessinteractions.data.LoginType;
import com.evrozo.mobile.mtxbussinessinteractions.data.userconfig.ChartSettings;
import com.evrozo.mobile.mtxbussinessinteractions.domain.interactions.exceptions.InteractionExceptionHandler;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.UserManager;
import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.exceptions.RequestError;
import com.belmenex.bridgemodule.models.response.settings.SettingItem;
import com.belmenex.bridgemodule.requests.ClientConfigurationResquests;

import dagger.Lazy;

import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

public class SaveChartSettingsInteraction extends Interaction<SaveChartSettingsInteraction.Request, InteractionResult.Empty> {

    /**
     * Suffix for the per-symbol key; "N" below marks the global one.
     */
    private static final String activeSuffix = "A";
    private static final String globalSuffix = "N";

    private AppManager appManager;
    /**
     * Lazy, so the user manager is resolved only on first get() inside execute.
     */
    private Lazy<UserManager> userManager;
    private SymbolManager symbolManager;
    private StorageManager storageManager;
    private CompanyManager companyManager;
    private InteractionExceptionHandler exceptionHandler;
    private ClientConfigurationResquests clientConfigRequests;

    /**
     * Both keys are computed once, so app config must be available when this interaction is
     * constructed.
     */
    private final String symbolSettingKey;
    private final String globalSettingKey;

    @Inject
    public SaveChartSettingsInteraction(AppManager appManager, Lazy<UserManager> userManager, StorageManager storageManager,
                                        SymbolManager symbolManager, InteractionExceptionHandler exceptionHandler, CompanyManager companyManager) {
        this.appManager = appManager;
        this.userManager = userManager;
        this.storageManager = storageManager;
        this.symbolManager = symbolManager;
        this.companyManager = companyManager;
        this.clientConfigRequests = ClientConfigurationResquests.getInstance();
        this.exceptionHandler = exceptionHandler;
        // If getNdConfig() returned "cfg", the keys would be "cfgA" for symbols and "cfgN" for the
        // global setting.
        this.symbolSettingKey = appManager.getAppConfig().getNdConfig() + activeSuffix;
        this.globalSettingKey = appManager.getAppConfig().getNdConfig() + globalSuffix;
    }

    /**
     * Encodes the UTF-8 bytes with Base64.DEFAULT, then swaps each '+' for '_'. For example, ">>>"
     * encodes to "Pj4+" and becomes "Pj4_"; '/' and the line breaks that DEFAULT emits are left as
     * they are.
     */
    private String encodeBase64(String str){
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        String encoded = Base64.encodeToString(bytes, Base64.DEFAULT);
        return encoded.replaceAll("\\+", "_");
    }

    @Override
    public void execute(InteractionResultListener<InteractionResult.Empty> listener) {

        String key;
        String symbolKey;
        // The literal "k001" selects the global key and is sent as the symbol key unchanged.
        if("k001".equals(getIn().symbol)){
            key = globalSettingKey;
            symbolKey = "k001";
        } else {
            key = symbolSettingKey;
            // A null symbol stays null. Otherwise the symbol's numeric id is sent in lowercase
            // hex, so id 255 gives "ff"; this needs getSymbol to find the symbol, because its id
            // is read directly.
            symbolKey = getIn().symbol == null ? null : Integer.toHexString(symbolManager.getSymbol(getIn().symbol).getSymbolId());
        }

        SettingItem settingItem;
        // Deletion sends a null value; saving sends the encoded value.
        if(!getIn().delete) {
            settingItem = new SettingItem(key, symbolKey, encodeBase64(getIn().value));
        } else {
            settingItem = new SettingItem(key, symbolKey, null);
        }

        // Save to local storage
        ChartSettings settings = ChartSettings.loadChartSettings(storageManager);
        // No stored settings yet means starting from an empty ChartSettings.
        if(settings == null) settings = new ChartSettings();

        // Locally the raw value is stored, not the Base64 form. The global slot is overwritten
        // even on delete, with whatever value the request carries.
        if("k001".equals(symbolKey)) {
            settings.setGlobalChartSettings(getIn().value);
        }  else {
            if(getIn().delete) {
                // Deleting with a null symbol clears every per-symbol entry. The local map is
                // keyed by the symbol name, not the hex id sent to the server.
                if(getIn().symbol == null) settings.getSymbolChartSettingsMap().clear();
                else settings.getSymbolChartSettingsMap().remove(getIn().symbol);
            } else settings.getSymbolChartSettingsMap().put(getIn().symbol, getIn().value);
        }
        // Local persistence happens before the server call and is not undone if the server reports
        // an error.
        ChartSettings.saveChartSettings(settings, storageManager);

        // One listener serves whichever of the eight request methods is chosen below.
        ChartSettingsSaveListener clientConfListener = new ChartSettingsSaveListener(listener, exceptionHandler);

        if(appManager.getLoginType() == LoginType.HAVUZ) {
            Company selectedCompany = companyManager.getSelectedCompany();
            // Registered means logged in to HAVUZ, or company type 1 with a user ready to trade.
            // The selected company is read before the check either way.
            boolean isRegistered = userManager.get().isLoginToHavuz()
                    || (selectedCompany.getType() == 1 && userManager.get().isReadyForTrade());
            if(isRegistered) {
                if(getIn().delete) clientConfigRequests.deleteClientConfigurationHavuz(settingItem, clientConfListener);
                else clientConfigRequests.saveClientConfigurationHavuz(settingItem, clientConfListener);
            } else {
                if(getIn().delete) clientConfigRequests.deleteUserSettingHavuzWithonRegisteredUser(settingItem, clientConfListener);
                else clientConfigRequests.saveUserSettingHavuzWithonRegisteredUser(settingItem, clientConfListener);
            }
        } else {
            // Outside HAVUZ, trade readiness alone picks the registered variant over the
            // unregistered one.
            if(userManager.get().isReadyForTrade()) {
                if(getIn().delete) clientConfigRequests.deleteClientConfigurationKurum(settingItem, clientConfListener);
                else clientConfigRequests.saveClientConfigurationKurum(settingItem, clientConfListener);
            } else {
                if(getIn().delete) clientConfigRequests.deleteClientConfigurationKurumWithonRegisteredUser(settingItem, clientConfListener);
                else clientConfigRequests.saveClientConfigurationKurumWithonRegisteredUser(settingItem, clientConfListener);
            }
        }
    }

    /**
     * Adapts the bridge's Boolean callback to an empty interaction result; the Boolean itself is
     * not inspected, so any success callback counts as success.
     */
    private static class ChartSettingsSaveListener implements MTXBridgeListener<Boolean> {

        private InteractionResultListener<InteractionResult.Empty> listener;
        private InteractionExceptionHandler exceptionHandler;

        ChartSettingsSaveListener(InteractionResultListener<InteractionResult.Empty> listener, InteractionExceptionHandler exceptionHandler) {
            this.listener = listener;
            this.exceptionHandler = exceptionHandler;
        }

        @Override
        public void onSuccess(Boolean result) {
            listener.onResult(new InteractionResult<>(InteractionResult.Empty.getValue()));
        }

        @Override
        public void onError(RequestError error) {
            // Server failures reach the caller as a handled error result, after local storage has
            // already changed.
            listener.onResult(new InteractionResult<>(exceptionHandler.handle(error)));
        }
    }

    /**
     * The fields are private, but the enclosing class reads them directly, which Java allows for
     * nested classes.
     */
    public static class Request {
        private String symbol;
        private String value;
        private boolean delete;

        public Request(String symbol, String value, boolean delete) {
            this.symbol = symbol;
            this.value = value;
            this.delete = delete;
        }
    }
}
