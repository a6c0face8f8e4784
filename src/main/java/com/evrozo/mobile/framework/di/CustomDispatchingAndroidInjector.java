/*
 * Injects an instance by finding its bound subcomponent factory, creating an injector from it and
 * running that injector on the instance. Retained injectors live in the injected injectorMap,
 * which inject and removeFromInjectorMap share under one lock. Instances that are not retained get
 * a fresh injector on every call.
 */
package com.evrozo.mobile.framework.di;

import android.app.Activity;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import dagger.android.AndroidInjector;

/**
 * Dispatches injection to the subcomponent factory bound for the instance's class, like
 * dagger.android's DispatchingAndroidInjector. For a RetainIdProvider whose retain() is true the
 * created injector is kept under its id (the id, plus the simple class name for non-activities),
 * so a recreated screen gets the same subcomponent until removeFromInjectorMap drops it.
 */
public final class CustomDispatchingAndroidInjector<T> implements AndroidInjector<T> {
    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factoriesByClass;
    private final Map<String, Provider<AndroidInjector.Factory<?>>> factoriesByName;
    private final Map<String, AndroidInjector<Object>> injectorMap;

    @Inject
    public CustomDispatchingAndroidInjector(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factoriesByClass,
                                            Map<String, Provider<AndroidInjector.Factory<?>>> factoriesByName,
                                            Map<String, AndroidInjector<Object>> injectorMap) {
        this.factoriesByClass = factoriesByClass;
        this.factoriesByName = factoriesByName;
        this.injectorMap = injectorMap;
    }

    @SuppressWarnings("unchecked")
    private AndroidInjector<Object> createInjector(Object instance) {
        // The exact runtime class is tried first, so a subclass does not match its parent's
        // binding here; the class-name map is the fallback.
        Provider<AndroidInjector.Factory<?>> provider = factoriesByClass.get(instance.getClass());
        if (provider == null) provider = factoriesByName.get(instance.getClass().getName());
        if (provider == null) {
            // An instance with no binding in either map stops injection with this exception.
            throw new IllegalArgumentException("No injector factory bound for " + instance.getClass().getName());
        }
        return ((AndroidInjector.Factory<Object>) provider.get()).create(instance);
    }

    @Override
    public void inject(T instance) {
        AndroidInjector<Object> injector;
        if (instance instanceof RetainIdProvider && ((RetainIdProvider) instance).retain()) {
            String key = ((RetainIdProvider) instance).provideUniqueId();
            // For a fragment with id "a1" of class ListFragment the key is "a1ListFragment", so
            // screens that share an id but differ in class keep separate injectors;
            // removeFromInjectorMap must be given this same combined key.
            if (!(instance instanceof Activity)) key += instance.getClass().getSimpleName();
            // Lookup and insert run under one lock, so two injections with the same key create
            // only one injector.
            synchronized (injectorMap) {
                injector = injectorMap.get(key);
                if (injector == null) {
                    injector = createInjector(instance);
                    injectorMap.put(key, injector);
                }
            }
        } else {
            injector = createInjector(instance);
        }
        injector.inject(instance);
    }

    public void removeFromInjectorMap(String key) {
        synchronized (injectorMap) {
            injectorMap.remove(key);
        }
    }
}
