/*
 * Database-backed underlying, stored in the underlying_classification table with a unique uid
 * column and a description column. Each instance builds its own EntityProxy over itself.
 */
package com.belmenex.dumrul.rest.models.underlying;

import com.belmenex.dumrul.db.EntityProxy;
import com.evrozo.mobile.framework.data.storage.db.DBEntity;
import mobile.matriksdata.com.database.Column;
import mobile.matriksdata.com.database.Table;

/** An underlying of futures, options or warrants; uid is the underlying code. */
@Table(name = "underlying_classification")
public class UnderlyingClassification extends DBEntity<EntityProxy> {

    @Column(name = "uid", isUnique = true)
    private String uid;
    @Column(name = "description")
    private String description;

    public UnderlyingClassification() {
        dataBaseProxy = new EntityProxy(this);
    }

    @Override
    public void applyChanges() {
        // Saving goes through the proxy built in the constructor; this class adds no logic of its
        // own to it.
        dataBaseProxy.applyChanges();
    }

    public String getUid() {
        return uid;
    }

    public String getDescription() {
        return description;
    }
}
