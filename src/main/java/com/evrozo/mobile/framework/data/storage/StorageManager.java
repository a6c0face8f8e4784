package com.evrozo.mobile.framework.data.storage;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton class. Provides access to in memory caches, key-value storages, file storages,
 * database.
 */
@Singleton
public class StorageManager {
    /**
     * Only these names are handed out; no directory is created or resolved here.
     */
    private static final String DOCUMENTS_DIR = "Documents";
    private static final String IMAGES_DIR = "Images";

    /**
     * Through Dagger Lazy, each storage is built on its first get call rather than when
     * StorageManager is injected. Later calls return that same instance.
     */
    private final Lazy<DBStorage> dbStorage;
    private final Lazy<DefaultFileStorage> fileStorage;
    private final Lazy<DefaultInMemoryCache> memoryCache;
    private final Lazy<DefaultInMemoryStorage> memoryStorage;
    private final Lazy<DefaultInMemoryCacheTTL> memoryCacheTtl;
    private final Lazy<DefaultPersistentKeyValueStorage> persistentKeyValueStorage;

    @Inject
    public StorageManager(
        Lazy<DBStorage> dbStorage,
        Lazy<DefaultFileStorage> fileStorage,
        Lazy<DefaultInMemoryCache> memoryCache,
        Lazy<DefaultInMemoryStorage> memoryStorage,
        Lazy<DefaultInMemoryCacheTTL> memoryCacheTtl,
        Lazy<DefaultPersistentKeyValueStorage> persistentKeyValueStorage) {
        this.dbStorage = dbStorage;
        this.fileStorage = fileStorage;
        this.memoryCache = memoryCache;
        this.memoryStorage = memoryStorage;
        this.memoryCacheTtl = memoryCacheTtl;
        this.persistentKeyValueStorage = persistentKeyValueStorage;
    }

    /**
     * Gets database storage
     *
     * @return database storage
     */
    public DBStorage getDBStorage() {
        return dbStorage.get();
    }

    /**
     * Gets file storage
     *
     * @return file storage
     */
    public FileStorage getFileStorage() {
        return fileStorage.get();
    }

    /**
     * Gets in memory cache
     *
     * @return in memory cache
     */
    public KeyValueStorage getMemoryCache() {
        // The memory cache and memory storage share the KeyValueStorage type, so the backing
        // instance depends only on which getter is called.
        return memoryCache.get();
    }

    /**
     * Gets in memory cache which supports TTL(time to live of a cache item)
     *
     * @return in memory cache with TTL
     */
    public TtlKeyValueStorage getMemoryCacheTtl() {
        // This is the only getter that gives expiring items; the TTL is given in seconds on
        // setObject.
        return memoryCacheTtl.get();
    }

    /**
     * Gets in memory storage
     *
     * @return in memory storage
     */
    public KeyValueStorage getMemoryStorage() {
        return memoryStorage.get();
    }

    /**
     * Gets persistent key-value storage
     *
     * @return persistent key-value storage
     */
    public KeyValueStorage getPersistentKeyValueStorage() {
        return persistentKeyValueStorage.get();
    }

    /**
     * Gets documents directory name
     *
     * @return documents directory name
     */
    public String getDocumentsDir() {
        return DOCUMENTS_DIR;
    }

    /**
     * Gets images directory name
     *
     * @return images directory name
     */
    public String getImagesDir() {
        return IMAGES_DIR;
    }
}
