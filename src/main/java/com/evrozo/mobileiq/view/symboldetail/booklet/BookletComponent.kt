/*
 * Defines the Dagger subcomponent that injects BookletPresenterImp, using bindings inherited from
 * its parent component.
 */
package com.evrozo.mobileiq.view.symboldetail.booklet

import dagger.Subcomponent

@Subcomponent
interface BookletComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): BookletComponent
    }

    fun inject(bookletPresenterImp: BookletPresenterImp)
}
