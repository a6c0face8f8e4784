package com.evrozo.mobile.mtxformationanalysis.view.filter;

import android.content.Context;

import androidx.annotation.MenuRes;

import com.evrozo.mobile.framework.infrastructure.business.ResourceManager;

/**
 * Resource manager for Formation Filter Fragment.
 */
public abstract class FormationAnalysisFilterResourceManager extends ResourceManager {
    /**
     * @param context context passed to the base resource manager.
     */
    public FormationAnalysisFilterResourceManager(Context context) {
        super(context);
    }

    /**
     * Title used for alerts built by createErrorAlert.
     */
    public abstract String getErrorAlertTitle();

    /**
     * @return menu resource.
     */
    @MenuRes
    public abstract int getMenuResource();

    /**
     * Label for the -1 symbol entry, and the text shown whenever no specific symbol is selected.
     */
    public abstract String getAllSymbolsString();
}
