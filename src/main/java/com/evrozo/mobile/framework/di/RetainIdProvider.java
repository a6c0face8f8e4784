package com.evrozo.mobile.framework.di;

/** A screen with an id that survives recreation, so its injector can be kept. */
public interface RetainIdProvider {
    String provideUniqueId();

    /** True keeps the screen's injector (and its scoped objects) across recreation. */
    boolean retain();
}
