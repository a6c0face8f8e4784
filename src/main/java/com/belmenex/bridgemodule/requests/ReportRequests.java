package com.belmenex.bridgemodule.requests;

/**
 * Report request group of the bridge helper; the report calls themselves are on
 * MTXBridgeRequestHelper (requestReport, getExtract).
 */
public final class ReportRequests extends BaseRequests {
    private static ReportRequests instance;

    private ReportRequests() {
    }

    public static synchronized ReportRequests getInstance() {
        if (instance == null) {
            instance = new ReportRequests();
        }
        return instance;
    }
}
