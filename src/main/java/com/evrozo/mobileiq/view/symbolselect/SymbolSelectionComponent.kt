/*
 * Dagger subcomponent that injects SymbolSelectionPresenterImpl's members. Its Builder has no
 * setters, so it is built without extra modules or bound instances.
 */
package com.evrozo.mobileiq.view.symbolselect

import dagger.Subcomponent

@Subcomponent
interface SymbolSelectionComponent {
    fun inject(symbolSelectionPresenterImp: SymbolSelectionPresenterImpl)

    @Subcomponent.Builder
    interface Builder {
        fun build(): SymbolSelectionComponent
    }
}
