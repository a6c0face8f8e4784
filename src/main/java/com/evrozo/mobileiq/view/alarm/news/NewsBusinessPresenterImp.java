/*
 * Each construction builds a fresh news-alert component from the application component and lets it
 * inject this presenter, so the application component must already exist.
 */
package com.evrozo.mobileiq.view.alarm.news;

import com.solrera.mtx_alarm.view.news.NewsBusinessPresenter;
import com.solrera.mtx_alarm.view.news.NewsBusinessViewContract;
import com.evrozo.mobileiq.infrastructure.app.BaseIqApplication;

public class NewsBusinessPresenterImp extends NewsBusinessPresenter<NewsBusinessViewContract, NewsResourceManagerImp> {

    public NewsBusinessPresenterImp() {
        BaseIqApplication.getAppComponent().newsAlertComponent().build().inject(this);
    }
}
