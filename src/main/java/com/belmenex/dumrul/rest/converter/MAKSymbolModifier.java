package com.belmenex.dumrul.rest.converter;

import com.belmenex.dumrul.rest.models.MAKSymbol;

/**
 * Adjusts each symbol from the symbol list or a META:SYMBOL update before it is stored. This one
 * fills a missing description from the symbol description (and the other way round), so lists
 * always have a name to show; an app can bind a subclass for its own rules.
 */
public class MAKSymbolModifier {

    public void modify(MAKSymbol symbol) {
        if (symbol == null) return;
        if (isEmpty(symbol.getDescription())) symbol.setDescription(symbol.getSymbolDesc());
        if (isEmpty(symbol.getSymbolDesc())) symbol.setSymbolDesc(symbol.getDescription());
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
