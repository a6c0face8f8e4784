package com.evrozo.mobile.framework.data.storage.db;

import com.evrozo.mobile.framework.data.storage.DBStorage;

import mobile.matriksdata.com.database.Column;
import mobile.matriksdata.com.database.DatabaseProxy;

/**
 * Base of every stored row. _id is the TEXT primary key of each table; isStoredObject tells
 * whether the row was read from or written to the database.
 */
public abstract class DBEntity<P extends DatabaseProxy> {
    @Column(name = "_id")
    private String _id = java.util.UUID.randomUUID().toString();
    private boolean storedObject;
    private transient DBStorage dbStorage;
    protected transient P dataBaseProxy;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public boolean isStoredObject() {
        return storedObject;
    }

    public void setIsStoredObject(boolean storedObject) {
        this.storedObject = storedObject;
    }

    public DBStorage getDbStorage() {
        return dbStorage;
    }

    public void setDbStorage(DBStorage dbStorage) {
        this.dbStorage = dbStorage;
    }

    public P getDataBaseProxy() {
        return dataBaseProxy;
    }

    /** Writes the changes queued through the setters. */
    public abstract void applyChanges();
}
