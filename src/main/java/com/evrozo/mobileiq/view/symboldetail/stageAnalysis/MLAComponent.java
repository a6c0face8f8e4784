/*
 * Dagger subcomponent used only to inject MLAPresenterImp; its builder takes no inputs and only
 * builds the component.
 */
package com.evrozo.mobileiq.view.symboldetail.stageAnalysis;

import dagger.Subcomponent;

@Subcomponent
public interface MLAComponent {

    void inject(MLAPresenterImp mlaPresenterImp);

    @Subcomponent.Builder
    interface Builder {
        MLAComponent build();
    }

}
