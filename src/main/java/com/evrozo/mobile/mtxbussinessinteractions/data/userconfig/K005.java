/*
 * Wraps a TabAsset array in ConfigData; each constructor passes its arguments, including both
 * optional strings, to the superclass unchanged.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.userconfig;

import com.evrozo.mobile.mtxbussinessinteractions.data.ConfigData;
import com.evrozo.mobile.mtxbussinessinteractions.data.TabAsset;

public class K005 extends ConfigData<TabAsset[]> {
    public K005(TabAsset[] source, String firstString, String secondString) {
        super(source, firstString, secondString);
    }

    public K005(TabAsset[] source) {
        super(source);
    }
}
