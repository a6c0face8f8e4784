/*
 * Dagger module binding storage interfaces to their default implementations, each as a singleton.
 * The three KeyValueStorage bindings differ only by their @Named qualifier ("InMemory",
 * "Persistent", "MemoryStorage"), so an injection point must carry the matching name to get the
 * intended store. FileStorage has one unqualified binding, and TtlKeyValueStorage is named
 * "TTLMemoryCache".
 */
package com.evrozo.mobile.framework.di;

import com.evrozo.mobile.framework.data.storage.DefaultFileStorage;
import com.evrozo.mobile.framework.data.storage.DefaultInMemoryCache;
import com.evrozo.mobile.framework.data.storage.DefaultInMemoryCacheTTL;
import com.evrozo.mobile.framework.data.storage.DefaultInMemoryStorage;
import com.evrozo.mobile.framework.data.storage.DefaultPersistentKeyValueStorage;
import com.evrozo.mobile.framework.data.storage.FileStorage;
import com.evrozo.mobile.framework.data.storage.KeyValueStorage;
import com.evrozo.mobile.framework.data.storage.TtlKeyValueStorage;

import dagger.Binds;
import dagger.Module;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public abstract class StorageModule {

    @Binds
    @Singleton
    @Named("InMemory")
    abstract KeyValueStorage bindInMemoryCache(DefaultInMemoryCache defaultInMemoryCache);

    @Binds
    @Singleton
    @Named("Persistent")
    abstract KeyValueStorage bindPersistentKeyValueStorage(DefaultPersistentKeyValueStorage defaultInMemoryCache);

    @Binds
    @Singleton
    abstract FileStorage bindFileStorage(DefaultFileStorage defaultInMemoryCache);

    /**
     * Binds DefaultInMemoryStorage, a different class from the DefaultInMemoryCache behind
     * "InMemory".
     */
    @Binds
    @Named("MemoryStorage")
    @Singleton
    abstract KeyValueStorage bindInMemoryStorage(DefaultInMemoryStorage defaultInMemoryCache);

    @Binds
    @Named("TTLMemoryCache")
    @Singleton
    abstract TtlKeyValueStorage bindTtlInMemoryCache(DefaultInMemoryCacheTTL defaultInMemoryCache);

}
