/*
 * Contract for opening a child screen that hosts a given BaseFragment class, with an optional
 * bundle, a request code for a result, or a cleared task.
 */
package com.evrozo.mobileiq.infrastructure.app;

import android.os.Bundle;

import com.evrozo.mobile.framework.infrastructure.BaseFragment;

public interface ActivityStarter {

    interface BundleParameters {
        /**
         * Bundle key that, when set to true, stops BaseActivity from routing a SecurityInterface
         * fragment to SecurityChildActivity.
         */
        String IS_NOT_SECCURE = "IS_NOT_SECCURE";
    }

    void startChildActivity(Class<? extends BaseFragment> fragmentClass, Bundle bundle);

    void startChildActivityForResult(Class<? extends BaseFragment> fragmentClass, Bundle bundle, int requestCode);

    void startChildActivityWithClearCacheIntent(Class<? extends BaseFragment> fragmentClass, Bundle bundle);

}
