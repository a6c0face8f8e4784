/*
 * Wraps a TabMarket array in ConfigData; each constructor passes its arguments, including both
 * optional strings, to the superclass unchanged.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.userconfig;

import com.evrozo.mobile.mtxbussinessinteractions.data.ConfigData;
import com.evrozo.mobile.mtxbussinessinteractions.data.TabMarket;

public class K003 extends ConfigData<TabMarket[]> {
    public K003(TabMarket[] source, String firstString, String secondString) {
        super(source, firstString, secondString);
    }

    public K003(TabMarket[] source) {
        super(source);
    }
}
