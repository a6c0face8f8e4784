/*
 * Dagger subcomponent that injects NewsDetailPresenterImp and is built with no extra inputs.
 */
package com.evrozo.mobileiq.view.news.newsdetail;

import dagger.Subcomponent;

@Subcomponent
public interface NewsDetailViewComponent {

    void inject(NewsDetailPresenterImp presenter);

    @Subcomponent.Builder
    interface Builder {
        NewsDetailViewComponent build();
    }
}
