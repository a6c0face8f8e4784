/*
 * Wraps a Watchlist array in ConfigData; both constructors pass their arguments straight to the
 * superclass.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.userconfig;

import com.evrozo.mobile.mtxbussinessinteractions.data.ConfigData;
import com.evrozo.mobile.mtxbussinessinteractions.data.Watchlist;

public class K001 extends ConfigData<Watchlist[]> {
    public K001(Watchlist[] source) {
        super(source);
    }

    /**
     * The two extra strings are passed on unchanged and in the same order.
     */
    public K001(Watchlist[] source, String firstString, String secondString) {
        super(source, firstString, secondString);
    }
}
