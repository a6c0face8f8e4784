/*
 * Abstract resource source for the detail screen; subclasses supply colour ints that the fragment
 * applies to the header, bid for rising formations and ask for falling ones.
 */
package com.evrozo.mobile.mtxformationanalysis.view.detail;

import android.content.Context;

import com.evrozo.mobile.framework.infrastructure.business.ResourceManager;

public abstract class FormationAnalysisDetailResourceManager  extends ResourceManager {
    public FormationAnalysisDetailResourceManager(Context context) {
        super(context);
    }

    public abstract int getBidColor();

    public abstract int getAskColor();
}
