/*
 * Dagger subcomponent, created through its builder, that injects fields into the calendar
 * presenter.
 */
package com.evrozo.mobileiq.view.news.economic;

import dagger.Subcomponent;

@Subcomponent
public interface MECComponent
{
   void inject(MECPresenterImp presenter);

        @Subcomponent.Builder
        interface Builder
        {
            MECComponent build();
        }
}
