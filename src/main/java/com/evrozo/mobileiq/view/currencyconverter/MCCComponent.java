/*
 * Dagger subcomponent whose only job is injecting an MCCPresenterImp, built through its Builder.
 */
package com.evrozo.mobileiq.view.currencyconverter;

import dagger.Subcomponent;

@Subcomponent
public interface MCCComponent {
    void inject(MCCPresenterImp presenter);

    @Subcomponent.Builder
    interface Builder {
        MCCComponent build();
    }
}
