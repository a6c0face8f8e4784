/*
 * Logs two lines per call: the request line before sending, then status, time and optionally the
 * body once the response arrives. Request bodies are shown as form text or UTF-8, with secure keys
 * masked in requests and responses.
 */
package com.evrozo.mobile.framework.service.logging;

import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;

import java.io.IOException;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * OkHttp interceptor that writes each request and its response to the Logger under a tag the
 * subclass derives from the request. Values of the secure parameter keys are masked.
 */
public abstract class MtxLoggingInterceptor implements Interceptor {
    /**
     * Cap on the peeked response body, 64 KiB; larger bodies are logged truncated.
     */
    private static final long MAX_BODY_BYTES = 64 * 1024;
    private static final String MASK = "***";
    private final Logger logger;

    public MtxLoggingInterceptor(Logger logger) {
        this.logger = logger;
    }

    protected abstract String createTagFromRequest(Request request);

    /** Form or JSON parameters whose values never reach the log. */
    protected String[] getSecureDataParameterKeys() {
        return new String[0];
    }

    protected boolean willLogResponseBody(Request request) {
        return true;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String tag = createTagFromRequest(request);
        // The body is read here, outside the try, so an IOException from it propagates without the
        // ERROR line.
        logger.log(LogType.INFO, tag, "--> " + request.method() + " " + request.url() + " " + requestBodyText(request.body()));
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            // Only IOException is logged; it is rethrown so OkHttp still sees the failure.
            logger.log(LogType.ERROR, tag, "<-- HTTP FAILED " + request.url(), e);
            throw e;
        }
        // Integer division truncates: 2,900,000 ns logs as 2ms.
        long tookMs = (System.nanoTime() - start) / 1_000_000;
        // peekBody reads at most MAX_BODY_BYTES without consuming the response, so the caller can
        // still read the whole body.
        String body = willLogResponseBody(request) ? " " + mask(response.peekBody(MAX_BODY_BYTES).string()) : "";
        logger.log(LogType.INFO, tag, "<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms)" + body);
        return response;
    }

    private String requestBodyText(RequestBody body) throws IOException {
        if (body == null) return "";
        if (body instanceof FormBody) {
            FormBody form = (FormBody) body;
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < form.size(); i++) {
                if (i > 0) text.append('&');
                // Names match decoded and case-insensitively, but the log shows encoded text; e.g.
                // key "pin" turns "PIN=1234" into "PIN=***".
                text.append(form.encodedName(i)).append('=').append(isSecure(form.name(i)) ? MASK : form.encodedValue(i));
            }
            return text.toString();
        }
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return mask(buffer.readUtf8());
    }

    private boolean isSecure(String name) {
        for (String key : getSecureDataParameterKeys()) {
            if (key.equalsIgnoreCase(name)) return true;
        }
        return false;
    }

    /** Masks "key":"value" pairs of the secure keys in JSON text. */
    private String mask(String text) {
        String masked = text;
        for (String key : getSecureDataParameterKeys()) {
            // The quoted key matches case-sensitively, and Pattern.quote keeps its regex
            // characters literal. $1 keeps the key, colon and spaces, so "pin" : "1234" becomes
            // "pin" : "***".
            masked = masked.replaceAll("(\"" + Pattern.quote(key) + "\"\\s*:\\s*)\"[^\"]*\"", "$1\"" + MASK + "\"");
        }
        return masked;
    }
}
