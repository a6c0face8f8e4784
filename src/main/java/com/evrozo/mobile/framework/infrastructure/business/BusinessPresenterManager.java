/*
 * Holds presenters by string key in one map guarded by the instance lock, so a presenter outlives
 * its fragment's rebuild; an entry stays until remove is called for its key.
 */
package com.evrozo.mobile.framework.infrastructure.business;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Keeps each BusinessFragment's presenter under the fragment's id while the screen is recreated. */
@Singleton
class BusinessPresenterManager {
    private final Map<String, BusinessPresenter<?, ?>> presenters = new HashMap<>();

    @Inject
    BusinessPresenterManager() {
    }

    synchronized boolean contains(String key) {
        return presenters.containsKey(key);
    }

    @SuppressWarnings("unchecked")
    synchronized <P extends BusinessPresenter<?, ?>> P getOrCreate(String key, Class<P> presenterClass) {
        BusinessPresenter<?, ?> presenter = presenters.get(key);
        // A key that is absent or holds another class gets a new presenter; e.g. key "a" holding
        // PresenterA, asked for PresenterB, is replaced.
        if (!presenterClass.isInstance(presenter)) {
            try {
                // Needs an accessible no-arg constructor, else IllegalArgumentException.
                presenter = presenterClass.newInstance();
            } catch (IllegalAccessException | InstantiationException e) {
                throw new IllegalArgumentException("Cannot create " + presenterClass.getName(), e);
            }
            presenters.put(key, presenter);
        }
        return (P) presenter;
    }

    synchronized void remove(String key) {
        presenters.remove(key);
    }
}
