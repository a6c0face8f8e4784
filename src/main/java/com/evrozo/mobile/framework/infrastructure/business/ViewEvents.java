package com.evrozo.mobile.framework.infrastructure.business;

import com.evrozo.mobile.framework.ui.model.alert.AlertModel;

/** What a BusinessFragment reports to the screen that hosts it. */
public interface ViewEvents {
    void onPresenterAttached(boolean presenterRecreated);

    void onPresenterDetached();

    void onViewAttached(boolean presenterRecreated, boolean reAttached);

    void onViewDetached();

    /** Returns true when the host showed the alert itself. */
    boolean showBusinessAlert(AlertModel alertModel);
}
