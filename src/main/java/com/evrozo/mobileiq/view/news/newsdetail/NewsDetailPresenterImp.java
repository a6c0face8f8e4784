/*
 * News detail presenter that adds only member injection to NewsDetailBusinessPresenter.
 */
package com.evrozo.mobileiq.view.news.newsdetail;

import com.evrozo.mobile.newslibrary.ui.newsdetail.NewsDetailBusinessPresenter;
import com.evrozo.mobile.newslibrary.ui.newsdetail.NewsDetailViewContract;
import com.evrozo.mobileiq.infrastructure.app.BaseIqApplication;

public class NewsDetailPresenterImp extends NewsDetailBusinessPresenter<NewsDetailViewContract, NewsDetailResourceManagerImp> {

    public NewsDetailPresenterImp(){
        // Each instance builds a fresh subcomponent from the application component and injects
        // itself.
        BaseIqApplication.getAppComponent().newsDetailViewComponent().build().inject(this);
    }
}
