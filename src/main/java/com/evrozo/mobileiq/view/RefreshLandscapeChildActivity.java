/*
 * ChildActivity variant that starts with the toolbar hidden and shows it only when the
 * ToolbarVisibility extra is true. Unless LockScreen is true, it finishes on resume when the
 * portrait resource flag is set.
 */
package com.evrozo.mobileiq.view;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evrozo.mobileiq.R;

public class RefreshLandscapeChildActivity extends ChildActivity{
    private boolean lockScreen = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideToolbar();
        Bundle intentData = getIntent().getExtras();
        if(intentData != null) {

            lockScreen = intentData.getBoolean("LockScreen", false);
            boolean showToolbar = intentData.getBoolean("ToolbarVisibility");

            if(showToolbar){
                showToolbar();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(!lockScreen){
            // This is checked on every resume, so coming back to this screen while the flag is
            // true closes it.
            if(getResources().getBoolean(R.bool.portrait)){
                finish();
            }
        }
    }
}
