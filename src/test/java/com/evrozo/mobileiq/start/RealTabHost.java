package com.evrozo.mobileiq.start;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets TabHost run its own code under Robolectric, as on a device: Robolectric's TabHost shadow adds each tab's
 * indicator to the host instead of its TabWidget, so getCurrentTabView() is null there (the symbol screen scrolls its
 * tab strip to that view as it opens).
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {
    /** Its tab specs too keep their own indicators. */
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
