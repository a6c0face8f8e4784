/*
 * Builds the ordered key/value maps sent with bridge requests, taking version, device, credential
 * and locale values from the MTXBridgeManager singleton. buildParameterMap fills the common keys
 * and adds the session key and credentials only for command codes allowed by requiresCredentials
 * and shouldSendSessionKey. The public methods wrap it; the login variant then rewrites the
 * credential keys with HAVUZ values when that login type is used and pairs the map with the
 * matching service URL in a ReturnType.
 */
package com.belmenex.bridgemodule.helpers.parameter_map;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.MTXBridgeParameters;
import com.belmenex.bridgemodule.models.LoginType;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.LinkedHashMap;

public final class ParameterMapHelpers {

    private ParameterMapHelpers() {

    }

    /**
     * LinkedHashMap keeps insertion order, so keys reach the request in the order they are put
     * here.
     */
    private static LinkedHashMap<String, String> buildParameterMap(String commandCode, String AccountID, LoginType type) {

        LinkedHashMap<String, String> returnValue = new LinkedHashMap<>();

        returnValue.put("MsgType", commandCode);

        returnValue.put("Version", MTXBridgeManager.getInstance().getVersion());

        returnValue.put("SourceID", MTXBridgeManager.getInstance().getSourceID());
        returnValue.put("OutputType", "0");
        returnValue.put("ClientIP", getClientIp());
        returnValue.put("DeviceModel", MTXBridgeManager.getInstance().getDeviceModel());

        if (requiresCredentials(commandCode)) {
            // The session key is sent only when the code allows it and its length is over 1, so
            // keys of length 0 or 1 are left out.
            if (shouldSendSessionKey(commandCode) && MTXBridgeManager.getInstance().getSessionKey().length() > 1) {
                returnValue.put("SessionKey", MTXBridgeManager.getInstance().getSessionKey());
            }

            returnValue.put("CustomerNo", MTXBridgeManager.getInstance().getCustomerNo());
            returnValue.put("Username", MTXBridgeManager.getInstance().getUserName());
            returnValue.put("Password", MTXBridgeManager.getInstance().getPassWord());
            // A non-null AccountID overrides the manager's account id; getFXQueryMap passes its
            // requestId in this slot.
            returnValue.put("AccountID", AccountID != null ? AccountID : MTXBridgeManager.getInstance().getAccountId());
        }

        returnValue.put("Language", MTXBridgeManager.getInstance().getLang());
        returnValue.put("PushID", MTXBridgeManager.getInstance().getPushId());
        returnValue.put("HardwareID", MTXBridgeManager.getInstance().getHardwareId());

        return returnValue;
    }

    /**
     * Walks interfaces and their addresses in enumeration order and returns the first non-loopback
     * address whose text has no ':' (IPv4). Any exception, or no such address, falls back to
     * 127.0.0.1.
     */
    private static String getClientIp() {
        try {
            for (NetworkInterface iface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(iface.getInetAddresses())) {
                    if (!address.isLoopbackAddress()) {
                        String host = address.getHostAddress();
                        boolean isIPv4 = host.indexOf(':') < 0;

                        if (isIPv4) {
                            return host;
                        }
                    }
                }
            }
        } catch (Exception ignored) {

        }
        return "127.0.0.1";
    }

    /**
     * Listed codes are sent without a session key or credentials; every other code, including
     * unknown ones, gets them.
     */
    private static boolean requiresCredentials(String commandCode) {
        switch (commandCode) {
            case "A7":
            case "C1":
            case "C5":
            case "D0":
            case "D1":
            case "D3":
            case "D4":
            case "L3":
            case "L4":
            case "N0":
            case "N1":
            case "N2":
            case "N4":
            case "N5":
            case "N6":
            case "t8":
            case "t9":
            case "x1":
            case "x2":
            case "CRM":
            case "echo":
            case "USERNEW":
                return false;
            default:
                return true;
        }
    }

    private static boolean isSpecialMessageType (String commandCode) {
        switch (commandCode) {
            case "PM2":
            case "PM4":
            case "A":
            case "L0":
            case "C6":
                return true;

            default:
                return false;
        }
    }

    /**
     * ARP, AR, A and L0 carry credentials but never a session key. Every other code follows
     * requiresCredentials, so a code sent without credentials never gets a session key either.
     */
    private static boolean shouldSendSessionKey(String commandCode) {
        switch (commandCode) {
            case "ARP":
            case "AR":
            case "A":
            case "L0":
                return false;
            default:
                return requiresCredentials(commandCode);
        }
    }

    //region . DefaultQueryMap
    public static LinkedHashMap<String, String> getDefaultQueryMap(String commandCode) {

        // Passing null as AccountID makes the map use the manager's account id.
        return buildParameterMap(commandCode, null, null);
    }

    public static LinkedHashMap<String, String> getFXQueryMap(String commandCode, String requestId) {
        return buildParameterMap(commandCode, requestId, null);
    }

    //endregion

    //region . Login

    public static ReturnType getLoginParameterMapAndUrl(LoginType loginType, String commandCode) {
        // For codes that need credentials, the map already holds the primary credentials at this
        // point; the HAVUZ branch below overwrites them.
        LinkedHashMap<String, String> parameters = buildParameterMap(commandCode, null, loginType);
        String zipCode = MTXBridgeManager.getInstance().getZipCode();

        // ZipCode is added only when it is non-null and non-empty; otherwise the key is absent.
        if (zipCode != null && zipCode.length() > 0) {
            parameters.put(MTXBridgeParameters.Param_ZipCode, zipCode);
        }

        String serviceUrl = "";

        // For HAVUZ, the SessionKey set by buildParameterMap is replaced with the HAVUZ key or
        // removed, so the primary session key is not sent to the HAVUZ URL; AccountID still comes
        // from getAccountId.
        if (loginType == LoginType.HAVUZ) {
            if (requiresCredentials(commandCode)) {
                if (shouldSendSessionKey(commandCode) && MTXBridgeManager.getInstance().getHavuzSessionKey().length() > 1) {
                    parameters.put("SessionKey", MTXBridgeManager.getInstance().getHavuzSessionKey());
                } else {
                    parameters.remove("SessionKey");
                }

                parameters.put("CustomerNo", MTXBridgeManager.getInstance().getHavuzCustomerNo());
                parameters.put("Username", MTXBridgeManager.getInstance().getHavuzUsername());
                parameters.put("Password", MTXBridgeManager.getInstance().getHavuzPassword());
                parameters.put("AccountID", MTXBridgeManager.getInstance().getAccountId());
            }

            serviceUrl = MTXBridgeManager.getInstance().getHavuzServiceURL();
        } else {
            // Other login types rewrite the same keys from the same getters buildParameterMap
            // used, so only the service URL differs from the HAVUZ case.
            if (requiresCredentials(commandCode)) {
                if (shouldSendSessionKey(commandCode) && MTXBridgeManager.getInstance().getSessionKey().length() > 1) {
                    parameters.put("SessionKey", MTXBridgeManager.getInstance().getSessionKey());
                }

                parameters.put("CustomerNo", MTXBridgeManager.getInstance().getCustomerNo());
                parameters.put("Username", MTXBridgeManager.getInstance().getUserName());
                parameters.put("Password", MTXBridgeManager.getInstance().getPassWord());
                parameters.put("AccountID", MTXBridgeManager.getInstance().getAccountId());
            }

            serviceUrl = MTXBridgeManager.getInstance().getServiceUrl();
        }

        return new ReturnType(parameters, serviceUrl);
    }

    //endregion


}
