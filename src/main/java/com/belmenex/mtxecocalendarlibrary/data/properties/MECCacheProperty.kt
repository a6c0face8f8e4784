/*
 * Keeps one FilterOptions object in the framework's in-memory storage under a single fixed key.
 * Values are written through JsonObjectSerializer and read back through the same serializer. Every
 * operation uses a safe call, so when memoryStorage is null, writes and deletes do nothing and
 * getValue returns null.
 */
package com.belmenex.mtxecocalendarlibrary.data.properties

import com.evrozo.mobile.framework.data.storage.StorageManager
import com.evrozo.mobile.framework.data.transformation.JsonObjectSerializer
import com.evrozo.mobile.framework.infrastructure.Property
import com.belmenex.mtxecocalendarlibrary.data.model.filter.FilterOptions

import javax.inject.Inject

class MECCacheProperty @Inject constructor(storageManager: StorageManager) : Property<FilterOptions>(storageManager) {

    private val storageKey = "MEC_CACHE_PROPERTY"

    override fun delete() {
        storageManager.memoryStorage?.delete(storageKey)
    }

    override fun getValue(): FilterOptions? {
        return storageManager.memoryStorage?.get(FilterOptions::class.java, storageKey, JsonObjectSerializer())
    }

    override fun setValue(value: FilterOptions?) {
        storageManager.memoryStorage?.setObject(storageKey, value, JsonObjectSerializer())
    }

    override fun getValueAsync(propertyValueListener: Property.PropertyValueListener<FilterOptions>?) {
    }
}
