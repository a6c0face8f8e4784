/*
 * Groups the seven typed ConfigData wrappers, K001 to K007, and a push notification setting item
 * into one object that has only getters and setters.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.userconfig;

import com.evrozo.mobile.mtxbussinessinteractions.data.PushNotificationSettingItem;

public class UserConfig {

    private static final String FILE_NAME = "UserConfig";
    private static final String FILE_EXTENSION = "json";

    /**
     * Every field starts null and the no-argument constructor sets none of them, so callers
     * reading a fresh or partly filled UserConfig must handle null in each slot.
     */
    private K001 k001;
    private K002 k002;
    private K003 k003;
    private K004 k004;
    private K005 k005;
    private K006 k006;
    private K007 k007;
    private PushNotificationSettingItem pushNotificationSettingItem;

    public UserConfig() {
    }


    /**
     * Each getter returns the stored reference, with no copy and no default.
     */
    public K001 getK001() {
        return k001;
    }

    public K002 getK002() {
        return k002;
    }

    public K003 getK003() {
        return k003;
    }

    public K004 getK004() {
        return k004;
    }

    public K005 getK005() {
        return k005;
    }

    public K006 getK006() {
        return k006;
    }

    public K007 getK007() {
        return k007;
    }

    public PushNotificationSettingItem getPushNotificationSettingItem() {
        return pushNotificationSettingItem;
    }

    /**
     * Setters store whatever they receive, null included, with no checks.
     */
    public void setK001(K001 k001) {
        this.k001 = k001;
    }

    public void setK002(K002 k002) {
        this.k002 = k002;
    }

    public void setK003(K003 k003) {
        this.k003 = k003;
    }

    public void setK004(K004 k004) {
        this.k004 = k004;
    }

    public void setK005(K005 k005) {
        this.k005 = k005;
    }

    public void setK006(K006 k006) {
        this.k006 = k006;
    }

    public void setK007(K007 k007) {
        this.k007 = k007;
    }

    public void setPushNotificationSettingItem(PushNotificationSettingItem pushNotificationSettingItem) {
        this.pushNotificationSettingItem = pushNotificationSettingItem;
    }
}
