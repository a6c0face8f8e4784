/*
 * Builds a ViewModel from the provider map that Dagger fills, matching the requested class exactly
 * or, failing that, by subtype.
 */
package com.evrozo.mobile.framework.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/** Creates the ViewModels bound with @ViewModelKey. */
public class ViewModelFactory implements ViewModelProvider.Factory {
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<? extends ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            // With no exact entry, the first key that is the requested class or a subclass of it
            // wins; if several keys match, map iteration order decides.
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) throw new IllegalArgumentException("Unknown ViewModel class " + modelClass);
        // Each call asks the provider again, so whether the result is a new instance depends on
        // the provider's scope.
        return (T) creator.get();
    }
}
