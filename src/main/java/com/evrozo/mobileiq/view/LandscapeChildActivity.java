/*
 * ChildActivity variant that hides its toolbar and closes itself when the device turns to
 * portrait, unless the intent extra LockScreen is true.
 */
package com.evrozo.mobileiq.view;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LandscapeChildActivity extends ChildActivity{

    private static final String logTag = "LandscapeChildActivity";
    private static final String orientationListenerTag = "OrientationEventListener";
    private boolean lockScreen = false;

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(!lockScreen){
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        Bundle intentData = getIntent().getExtras();
        if(intentData != null) {
            // Defaults to false when the extra is absent.
            lockScreen = intentData.getBoolean("LockScreen", false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
