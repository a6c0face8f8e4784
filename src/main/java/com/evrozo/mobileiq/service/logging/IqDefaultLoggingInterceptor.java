/*
 * Default logging rules for general Retrofit traffic. The tag is chosen by matching substrings of
 * the full URL against known endpoints, such as config files, the economic calendar, social feeds,
 * logos, the user agreement and PDFs. Response bodies are skipped for binary or large content and
 * for the user agreement text.
 */
package com.evrozo.mobileiq.service.logging;

import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.service.logging.MtxLoggingInterceptor;

import javax.inject.Inject;

import okhttp3.Request;

public class IqDefaultLoggingInterceptor extends MtxLoggingInterceptor {
    @Inject
    public IqDefaultLoggingInterceptor(Logger logger) {
        super(logger);
    }

    @Override
    protected String createTagFromRequest(Request request) {
        // Checks run in order and the first match wins. For example, a URL containing both
        // "EconomicCalendar" and ".pdf" is tagged "MECCalendar", not "PdfDownloadConnection".
        String url = request.url().toString();
        if (url.contains("BelmeNexStaticFiles/config")) {
            String tag = "CONFIG";
            // Gives "DETAIL_CONFIG" for a config URL that contains "detail" anywhere, including in
            // the query, and "CONFIG" otherwise.
            if (url.contains("detail"))
                tag = "DETAIL_" + tag;
            return tag;
        } else if (url.contains("EconomicCalendar")) {
            return "MECCalendar";
        } else if (url.contains("socialiqm")) {
            return "TwitterConnection";
        } else if (url.contains("twimg")) {
            return "TwitterImageConnection";
        } else if (url.contains("Logo@3x.png")) {
            return "CompanyLogoConnection";
        } else if (url.contains("aboneliksozlesmesi.txt")) {
            return "UserAgreementConnection";
        } else if (url.contains(".pdf")) {
            return "PdfDownloadConnection";
        } else {
            return "DefaultRetrofitConnection";
        }
    }

    @Override
    protected boolean willLogResponseBody(Request request) {
        String url = request.url().toString();
        // Every condition must hold for the body to be logged, so a URL matching any one pattern,
        // such as any URL containing ".pdf", skips body logging.
        return !url.contains("aboneliksozlesmesi.txt")
                && !url.contains("Logo@3x.png")
                && !url.contains("https://social.vendor.example")
                && !url.contains("https://pbs.twimg.com")
                && !url.contains("https://static.vendor.example/MobileStaticFiles/")
                && !url.contains(".pdf")
                && !url.contains("ExportPdf");
    }
}
