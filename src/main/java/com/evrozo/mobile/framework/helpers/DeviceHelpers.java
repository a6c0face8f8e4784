/*
 * Static helper that hides the soft keyboard of an activity by delegating to DeviceUtils.
 */
package com.evrozo.mobile.framework.helpers;

import android.app.Activity;

import com.evrozo.mobile.framework.util.DeviceUtils;

public final class DeviceHelpers {
    private DeviceHelpers() {
    }

    public static void closeKeyboard(Activity activity) {
        DeviceUtils.hideSoftKeyboard(activity);
    }
}
