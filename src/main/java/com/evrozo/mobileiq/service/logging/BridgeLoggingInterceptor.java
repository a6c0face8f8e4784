/*
 * Adapts the shared logging interceptor to form-encoded bridge requests. The first form field's
 * value is read as the message type. That value names the log tag and decides whether the response
 * body is logged. The Username and Password parameters are reported to the base class as secure
 * keys. Requests without a form body get the plain "BRIDGE" tag and always have their bodies
 * logged.
 */
package com.evrozo.mobileiq.service.logging;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.service.logging.MtxLoggingInterceptor;

import javax.inject.Inject;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class BridgeLoggingInterceptor extends MtxLoggingInterceptor {

    @Inject
    public BridgeLoggingInterceptor(Logger logger) {
        super(logger);
    }

    @Override
    protected String createTagFromRequest(Request request) {
        RequestBody body = request.body();
        if (body instanceof FormBody) {
            // Takes the first field as the message type and keeps it URL-encoded. An empty form
            // has no index 0 to read.
            String msgType = ((FormBody) body).encodedValue(0);
            return "BRIDGE-MsgType=" + msgType;
        } else {
            return "BRIDGE";
        }
    }

    @Override
    protected String[] getSecureDataParameterKeys() {
        return new String[]{"Username", "Password"};
    }

    @Override
    protected boolean willLogResponseBody(Request request) {
        RequestBody body = request.body();
        if (body instanceof FormBody) {
            String msgType = ((FormBody) body).encodedValue(0);
            // Message types x, C5, C1 and N2 suppress body logging. For example, a form whose
            // first value is "C5" returns false, while "A1" returns true.
            return !"x".equals(msgType) && !"C5".equals(msgType) && !"C1".equals(msgType) && !"N2".equals(msgType);
        }
        return true;
    }
}
