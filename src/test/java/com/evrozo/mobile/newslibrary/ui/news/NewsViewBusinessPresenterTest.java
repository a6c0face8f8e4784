/*
 * Checks how the news presenter reports failed queries to its view: a loading state or not, and
 * then the error state. The presenter is wired with a recording logger, a news cache, a fixed
 * language, an MQTT manager whose unsubscribe does nothing and a news service whose queries all
 * fail. The three requests run one after another, so the recorded status calls interleave in
 * request order.
 */
package com.evrozo.mobile.newslibrary.ui.news;

import static org.junit.Assert.assertEquals;

import com.belmenex.dumrul.mqtt.MtxMqttConnectionManager;
import com.belmenex.dumrul.mqtt.request.SubscriptionRequest;
import com.belmenex.dumrul.rest.services.AnsweringServices;
import com.evrozo.mobile.framework.infrastructure.business.PresenterHarness;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty;
import com.evrozo.mobile.newslibrary.domain.NewsCache;

import org.junit.Test;

import testutil.Recorder;

public class NewsViewBusinessPresenterTest {

    @Test
    public void aFailedSearchShowsTheErrorInsteadOfLoading() {
        Recorder view = new Recorder();
        NewsViewBusinessPresenter<NewsViewContract, NewsViewResourceManager> presenter =
                new NewsViewBusinessPresenter<NewsViewContract, NewsViewResourceManager>() { };
        // The logger is a recorder, and the cache is given that same logger.
        presenter.setLogger(new Recorder().as(Logger.class));
        presenter.setNewsCache(new NewsCache(presenter.getLogger()));
        presenter.setSelectedLanguageProperty(new SelectedLanguageProperty(null) {
            @Override public Language getValue() { return Language.TR; }
        });
        presenter.setMtxMqttConnectionManager(new MtxMqttConnectionManager(null, null, null, null, null, null, null) {
            // Only unsubscribe is overridden, as a no-op; the other manager methods keep their own
            // behaviour.
            @Override public void unsubscribe(SubscriptionRequest request) { }
        });
        presenter.setNewsService(AnsweringServices.failingNewsQueries());
        PresenterHarness.attach(presenter, view.as(NewsViewContract.class), null);
        // Drops the calls made while attaching, so the assertion sees only the three requests
        // below.
        view.clear();

        presenter.newsData();
        presenter.newsDataLast(20);
        presenter.relatedNewsWithCount("AKBNK", 5);

        // newsData shows loading and then the error, newsDataLast shows only the error, and
        // relatedNewsWithCount shows loading and then the error.
        assertEquals("[statusLoading[], statusError[], statusError[], statusLoading[], statusError[]]", view.calls.toString());
    }
}
