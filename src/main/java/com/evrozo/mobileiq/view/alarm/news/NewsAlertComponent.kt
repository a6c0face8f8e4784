/*
 * Dagger subcomponent, built through its Builder, that injects the news alarm presenter's
 * dependencies.
 */
package com.evrozo.mobileiq.view.alarm.news

import dagger.Subcomponent

@Subcomponent
interface NewsAlertComponent {

    @Subcomponent.Builder
    interface Builder {
        fun build(): NewsAlertComponent
    }
    fun inject(newsBusinessPresenterImp: NewsBusinessPresenterImp)

}
