/*
 * Live data for one MAKSymbol: it starts as an empty MAKSymbol and gives DistinctLiveData each
 * value's symbol code as its key.
 */
package com.solrera.mtx_alarm.data;

import com.evrozo.mobile.framework.data.DistinctLiveData;
import com.belmenex.dumrul.rest.models.MAKSymbol;

public class SymbolDetailLiveData extends DistinctLiveData<MAKSymbol> {
    @Override
    protected MAKSymbol createInitialValue() {
        return new MAKSymbol();
    }

    @Override
    protected String keyOf(MAKSymbol value) {
        return value.getSymbolCode();
    }
}
