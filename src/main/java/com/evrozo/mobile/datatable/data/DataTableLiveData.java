/*
 * Live data of MAKSymbol values that keyOf identifies by symbol code, and that starts with a
 * placeholder symbol coded "DUMMY" until real data replaces it.
 */
package com.evrozo.mobile.datatable.data;

import com.evrozo.mobile.framework.data.DistinctLiveData;
import com.belmenex.dumrul.rest.models.MAKSymbol;

public class DataTableLiveData extends DistinctLiveData<MAKSymbol> {

    @Override
    protected MAKSymbol createInitialValue() {
        MAKSymbol dummySymbol = new MAKSymbol();
        dummySymbol.setSymbolCode("DUMMY");
        return dummySymbol;
    }

    @Override
    protected String keyOf(MAKSymbol newData) {
        return newData.getSymbolCode();
    }

}
