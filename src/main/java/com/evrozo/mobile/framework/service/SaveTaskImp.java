package com.evrozo.mobile.framework.service;

/** SaveTask that writes to the given storage. */
public abstract class SaveTaskImp<Request, Response, Storage> extends SaveTask<Request, Response> {
    private final Storage storage;

    public SaveTaskImp(Storage storage) {
        this.storage = storage;
    }

    public Storage getStorage() {
        return storage;
    }
}
