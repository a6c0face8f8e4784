/*
 * Runs news searches and reads their results in two steps. A query method sends a NewsQuery with a
 * language, an optional count and an optional order to rest.news.query.url, and receives a query
 * id. The page overload of requestNews then reads that id's results page by page. All three query
 * methods end in the private query(), which substitutes an empty NewsQuery when none is given.
 * Detail and category requests are single calls.
 */
package com.belmenex.dumrul.rest.services;

import com.belmenex.dumrul.DumrulManager;
import com.belmenex.dumrul.rest.listener.ResponseListener;
import com.belmenex.dumrul.rest.models.news.News;
import com.belmenex.dumrul.rest.models.news.NewsLanguage;
import com.belmenex.dumrul.rest.models.news.NewsMeta;
import com.belmenex.dumrul.rest.models.news.NewsQuery;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * News: a search (rest.news.query.url) answers with a query id, whose pages are then read from
 * rest.news.page.url; single news from rest.news.detail.url, categories from rest.news.meta.url.
 */
public class NewsService extends BaseService {

    @Inject
    NewsService(@Named("ANALYST_RETROFIT_PROVIDER") Retrofit retrofit, DumrulManager dumrulManager) {
        super(retrofit, dumrulManager);
    }

    /** Starts a search; the listener gets the query id, "-1" when nothing matches. */
    public Call<String> requestNews(ResponseListener<String> listener, NewsLanguage language, NewsQuery query) {
        // Count and order stay null, so the search carries only the query's own filters.
        return query(listener, language, query, null, null);
    }

    /** The latest count news, newest first when descending. */
    public Call<String> requestNewsWithCount(ResponseListener<String> listener, NewsLanguage language, int count,
                                             boolean descending) {
        // An empty built query carries no filter, so only count and order shape the result.
        return query(listener, language, new NewsQuery.Builder().build(), count, descending);
    }

    /**
     * Same as requestNewsWithCount but narrowed by query. A null query falls back to the empty one
     * inside query().
     */
    public Call<String> requestRelatedNewsWithCount(ResponseListener<String> listener, NewsLanguage language,
                                                    NewsQuery query, int count, boolean descending) {
        return query(listener, language, query, count, descending);
    }

    /** One page of a search's results. */
    public Call<List<News>> requestNews(ResponseListener<List<News>> listener, boolean descending, int page, int pageSize,
                                        String queryId) {
        // queryId is the string a search returned. page and pageSize are passed through unchanged,
        // so page numbering is whatever the server uses.
        return enqueue(api().requestNewsPage(authorization(), getUrlFromDiscovery("rest", "news", "page", "url"), queryId,
                page, pageSize, descending), listener);
    }

    public Call<News> requestNewsDetail(ResponseListener<News> listener, String newsKey) {
        return enqueue(api().requestNewsDetail(authorization(), getUrlFromDiscovery("rest", "news", "detail", "url"),
                newsKey), listener);
    }

    public Call<NewsMeta> requestNewsMeta(ResponseListener<NewsMeta> listener) {
        return enqueue(api().requestNewsMeta(authorization(), getUrlFromDiscovery("rest", "news", "meta", "url")), listener);
    }

    /**
     * count and descending are boxed so the plain search can pass null for both. language must not
     * be null, because getValue() is called on it.
     */
    private Call<String> query(ResponseListener<String> listener, NewsLanguage language, NewsQuery query, Integer count,
                               Boolean descending) {
        return enqueue(api().requestNewsQuery(authorization(), getUrlFromDiscovery("rest", "news", "query", "url"),
                language.getValue(), count, descending, query != null ? query : new NewsQuery.Builder().build()), listener);
    }
}
