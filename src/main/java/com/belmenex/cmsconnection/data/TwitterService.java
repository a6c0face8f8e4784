/*
 * Fetches tweets for one account through a TwitterApi built from the CMS Retrofit, passing the
 * asynchronous reply to the caller's listener.
 */
package com.belmenex.cmsconnection.data;

import com.evrozo.mobile.framework.servicehelper.MtxRetrofitCallback;
import com.evrozo.mobile.framework.servicehelper.MtxRetrofitResponseListener;
import com.belmenex.cmsconnection.di.serviceapi.TwitterApi;
import com.belmenex.cmsconnection.vo.request.twitter.TwitterRequest;
import com.belmenex.cmsconnection.vo.response.TwitterResponse;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

/**
 * Loads a user's tweets: posts a TwitterRequest to the given url and hands the reply to the listener.
 */
public class TwitterService extends CMSBaseService {

    private final TwitterApi twitterApi;

    @Inject
    public TwitterService(@Named("CMS_RETROFIT") Retrofit retrofit) {
        super(retrofit);
        this.twitterApi = createService(TwitterApi.class);
    }

    /**
     * Each call builds a new TwitterRequest from the four strings in this order; itemCount travels
     * as text. The url is resolved by Retrofit against the base address, so a full URL replaces
     * that address.
     */
    public void getTweets(String url, String applicationId, String twitterUsername, String itemCount, String token,
                          MtxRetrofitResponseListener<TwitterResponse> listener) {
        // enqueue returns at once, and the wrapped listener is told about the result later.
        twitterApi.getTweets(url, new TwitterRequest(applicationId, twitterUsername, itemCount, token))
                .enqueue(new MtxRetrofitCallback<>(listener));
    }
}
