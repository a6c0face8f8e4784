/*
 * Abstract source of screen-specific resources for the formation list. Subclasses supply the menu,
 * the arrow and filter drawables, and two texts; the presenter uses the error alert title.
 */
package com.evrozo.mobile.mtxformationanalysis.view.list;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.MenuRes;

import com.evrozo.mobile.framework.infrastructure.business.ResourceManager;

public abstract class FormationAnalysisResourceManager extends ResourceManager {

    public FormationAnalysisResourceManager(Context context) {
        super(context);
    }

    /**
     * Returns a menu resource id.
     */
    @MenuRes
    public abstract int getMenuResource();

    @DrawableRes
    public abstract int getDownArrow();

    @DrawableRes
    public abstract int getUpArrow();

    @DrawableRes
    public abstract int getSelectedFilter();

    @DrawableRes
    public abstract int getDefaultFilter();

    public abstract String getPrimeLicenceNotFound();

    public abstract String getErrorAlertTitle();
}
