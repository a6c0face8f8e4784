package com.evrozo.mobile.framework.infrastructure.business;

import com.evrozo.mobile.framework.ui.model.alert.AlertModel;

/** The view side a BusinessPresenter talks to. */
public interface BusinessFragmentContract {
    void onViewAttached(boolean presenterRecreated, boolean reAttached);

    void onViewDetached();

    void showBusinessAlert(AlertModel alertModel);
}
