package com.evrozo.mobile.framework.service;

/** LoadTask that reads from the given storage. */
public abstract class LoadTaskImp<Request, Response, Storage> extends LoadTask<Request, Response> {
    private final Storage storage;

    public LoadTaskImp(Storage storage) {
        this.storage = storage;
    }

    public Storage getStorage() {
        return storage;
    }
}
