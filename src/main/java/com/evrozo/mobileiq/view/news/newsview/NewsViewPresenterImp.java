/*
 * News list presenter that adds only member injection to NewsViewBusinessPresenter.
 */
package com.evrozo.mobileiq.view.news.newsview;

import com.evrozo.mobile.newslibrary.ui.news.NewsViewBusinessPresenter;
import com.evrozo.mobile.newslibrary.ui.news.NewsViewContract;
import com.evrozo.mobileiq.infrastructure.app.BaseIqApplication;

public class NewsViewPresenterImp extends NewsViewBusinessPresenter<NewsViewContract, NewsViewResourceManagerImp> {

    public NewsViewPresenterImp(){
        // Builds a new subcomponent for each instance and injects this presenter's members.
        BaseIqApplication.getAppComponent().newsViewComponent().build().inject(this);
    }

}
