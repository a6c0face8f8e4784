/*
 * Keeps one AkdVolumeFilterOptions in the framework's memory storage under a fixed key. The value
 * is serialized with JsonObjectSerializer on write and read back with it. setValue, getValue and
 * delete all use the same key, so a later set replaces the earlier value.
 */
package com.evrozo.mobile.akdlibrary.data.property

import com.evrozo.mobile.akdlibrary.data.model.AkdVolumeFilterOptions
import com.evrozo.mobile.framework.data.storage.StorageManager
import com.evrozo.mobile.framework.data.transformation.JsonObjectSerializer
import com.evrozo.mobile.framework.infrastructure.Property
import javax.inject.Inject

class AkdVolumeFilterProperty @Inject constructor(storageManager: StorageManager) : Property<AkdVolumeFilterOptions>(storageManager) {

    /**
     * Shared by every method here; changing it leaves any value already stored under the old key
     * unreachable.
     */
    private val storageKey = "AKD_VOLUME_FILTER_OPTIONS"

    override fun delete() {
        storageManager.memoryStorage.delete(storageKey)
    }

    override fun getValue(): AkdVolumeFilterOptions? {
        // Uses a safe call on memoryStorage, so a null storage yields null here.
        return storageManager.memoryStorage?.get(AkdVolumeFilterOptions::class.java, storageKey, JsonObjectSerializer())
    }

    /**
     * The listener is never invoked, so callers must read through getValue.
     */
    override fun getValueAsync(propertyValueListener: Property.PropertyValueListener<AkdVolumeFilterOptions>?) {
        // intentionally empty
    }

    override fun setValue(value: AkdVolumeFilterOptions?) {
        storageManager.memoryStorage.setObject(storageKey, value, JsonObjectSerializer())
    }
}
