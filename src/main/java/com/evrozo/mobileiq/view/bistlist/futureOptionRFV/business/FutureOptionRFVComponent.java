/*
 * Child dependency scope whose builder takes no inputs and whose inject method fills the injected
 * members of a FutureOptionRFVPresenterImp.
 */
package com.evrozo.mobileiq.view.bistlist.futureOptionRFV.business;

import dagger.Subcomponent;

@Subcomponent
public interface FutureOptionRFVComponent {

    @Subcomponent.Builder
    interface Builder {
        FutureOptionRFVComponent build();
    }

    void inject(FutureOptionRFVPresenterImp presenter);

}
