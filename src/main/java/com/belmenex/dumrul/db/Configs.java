/*
 * Row type of the configs table: one string value per unique key, saved through an EntityProxy.
 */
package com.belmenex.dumrul.db;

import com.evrozo.mobile.framework.data.storage.db.DBEntity;
import mobile.matriksdata.com.database.Column;
import mobile.matriksdata.com.database.Table;

/** A key/value setting stored in the dumrul database. */
@Table(name = "configs")
public class Configs extends DBEntity<EntityProxy> {

    /**
     * The only unique column, so EntityProxy uses key as the private key.
     */
    @Column(name = "key", isUnique = true)
    private String key;
    @Column(name = "value")
    private String value;

    /**
     * The proxy reads this object's annotated fields by reflection, so it must be created with the
     * object itself.
     */
    public Configs() {
        dataBaseProxy = new EntityProxy(this);
    }

    /**
     * The setters only change fields. Calling this writes them, but it does nothing unless the
     * entity is already stored.
     */
    @Override
    public void applyChanges() {
        dataBaseProxy.applyChanges();
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
