/*
 * Stores a string under a fixed key in persistentKeyValueStorage and reads it back with "10" as
 * the default when the key is absent.
 */
package com.evrozo.prime.data.property

import com.evrozo.mobile.framework.data.storage.StorageManager
import com.evrozo.mobile.framework.infrastructure.Property
import javax.inject.Inject

class MoneyIncomesCountryCountProperty @Inject constructor(storeManager: StorageManager) :
    Property<String>(storeManager) {

    private val countryKey = "MONEY_INCOMES_COUNTRY_KEY_PROPERTY"

    override fun setValue(value: String) {
        storageManager.persistentKeyValueStorage?.setString(
            countryKey,
            value
        )
    }

    override fun getValue(): String {
        val country: String? = storageManager.persistentKeyValueStorage.getString(
            countryKey,
            "10"
        )
        // The elvis fallback keeps the result a non-null String even if getString returns null.
        return country ?: "10"
    }

    override fun delete() {
        storageManager.persistentKeyValueStorage?.delete(countryKey)
    }

    /**
     * The body is empty, so the listener is never invoked.
     */
    override fun getValueAsync(propertyValueListener: PropertyValueListener<String>) {
    }

}
