package com.evrozo.mobile.framework.di;

import dagger.android.HasAndroidInjector;

/**
 * Host of a CustomDispatchingAndroidInjector. Activities and the application expose it as
 * androidInjector_2, fragments as getChildFragmentInjector; each defaults to the other.
 */
public interface HasCustomAndroidInjector extends HasAndroidInjector {
    default CustomDispatchingAndroidInjector<Object> androidInjector_2() {
        return getChildFragmentInjector();
    }

    default CustomDispatchingAndroidInjector<Object> getChildFragmentInjector() {
        return androidInjector_2();
    }
}
