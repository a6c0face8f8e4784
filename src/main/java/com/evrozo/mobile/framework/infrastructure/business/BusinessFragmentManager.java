package com.evrozo.mobile.framework.infrastructure.business;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Places BusinessFragments into containers of a screen, reusing the one already under a tag. */
public class BusinessFragmentManager {
    private final FragmentManager fragmentManager;

    public BusinessFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public boolean isDestroyed() {
        return fragmentManager.isDestroyed();
    }

    /**
     * Returns the fragment already added under tag (e.g. after recreation), or creates one with the
     * arguments and adds it to the container right away.
     */
    @SuppressWarnings("unchecked")
    public <T extends BusinessFragment> T initBusinessFragment(@IdRes int containerId, Class<T> fragmentClass, String tag, Bundle arguments) {
        Fragment existing = fragmentManager.findFragmentByTag(tag);
        if (fragmentClass.isInstance(existing)) {
            return (T) existing;
        }
        T fragment;
        try {
            fragment = fragmentClass.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            throw new IllegalArgumentException("Cannot create " + fragmentClass.getName(), e);
        }
        fragment.setArguments(arguments);
        fragmentManager.beginTransaction().replace(containerId, fragment, tag).commitNow();
        return fragment;
    }
}
