/*
 * Dagger subcomponent that injects NewsViewPresenterImp; its builder takes no inputs.
 */
package com.evrozo.mobileiq.view.news.newsview;

import dagger.Subcomponent;

@Subcomponent
public interface NewsViewComponent {

    void inject(NewsViewPresenterImp presenter);

    @Subcomponent.Builder
    interface Builder {
        NewsViewComponent build();
    }
}
