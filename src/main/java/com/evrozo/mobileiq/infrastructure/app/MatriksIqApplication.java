/*
 * Concrete application that completes the abstract inject step by passing itself to the component.
 */
package com.evrozo.mobileiq.infrastructure.app;

import com.evrozo.mobileiq.di.AppComponent;

public class MatriksIqApplication extends BaseIqApplication {

    @Override
    public void inject(AppComponent appComponent) {
        appComponent.inject(this);
    }
}
