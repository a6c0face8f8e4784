/*
 * Gson fills the list of MarketBulletinItem entries from the JSON array under gunlukBulten. If the
 * key is absent the getter returns null.
 */
package com.evrozo.mobileiq.data.bulletin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketBulletinResponse {
    @SerializedName("gunlukBulten")
    private List<MarketBulletinItem> marketBulletinItemList;

    public List<MarketBulletinItem> getMarketBulletinItemList() {
        return marketBulletinItemList;
    }

    public void setMarketBulletinItemList(List<MarketBulletinItem> marketBulletinItemList) {
        this.marketBulletinItemList = marketBulletinItemList;
    }
}
