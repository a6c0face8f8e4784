package com.belmenex.bridgemodule.data.models;

/**
 * Account extract kinds. code is the SubType of the e-mail request (R4), reportType the SubType of
 * the on-screen extract (R).
 */
public enum ExtractType {
    STOCK("H", "HE"),
    VIOP("V", "VE"),
    CASH("N", "NE");

    private final String code;
    private final String reportType;

    ExtractType(String code, String reportType) {
        this.code = code;
        this.reportType = reportType;
    }

    public String getCode() {
        return code;
    }

    public String getReportType() {
        return reportType;
    }
}
