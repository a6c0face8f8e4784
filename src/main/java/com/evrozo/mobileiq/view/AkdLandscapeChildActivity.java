package com.evrozo.mobileiq.view;

/**
 * Landscape child activity of the AKD (broker distribution) screen; it has its own Dagger subcomponent
 * (ActivityProviderModule) and otherwise behaves as LandscapeChildActivity.
 */
public class AkdLandscapeChildActivity extends LandscapeChildActivity {
}
