package com.evrozo.mobile.mtxbussinessinteractions.data;

/**
 * Which cache period of the company's CachePeriod.Preriod a cached list uses: the period for a
 * screen appearing (getAppear) or for a refresh (getRefresh).
 */
public enum CacheType {
    APPPEAR, REFRESH
}
