/*
 * Dagger subcomponent, built through its Builder, that injects the price alarm presenter's
 * dependencies.
 */
package com.evrozo.mobileiq.view.alarm.price

import dagger.Subcomponent

@Subcomponent
interface PriceAlertComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): PriceAlertComponent
    }
    fun inject(priceBusinessPresenterImp: PriceBusinessPresenterImp)

}
