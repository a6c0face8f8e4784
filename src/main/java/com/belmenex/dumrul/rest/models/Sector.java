/*
 * Database entity for one row of the sector table, keyed by a unique sector code and carrying a
 * description. Each instance builds its own EntityProxy bound to itself, and applyChanges hands
 * the write over to that proxy.
 */
package com.belmenex.dumrul.rest.models;

import com.belmenex.dumrul.db.EntityProxy;
import com.evrozo.mobile.framework.data.storage.db.DBEntity;
import mobile.matriksdata.com.database.Column;
import mobile.matriksdata.com.database.Table;

/** A sector of the analyst symbol list. */
@Table(name = "sector")
public class Sector extends DBEntity<EntityProxy> {

    @Column(name = "sectorCode", isUnique = true)
    private String sectorCode;
    @Column(name = "description")
    private String description;

    public Sector() {
        dataBaseProxy = new EntityProxy(this);
    }

    @Override
    public void applyChanges() {
        dataBaseProxy.applyChanges();
    }

    public String getSectorCode() {
        // Returns the field as held; unlike Member, nothing is loaded through the proxy when it is
        // null.
        return sectorCode;
    }

    public String getDescription() {
        return description;
    }
}
