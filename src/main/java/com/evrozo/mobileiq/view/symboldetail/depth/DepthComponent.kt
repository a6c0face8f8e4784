/*
 * Dagger subcomponent for the depth screen. Its only injection target is DepthPresenterImp.
 */
package com.evrozo.mobileiq.view.symboldetail.depth

import dagger.Subcomponent

@Subcomponent
interface DepthComponent {
    @Subcomponent.Builder
    interface Builder {
        fun build(): DepthComponent

    }

    fun inject(depthPresenterImp: DepthPresenterImp)
}
