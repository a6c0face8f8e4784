package com.evrozo.mobileiq.start;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Tab hosts as on a device, for a start test's @Config shadows (with {@link Spec}): Robolectric's own TabHost shadow
 * keeps the tabs to itself (no tab widget, no current tab view, which the symbol screen scrolls to); these shadows
 * leave TabHost's own code to run, so a tap on a tab's indicator picks it.
 */
@Implements(TabHost.class)
public class DeviceTabHost extends ShadowViewGroup {
    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}
