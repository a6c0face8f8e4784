/*
 * Callback for a tapped bulletin item; the fragment implements it and passes itself to the
 * adapter.
 */
package com.evrozo.mobileiq.view.symboldetail.marketbulletin;

import com.evrozo.mobileiq.data.bulletin.MarketBulletinItem;

public interface MarketBulletinListener {
    void onClickListener(MarketBulletinItem marketBulletinItem);
}
