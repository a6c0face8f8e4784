/*
 * Sends news detail and metadata requests through NewsService and keeps the most recent returned
 * Call so it can be cancelled. Each request wraps the caller's listener in one that forwards
 * success and failure unchanged.
 */
package com.evrozo.mobile.newslibrary.domain;

import androidx.annotation.NonNull;

import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.news.News;
import com.belmenex.dumrul.rest.models.news.NewsMeta;
import com.belmenex.dumrul.rest.services.NewsService;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;

/**
 * News talebi serversından alan repository sınıfı.
 */
@Singleton
public class NewsRepo {

    private final NewsService newsService;
    /**
     * Only the latest request is kept; a new request replaces the reference, so cancelCall can no
     * longer reach an earlier one.
     */
    private Call<?> call;

    @Inject
    public NewsRepo(NewsService newsService) {
        this.newsService = newsService;
    }

    /**
     * Çalışmış olan son çağrıyı iptal eder.
     */
    public void cancelCall(){
        // Does nothing before any request, and a call not yet marked executed is left alone.
        if(call != null && call.isExecuted())
            call.cancel();
    }

    /**
     * News detay talebi.
     *
     * @param listener Response listener
     * @param newsKey News key
     */
    public void requestNewsDetail(@NonNull final ResponseListener<News> listener, String newsKey) {
        // newsKey is passed on as given, with no null check here.
        call = newsService.requestNewsDetail(new ResponseListener<News>() {
            @Override
            public void onSuccess(News data) {
                listener.onSuccess(data);
            }

            @Override
            public void onFail(String errorMessage, Throwable throwable) {
                listener.onFail(errorMessage, throwable);
            }
        }, newsKey);
    }

    /**
     * News meta talebi.
     *
     * @param listener Response listener
     */
    public void requestNewsMeta(@NonNull final ResponseListener<NewsMeta> listener) {
        // Overwrites call the same way as requestNewsDetail.
        call = newsService.requestNewsMeta(new ResponseListener<NewsMeta>() {
            @Override
            public void onSuccess(NewsMeta data) {
                listener.onSuccess(data);
            }

            @Override
            public void onFail(String errorMessage, Throwable throwable) {
                listener.onFail(errorMessage, throwable);
            }
        });
    }
}
