/*
 * Keeps one MoneyIncomesFilterOptions in memoryStorage under a fixed key, serialized with
 * JsonObjectSerializer on write and read, and delete removes that key.
 */
package com.evrozo.prime.data.property

import com.evrozo.mobile.framework.data.storage.StorageManager
import com.evrozo.mobile.framework.data.transformation.JsonObjectSerializer
import com.evrozo.mobile.framework.infrastructure.Property
import com.evrozo.prime.data.model.MoneyIncomesFilterOptions
import javax.inject.Inject

class MoneyIncomesCacheProperty @Inject constructor(storageManager: StorageManager) :
    Property<MoneyIncomesFilterOptions?>(storageManager) {

    private val cacheKey = "MONEY_INCOMES_CACHE_PROPERTY"

    /**
     * Because of the safe call, the write does nothing when memoryStorage is null.
     */
    override fun setValue(value: MoneyIncomesFilterOptions?) {
        (storageManager.memoryStorage)?.setObject(
            cacheKey,
            value,
            JsonObjectSerializer()
        )
    }

    override fun getValue(): MoneyIncomesFilterOptions? {
        // Returns null when memoryStorage is null; otherwise returns whatever get deserializes for
        // cacheKey.
        return (storageManager.memoryStorage)?.get(
            MoneyIncomesFilterOptions::class.java,
            cacheKey, JsonObjectSerializer()
        )
    }

    override fun delete() {
        storageManager.memoryStorage?.delete(cacheKey)
    }

    /**
     * The body is empty, so the listener is never called with a value.
     */
    override fun getValueAsync(propertyValueListener: PropertyValueListener<MoneyIncomesFilterOptions?>?) {
    }

}
