/*
 * Keeps one Boolean flag under a fixed key in StorageManager's persistent key-value storage, read
 * and written synchronously.
 */
package com.solrera.mtx_alarm.data.properties

import com.evrozo.mobile.framework.data.storage.StorageManager
import com.evrozo.mobile.framework.infrastructure.Property
import javax.inject.Inject

class AlarmMessageProperty @Inject constructor(storageManager: StorageManager) :
        Property<Boolean>(storageManager) {

    companion object {
        const val ALARM_MESSAGE_ID = "ALARM_MESSAGE_ID"
    }

    override fun delete() {
        storageManager.persistentKeyValueStorage?.delete(ALARM_MESSAGE_ID)
    }

    /**
     * Returns false both when the key was never written and when the persistent storage is null.
     */
    override fun getValue(): Boolean {
        return storageManager.persistentKeyValueStorage?.getBoolean(ALARM_MESSAGE_ID, false)
            ?: false
    }

    /**
     * If the persistent storage is null, the write is silently dropped.
     */
    override fun setValue(value: Boolean) {
        storageManager.persistentKeyValueStorage?.setBoolean(ALARM_MESSAGE_ID, value)
    }

    /**
     * Does nothing, so the listener is never called; read the value with getValue.
     */
    override fun getValueAsync(propertyValueListener: Property.PropertyValueListener<Boolean>?) {}

}
