/*
 * Holds fixed app-wide settings: the CMS application id, the login type, the source id and where
 * the Android config JSON is fetched from.
 */
package com.evrozo.mobileiq.constants;

import com.evrozo.mobile.mtxbussinessinteractions.data.LoginType;
import com.belmenex.bridgemodule.enums.EnumSourceID;

public final class ApplicationConstants {

    /**
     * The private constructor stops instantiation.
     */
    private ApplicationConstants() {
    }

    public static final String CMS_APPLICATION_ID = "YOUR_CMS_APPLICATION_ID";
    public static final LoginType LOGIN_TYPE = LoginType.HAVUZ;
    /**
     * Computed once, when the class is first loaded, from the bridge-module enum's string value.
     */
    public static final String SOURCE_ID = EnumSourceID.MTKBRSourceIDAktifTreaderAndroidPhone.getStringValue();
    public static final String ConfigUrl = "http://127.0.0.1:8765/config/app_android.json"; // the stand-in (stubs/server); a run may point elsewhere with -Dmobileiq.configUrl

}
