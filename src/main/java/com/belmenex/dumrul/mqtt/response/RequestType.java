/*
 * Maps each stream request kind to the category string it reports. Categories are not unique:
 * MXSYMBOLUPDATE and GRAPH both give market, so a lookup by category alone cannot tell those two
 * apart.
 */
package com.belmenex.dumrul.mqtt.response;

public enum RequestType {
    MXSYMBOLUPDATE("market"),
    SHARE("stats"),
    WARRANT("statsWarrant"),
    MXNEWS("news"),
    MXNEWSCOMMENT("newsComment"),
    MXNEWSKAP("newsKap"),
    MXDEPTH("depth"),
    MXDEPTHEXTENDED("depthExtended"),
    MXTRADE("trade"),
    COMPUTEDVALUES("analytics"),
    ARF_V2("arf_v2"),
    BOOKLET("booklet"),
    TIMESTAMP("timestamp"),
    GRAPH("market"),
    DEPTHSTATS("depthstats"),
    MXTRADEX("tradeex"),
    PRIME_EVENTS("primeEvents"),
    FUTURE("statsFuture"),
    OPTION("statsOption");

    private String category;

    RequestType(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }
}
