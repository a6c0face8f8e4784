/*
 * Lets child signal pages read and change a parent fragment's market.
 */
package com.evrozo.mobileiq.view.symboldetail.buysellsignals;

import com.evrozo.mobileiq.data.TextValueItem;

public interface MarketTypeSelectionListener {
    TextValueItem getMarket();

    void setMarket(TextValueItem market);
}
