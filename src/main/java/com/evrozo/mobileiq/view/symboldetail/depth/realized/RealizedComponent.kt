/*
 * Dagger subcomponent that injects RealizedPresenterImp's members. Its Builder has no setters, so
 * it is built with no extra modules or bound instances.
 */
package com.evrozo.mobileiq.view.symboldetail.depth.realized

import dagger.Subcomponent

@Subcomponent
interface RealizedComponent {
    fun inject(realizedPresenterImp: RealizedPresenterImp)

    @Subcomponent.Builder
    interface Builder {
        fun build(): RealizedComponent
    }
}
