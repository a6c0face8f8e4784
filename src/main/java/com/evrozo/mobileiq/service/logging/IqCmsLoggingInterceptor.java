/*
 * Logging interceptor for CMS connections. It tags every request with one fixed tag and leaves all
 * other behaviour to the base class.
 */
package com.evrozo.mobileiq.service.logging;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.service.logging.MtxLoggingInterceptor;

import javax.inject.Inject;

import okhttp3.Request;

public class IqCmsLoggingInterceptor extends MtxLoggingInterceptor {

    @Inject
    public IqCmsLoggingInterceptor(Logger logger) {
        super(logger);
    }

    @Override
    protected String createTagFromRequest(Request request) {
        return "CMSConnection";
    }
}
