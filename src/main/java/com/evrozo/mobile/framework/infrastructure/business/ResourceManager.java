package com.evrozo.mobile.framework.infrastructure.business;

import android.content.Context;

import androidx.annotation.StringRes;

/** Gives a business screen its strings, colours and drawables; subclasses add typed getters. */
public class ResourceManager {
    private final Context context;

    public ResourceManager(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getString(@StringRes int resId) {
        return context.getString(resId);
    }
}
