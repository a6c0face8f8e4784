package com.evrozo.mobileiq.view.settings;

import dagger.Module;

/**
 * Module of the my page settings screen's subcomponent. The screen injects only app-wide bindings,
 * so it adds none.
 */
@Module
public abstract class MyPageSettingsModule {
}
