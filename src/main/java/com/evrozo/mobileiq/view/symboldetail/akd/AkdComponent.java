/*
 * Dagger subcomponent whose Builder creates an instance that injects fields into AkdPresenterImp.
 */
package com.evrozo.mobileiq.view.symboldetail.akd;

import dagger.Subcomponent;

@Subcomponent()
public interface AkdComponent {

    @Subcomponent.Builder()
    interface Builder {
        AkdComponent build();
    }

    void inject(AkdPresenterImp akdPresenterImp);

}
