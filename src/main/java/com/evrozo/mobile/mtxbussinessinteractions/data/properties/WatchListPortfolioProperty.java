/*
 * Saves and loads a single WatchListPortfolio object as JSON under one fixed key in the persistent
 * key-value store, using a new JsonObjectSerializer for each call. The key contains no user or
 * customer part, so there is one entry for the whole store.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.data.transformation.JsonObjectSerializer;
import com.evrozo.mobile.framework.infrastructure.Property;
import com.evrozo.mobile.mtxbussinessinteractions.data.WatchListPortfolio;

import javax.inject.Inject;

public class WatchListPortfolioProperty extends Property<WatchListPortfolio> {

    private static final String WATCH_LIST_PORTFOLIO_KEY = "WATCH_LIST_PORTFOLIO_KEY";

    @Inject
    public WatchListPortfolioProperty(StorageManager storageManager) {
        super(storageManager);
    }

    @Override
    public void delete() {
        // Unlike writing null, this removes the key outright, so a later getValue takes the
        // store's missing-key path.
        getStorageManager().getPersistentKeyValueStorage().delete(WATCH_LIST_PORTFOLIO_KEY);
    }

    @Override
    public WatchListPortfolio getValue() {
        // The stored JSON is turned back into a WatchListPortfolio through its class object and
        // the serializer.
        return getStorageManager().getPersistentKeyValueStorage().get(WatchListPortfolio.class, WATCH_LIST_PORTFOLIO_KEY, new JsonObjectSerializer());
    }

    @Override
    public void setValue(WatchListPortfolio value) {
        getStorageManager().getPersistentKeyValueStorage().setObject(WATCH_LIST_PORTFOLIO_KEY, value, new JsonObjectSerializer());
    }

    @Override
    public void getValueAsync(PropertyValueListener<WatchListPortfolio> valueListener) {

    }

}
