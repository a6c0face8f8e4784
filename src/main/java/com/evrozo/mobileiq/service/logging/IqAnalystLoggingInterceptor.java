/*
 * Logging rules for analyst REST calls. The tag comes from the last path segment of the URL, and
 * any URL containing "disco" gets a fixed tag. Response bodies are skipped for bulk endpoints such
 * as symbol lists, news, tick bars and member lists.
 */
package com.evrozo.mobileiq.service.logging;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.service.logging.MtxLoggingInterceptor;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Request;

@Singleton
public class IqAnalystLoggingInterceptor extends MtxLoggingInterceptor {

    @Inject
    public IqAnalystLoggingInterceptor(Logger logger) {
        super(logger);
    }

    @Override
    protected String createTagFromRequest(Request request) {
        String url = request.url().toString();
        // Index of the query start, or -1 when there is none. In an absolute URL it can never be
        // 0, so a value above 0 means a query is present.
        int discoIdIndex = url.indexOf("?");
        if (url.contains("disco")) {
            return "MAKDiscoConnection";
        } else {
            int lastSlash = (discoIdIndex > 0 ? url.lastIndexOf("/", discoIdIndex) : url.lastIndexOf("/")) + 1;
            if (discoIdIndex > 0) {
                url = url.substring(lastSlash, discoIdIndex);
            } else {
                url = url.substring(lastSlash);
            }

            // A URL ending in '/' yields an empty segment and the tag "MAKConnection". Locale.US
            // keeps the capitalisation independent of the device language.
            url = url.isEmpty() ? url : url.substring(0, 1).toUpperCase(Locale.US) + url.substring(1);
            return "MAK" + url + "Connection";
        }
    }

    @Override
    protected boolean willLogResponseBody(Request request) {
        String url = request.url().toString();
        return !url.contains("meta/symbols")
                && !url.contains("/disco")
                && !url.contains("news")
                && !url.contains("/market-symbol-list?inline=true")
                && !url.contains("/tick/bar")
                && !url.contains("/tick/derived-bar")
                && !url.contains("meta/members")
                && !url.contains("/initialmargin.json");
    }
}
