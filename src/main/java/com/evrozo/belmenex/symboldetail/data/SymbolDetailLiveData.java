/*
 * Holds a MAKSymbol, starting from an empty one, and gives DistinctLiveData each symbol's code as
 * its key.
 */
package com.evrozo.belmenex.symboldetail.data;

import com.evrozo.mobile.framework.data.DistinctLiveData;
import com.belmenex.dumrul.rest.models.MAKSymbol;

public class SymbolDetailLiveData extends DistinctLiveData<MAKSymbol> {

    @Override
    protected MAKSymbol createInitialValue() {
        return new MAKSymbol();
    }

    @Override
    protected String keyOf(MAKSymbol data) {
        return data.getSymbolCode();
    }
}
