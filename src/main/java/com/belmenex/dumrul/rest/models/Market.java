/*
 * Database entity for one row of the market table, keyed by a unique market code and carrying a
 * description. Each instance builds its own EntityProxy bound to itself, and applyChanges hands
 * the write over to that proxy.
 */
package com.belmenex.dumrul.rest.models;

import com.belmenex.dumrul.db.EntityProxy;
import com.evrozo.mobile.framework.data.storage.db.DBEntity;
import mobile.matriksdata.com.database.Column;
import mobile.matriksdata.com.database.Table;

/** A market of the analyst symbol list. */
@Table(name = "market")
public class Market extends DBEntity<EntityProxy> {

    @Column(name = "marketCode", isUnique = true)
    private String marketCode;
    @Column(name = "description")
    private String description;

    public Market() {
        dataBaseProxy = new EntityProxy(this);
    }

    @Override
    public void applyChanges() {
        dataBaseProxy.applyChanges();
    }

    public String getMarketCode() {
        // Returns the field as held; unlike Member, nothing is loaded through the proxy when it is
        // null.
        return marketCode;
    }

    public String getDescription() {
        return description;
    }
}
