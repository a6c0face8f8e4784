/*
 * Lets a parent fragment expose and update the currently selected symbol.
 */
package com.evrozo.mobileiq.view.symboldetail.technicalanalysis;

import com.evrozo.mobileiq.data.TextValueItem;

public interface SymbolSelectionListener {

    TextValueItem getSymbol();

    void setSymbol(TextValueItem symbol);

}
