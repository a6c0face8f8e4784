package com.evrozo.mobileiq.view.settings;

import android.content.Context;

import com.evrozo.mobileiq.R;

/**
 * Choices of the depth total setting: the total of the visible steps only, or of the whole depth.
 */
public enum EnumTotalDepthMenuDialog {
    TOTAL_STEP(R.string.str_total_depth_visible_steps),
    TOTAL_DEPTH(R.string.str_total_depth_all);

    private final int descriptionId;

    EnumTotalDepthMenuDialog(int descriptionId) {
        this.descriptionId = descriptionId;
    }

    public String getDescription(Context context) {
        return context.getString(descriptionId);
    }
}
