package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.helpers.parameter_map.ParameterMapHelpers;
import com.belmenex.bridgemodule.helpers.parameter_map.ReturnType;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.settings.SettingItem;
import com.belmenex.bridgemodule.retrofit_interfaces.DefaultUserSettingRetrofitInterface;

import java.util.ArrayList;

/**
 * Singleton that builds the user-setting requests for both login types. Each call puts the setting
 * fields into the parameter map and gives the reply to a callback. The callback keeps the inputs
 * so the same request can be sent again.
 */
public final class DefaultUserSettingRequests extends BaseRequests {
    // region Fields
    private static DefaultUserSettingRequests instance;
    // endregion

    // region Private Methods
    private DefaultUserSettingRequests() {
    }

    /**
     * Uses the same request code as saveOrUpdateSetting. Only the Action "D" added below makes
     * this a delete. The whole item is sent, including its value, and item must not be null.
     */
    final void deleteSetting (final LoginType type, SettingItem item, MTXBridgeListener<Boolean> listener) {
        ReturnType returnType = ParameterMapHelpers.getLoginParameterMapAndUrl(type, "A7");
        returnType.getParametersMap().put("Code", item.getCode());
        returnType.getParametersMap().put("Key", item.getKey());
        returnType.getParametersMap().put("Value", item.getValue());
        // Without this entry the server gets what looks like a save/update with the same fields.
        returnType.getParametersMap().put("Action", "D");

        // The callback keeps type and item so that resend() can rebuild this exact request.
        DeleteSettingCallback deleteSettingCallback = new DeleteSettingCallback(this, listener, type, item);
        DefaultUserSettingRetrofitInterface service = createService(DefaultUserSettingRetrofitInterface.class, returnType.getServiceURL());
        service.saveUpdateDelete(returnType.getParametersMap()).enqueue(deleteSettingCallback);
    }

    /**
     * A null or empty code leaves "Code" out of the map, so settings from every section are
     * requested. Any other code limits the request to that section.
     */
    final void getAllSettings (final LoginType type, final String code, MTXBridgeListener<ArrayList<SettingItem>> listener) {
        ReturnType returnType = ParameterMapHelpers.getLoginParameterMapAndUrl(type, "C5");
        // null and "" are treated the same; the public no-section methods pass null.
        if (code != null && !code.equals("")) {
            returnType.getParametersMap().put("Code", code);
        }

        // code is stored as given, even when null, so a resend repeats the same filter.
        GetAllSettingCallback getAllSettingCallback = new GetAllSettingCallback(this, listener, type, code);
        DefaultUserSettingRetrofitInterface service = createService(DefaultUserSettingRetrofitInterface.class, returnType.getServiceURL());
        service.get(returnType.getParametersMap()).enqueue(getAllSettingCallback);
    }

    /**
     * Uses the same request code as getAllSettings, but Code and Key are always put into the map,
     * even when null. The listener keeps only the first item of the reply.
     */
    final void getSetting (final LoginType type, final String code, final String key, MTXBridgeListener<SettingItem> listener) {
        ReturnType returnType = ParameterMapHelpers.getLoginParameterMapAndUrl(type, "C5");
        returnType.getParametersMap().put("Code", code);
        returnType.getParametersMap().put("Key", key);

        GetSettingCallback getSettingCallback = new GetSettingCallback(this, listener, type, code, key);
        DefaultUserSettingRetrofitInterface service = createService(DefaultUserSettingRetrofitInterface.class, returnType.getServiceURL());
        service.get(returnType.getParametersMap()).enqueue(getSettingCallback);
    }

    /**
     * Save and update share one request without an Action entry. Whether the entry is created or
     * replaced depends on the server. settingItem must not be null.
     */
    final void saveOrUpdateSetting (final LoginType type, final SettingItem settingItem, MTXBridgeListener<Boolean> listener) {
        ReturnType returnType = ParameterMapHelpers.getLoginParameterMapAndUrl(type, "A7");
        returnType.getParametersMap().put("Code", settingItem.getCode());
        returnType.getParametersMap().put("Key", settingItem.getKey());
        returnType.getParametersMap().put("Value", settingItem.getValue());

        SaveOrUpdateSettingCallback saveOrUpdateSettingCallback =
                new SaveOrUpdateSettingCallback(
                        this,
                        listener,
                        type,
                        settingItem);

        DefaultUserSettingRetrofitInterface service = createService(DefaultUserSettingRetrofitInterface.class, returnType.getServiceURL());
        service.saveUpdateDelete(returnType.getParametersMap()).enqueue(saveOrUpdateSettingCallback);
    }
    // endregion

    // region Public Methods
    public static DefaultUserSettingRequests getInstance () {
        // Created lazily on the first call; every later call returns the same instance.
        if (instance == null)
            instance = new DefaultUserSettingRequests();

        return instance;
    }


    // region HAVUZ
    /**
     * Kullaniciya ait tum sistem ayarlari getirilir.
     * @param listener İşlem sonucunda, içerisinde Kullanicinin tüm Ayarları'nı bulunduran List döndürülür.
     *                 İşlem başarısız olursa MTXBridgeListener -> onFailure çağrılır ve MTXBridgeError döner.
     */
    public void getAllSettingHavuz (MTXBridgeListener<ArrayList<SettingItem>> listener) {
        // A null code means no section filter, so every setting of the user is requested.
        getAllSettings(LoginType.HAVUZ, null, listener);
    }

    /**
     * Kullaniciya ait istenen section'daki tum sistem ayarlari getirilir.
     * @param section İstenen sistem ayarinin section'i (grup).
     * @param listener İşlem sonucunda, içerisinde Kullanicinin Tüm Sistem Ayarları'nı bulunduran List döndürülür.
     *                 İşlem başarısız olursa MTXBridgeListener -> onFailure çağrılır ve MTXBridgeError döner.
     */
    public void getAllSettingByCodeHavuz (String section, MTXBridgeListener<ArrayList<SettingItem>> listener) {
        getAllSettings(LoginType.HAVUZ, section, listener);
    }

    /**
     * Kullaniciya ait istenen section'daki istenen key'e ait sistem ayari getirilir.
     * @param section İstenen sistem ayarinin section'i (grup).
     * @param key İstenen sistem ayarinin "key" degeri.
     * @param listener İşlem sonucunda, içerisinde Kullanicinin istenen sistem ayari bulunan SettingItem döndürülür.
     *                 İşlem başarısız olursa MTXBridgeListener -> onFailure çağrılır ve MTXBridgeError döner.
     */
    public void getSettingHavuz (String section, String key, MTXBridgeListener<SettingItem> listener) {
        getSetting(LoginType.HAVUZ, section, key, listener);
    }

    /**
     * Kullaniciya ait istenen section'a ait istenen key'e ait sistem ayari kaydedilir.
     * @param settingItem Kaydedilecek sistem ayarini bulunduran SettingItem (Kolonlar : Code,Key,Value)
     * @param listener İşlem başarılı olursa true döner.
     *                 İşlem başarısız olursa MTXBridgeListener -> onFailure çağrılır ve MTXBridgeError döner.
     */
    public void saveOrUpdateSettingHavuz (SettingItem settingItem, MTXBridgeListener<Boolean> listener) {
        saveOrUpdateSetting(LoginType.HAVUZ, settingItem, listener);
    }

    /**
     * Kullaniciya ait istenen section'a ait istenen key'e ait sistem ayari silinir.
     * @param settingItem Silinecek sistem ayari bulunduran SettingItem (Kolonlar : Code, Key, Value)
     * @param listener İşlem başarılı olursa true döner.
     *                 İşlem başarısız olursa MTXBridgeListener -> onFailure çağrılır ve MTXBridgeError döner.
     */
    public void deleteSettingHavuz (SettingItem settingItem, MTXBridgeListener<Boolean> listener) {
        deleteSetting(LoginType.HAVUZ, settingItem, listener);
    }

    // endregion

    // region KURUM
    /**
     * Kullaniciya ait tum sistem ayarlari getirilir.
     * @param listener İşlem sonucunda, içerisinde Kullanicinin tüm Ayarları'nı bulunduran List döndürülür.
     *                 İşlem başarısız olursa MTXBridgeListener -> onFailure çağrılır ve MTXBridgeError döner.
     */
    public void getAllSettingKurum (MTXBridgeListener<ArrayList<SettingItem>> listener) {
        // A null code means no section filter, as in the HAVUZ variant.
        getAllSettings(LoginType.KURUM, null, listener);
    }

    /**
     * Kullaniciya ait istenen section'daki tum sistem ayarlari getirilir.
     * @param section İstenen sistem ayarinin section'i (grup).
     * @param listener İşlem sonucunda, içerisinde Kullanicinin Tüm Sistem Ayarları'nı bulunduran List döndürülür.
     *                 İşlem başarısız olursa MTXBridgeListener -> onFailure çağrılır ve MTXBridgeError döner.
     */
    public void getAllSettingByCodeKurum (String section, MTXBridgeListener<ArrayList<SettingItem>> listener) {
        getAllSettings(LoginType.KURUM, section, listener);
    }

    /**
     * Kullaniciya ait istenen section'daki istenen key'e ait sistem ayari getirilir.
     * @param section İstenen sistem ayarinin section'i (grup).
     * @param key İstenen sistem ayarinin "key" degeri.
     * @param listener İşlem sonucunda, içerisinde Kullanicinin istenen sistem ayari bulunan SettingItem döndürülür.
     *                 İşlem başarısız olursa MTXBridgeListener -> onFailure çağrılır ve MTXBridgeError döner.
     */
    public void getSettingKurum (String section, String key, MTXBridgeListener<SettingItem> listener) {
        getSetting(LoginType.KURUM, section, key, listener);
    }

    /**
     * Kullaniciya ait istenen section'a ait istenen key'e ait sistem ayari kaydedilir.
     * @param settingItem Kaydedilecek sistem ayarini bulunduran SettingItem (Kolonlar : Code,Key,Value)
     * @param listener İşlem başarılı olursa true döner.
     *                 İşlem başarısız olursa MTXBridgeListener -> onFailure çağrılır ve MTXBridgeError döner.
     */
    public void saveOrUpdateSettingKurum (SettingItem settingItem, MTXBridgeListener<Boolean> listener) {
        saveOrUpdateSetting(LoginType.KURUM, settingItem, listener);
    }

    /**
     * Kullaniciya ait istenen section'a ait istenen key'e ait sistem ayari silinir.
     * @param settingItem Silinecek sistem ayari bulunduran SettingItem (Kolonlar : Code, Key, Value)
     * @param listener İşlem başarılı olursa true döner.
     *                 İşlem başarısız olursa MTXBridgeListener -> onFailure çağrılır ve MTXBridgeError döner.
     */
    public void deleteSettingKurum (SettingItem settingItem, MTXBridgeListener<Boolean> listener) {
        deleteSetting(LoginType.KURUM, settingItem, listener);
    }
    // endregion

    // endregion
}
