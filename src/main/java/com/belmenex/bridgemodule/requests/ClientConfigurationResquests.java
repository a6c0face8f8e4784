/*
 * Builds every settings request through three private workers: write for saves and deletes,
 * readAll for lists and readPush for the push options. The public methods only choose the bridge,
 * the message type and the delete flag. Each worker starts from the login parameter map and URL
 * for that bridge and message type, adds its own fields, and enqueues a BridgeCallback whose
 * SessionKeyListener converts the reply for the caller. That listener also gets a lambda that
 * calls the same worker again with the same arguments for a resend. One lazily created instance is
 * shared.
 */
package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.data.MTXBridgeListener;
import com.belmenex.bridgemodule.exceptions.NoSettingsFoundError;
import com.belmenex.bridgemodule.helpers.ResponseHelper;
import com.belmenex.bridgemodule.helpers.parameter_map.ParameterMapHelpers;
import com.belmenex.bridgemodule.helpers.parameter_map.ReturnType;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.BaseResponse;
import com.belmenex.bridgemodule.models.response.settings.DefaultUserSettingResponse;
import com.belmenex.bridgemodule.models.response.settings.SettingItem;
import com.belmenex.bridgemodule.retrofit_interfaces.DefaultUserSettingRetrofitInterface;

import java.util.ArrayList;

/**
 * Settings kept on the bridge. Client configuration (C3 list, C4 add, update or delete) belongs to
 * a logged-in customer; the "WithonRegisteredUser" and user setting calls (L3 read, L4 save) work
 * before login, by device; push options use C17 (read) and C16 (save). Each exists for the KURUM
 * and the HAVUZ bridge.
 */
public final class ClientConfigurationResquests extends BaseRequests {
    /**
     * Saves and deletes share one message type per family (C4, L4) and are told apart only by the
     * Action field.
     */
    private static final String CONFIGURATION_LIST = "C3";
    private static final String CONFIGURATION_ADD = "C4";
    private static final String USER_SETTING_GET = "L3";
    private static final String USER_SETTING_SAVE = "L4";
    private static final String PUSH_OPTION_GET = "C17";
    private static final String PUSH_OPTION_SET = "C16";

    /**
     * Created on the first getInstance call; no per-call state is kept, each request carries its
     * own arguments.
     */
    private static ClientConfigurationResquests instance;

    private ClientConfigurationResquests() {
    }

    /**
     * Synchronized so two threads calling first at the same time still get one instance.
     */
    public static synchronized ClientConfigurationResquests getInstance() {
        if (instance == null) {
            instance = new ClientConfigurationResquests();
        }
        return instance;
    }

    /**
     * Saves, or with delete removes, one item. A null value is left out of the form.
     */
    private void write(LoginType type, String msgType, SettingItem item, boolean delete, MTXBridgeListener<Boolean> listener) {
        ReturnType returnType = ParameterMapHelpers.getLoginParameterMapAndUrl(type, msgType);
        // Null and empty strings are both skipped, e.g. new SettingItem("A", "b", "") sends Code=A
        // and Key=b with no Value field.
        putIfSet(returnType, "Code", item.getCode());
        putIfSet(returnType, "Key", item.getKey());
        putIfSet(returnType, "Value", item.getValue());
        // Without delete no Action field goes out at all; with it, Action=D turns the same message
        // type into a removal.
        if (delete) {
            returnType.getParametersMap().put("Action", "D");
        }
        // The retry lambda captures every argument, so a resend rebuilds the whole form by calling
        // write again.
        createService(DefaultUserSettingRetrofitInterface.class, returnType.getServiceURL())
                .saveUpdateDelete(returnType.getParametersMap())
                .enqueue(new BridgeCallback<>(listener, new SessionKeyListener<BaseResponse, Boolean>(type,
                        () -> write(type, msgType, item, delete, listener)) {
                    @Override
                    Boolean convert(BaseResponse response) {
                        // The caller receives only the bridge's state flag; code and description
                        // stay in the reply.
                        return response.getState();
                    }
                }));
    }

    /**
     * Reads the items stored under code (all codes when code is empty).
     */
    private void readAll(LoginType type, String msgType, String code, MTXBridgeListener<ArrayList<SettingItem>> listener) {
        ReturnType returnType = ParameterMapHelpers.getLoginParameterMapAndUrl(type, msgType);
        // A null code is handled like an empty one: no Code field is sent.
        putIfSet(returnType, "Code", code);
        createService(DefaultUserSettingRetrofitInterface.class, returnType.getServiceURL())
                .get(returnType.getParametersMap())
                .enqueue(new BridgeCallback<>(listener, new SessionKeyListener<DefaultUserSettingResponse, ArrayList<SettingItem>>(type,
                        () -> readAll(type, msgType, code, listener)) {
                    @Override
                    ArrayList<SettingItem> convert(DefaultUserSettingResponse response) {
                        // The listener never receives null here; a missing list becomes an empty
                        // one.
                        return response.getSettingItems() == null ? new ArrayList<>() : response.getSettingItems();
                    }
                }));
    }

    /**
     * Reads the push options; a reply without items ends in NoSettingsFoundError.
     */
    private void readPush(LoginType type, MTXBridgeListener<SettingItem> listener) {
        // No Code field is added; the push options are asked for by message type alone.
        ReturnType returnType = ParameterMapHelpers.getLoginParameterMapAndUrl(type, PUSH_OPTION_GET);
        createService(DefaultUserSettingRetrofitInterface.class, returnType.getServiceURL())
                .get(returnType.getParametersMap())
                .enqueue(new BridgeCallback<>(listener, new SessionKeyListener<DefaultUserSettingResponse, SettingItem>(type,
                        () -> readPush(type, listener)) {
                    @Override
                    SettingItem convert(DefaultUserSettingResponse response) {
                        // Null and an empty list both count as no settings; the error goes
                        // straight to the listener from here and null is returned as the converted
                        // value.
                        if (response.getSettingItems() == null || response.getSettingItems().isEmpty()) {
                            ResponseHelper.handleError(new NoSettingsFoundError(null), listener);
                            return null;
                        }
                        // Only the first item is used; any further items in the reply are ignored.
                        return response.getSettingItems().get(0);
                    }
                }));
    }

    /**
     * Shared by write and readAll; for a null or empty value the map is left untouched.
     */
    private static void putIfSet(ReturnType returnType, String name, String value) {
        if (value != null && !value.isEmpty()) {
            returnType.getParametersMap().put(name, value);
        }
    }

    /**
     * C4 without Action: add or update on the KURUM bridge.
     */
    public void saveClientConfigurationKurum(SettingItem item, MTXBridgeListener<Boolean> listener) {
        write(LoginType.KURUM, CONFIGURATION_ADD, item, false, listener);
    }

    public void saveClientConfigurationHavuz(SettingItem item, MTXBridgeListener<Boolean> listener) {
        write(LoginType.HAVUZ, CONFIGURATION_ADD, item, false, listener);
    }

    /**
     * L4 without Action on the KURUM bridge.
     */
    public void saveClientConfigurationKurumWithonRegisteredUser(SettingItem item, MTXBridgeListener<Boolean> listener) {
        write(LoginType.KURUM, USER_SETTING_SAVE, item, false, listener);
    }

    public void saveUserSettingHavuzWithonRegisteredUser(SettingItem item, MTXBridgeListener<Boolean> listener) {
        write(LoginType.HAVUZ, USER_SETTING_SAVE, item, false, listener);
    }

    /**
     * Same C4 message as the save, with Action=D added.
     */
    public void deleteClientConfigurationKurum(SettingItem item, MTXBridgeListener<Boolean> listener) {
        write(LoginType.KURUM, CONFIGURATION_ADD, item, true, listener);
    }

    public void deleteClientConfigurationHavuz(SettingItem item, MTXBridgeListener<Boolean> listener) {
        write(LoginType.HAVUZ, CONFIGURATION_ADD, item, true, listener);
    }

    /**
     * Same L4 message as the save, with Action=D added.
     */
    public void deleteClientConfigurationKurumWithonRegisteredUser(SettingItem item, MTXBridgeListener<Boolean> listener) {
        write(LoginType.KURUM, USER_SETTING_SAVE, item, true, listener);
    }

    public void deleteUserSettingHavuzWithonRegisteredUser(SettingItem item, MTXBridgeListener<Boolean> listener) {
        write(LoginType.HAVUZ, USER_SETTING_SAVE, item, true, listener);
    }

    /**
     * An empty or null code sends no Code field.
     */
    public void getAllClientConfigurationByCodeKurum(String code, MTXBridgeListener<ArrayList<SettingItem>> listener) {
        readAll(LoginType.KURUM, CONFIGURATION_LIST, code, listener);
    }

    public void getAllClientConfigurationByCodeHavuz(String code, MTXBridgeListener<ArrayList<SettingItem>> listener) {
        readAll(LoginType.HAVUZ, CONFIGURATION_LIST, code, listener);
    }

    public void getAllUserSettingByCodeKurum(String code, MTXBridgeListener<ArrayList<SettingItem>> listener) {
        readAll(LoginType.KURUM, USER_SETTING_GET, code, listener);
    }

    public void getAllUserSettingByCodeHavuz(String code, MTXBridgeListener<ArrayList<SettingItem>> listener) {
        readAll(LoginType.HAVUZ, USER_SETTING_GET, code, listener);
    }

    /**
     * Answers with the first push option item, or with NoSettingsFoundError when there are none.
     */
    public void getPushSettingsKurum(MTXBridgeListener<SettingItem> listener) {
        readPush(LoginType.KURUM, listener);
    }

    public void getPushSettingsHavuz(MTXBridgeListener<SettingItem> listener) {
        readPush(LoginType.HAVUZ, listener);
    }

    /**
     * Goes through write, so an empty Value is left out like any other field.
     */
    public void savePushSettingKurum(SettingItem item, MTXBridgeListener<Boolean> listener) {
        write(LoginType.KURUM, PUSH_OPTION_SET, item, false, listener);
    }

    public void savePushSettingHavuz(SettingItem item, MTXBridgeListener<Boolean> listener) {
        write(LoginType.HAVUZ, PUSH_OPTION_SET, item, false, listener);
    }
}
