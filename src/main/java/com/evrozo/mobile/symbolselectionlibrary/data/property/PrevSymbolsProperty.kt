/*
 * Stores a list of MAKSymbol entries as a Gson JSON string in persistent key-value storage, under
 * a key chosen by the caller. getPrevValue sets the active key and then reads through value. The
 * last key chosen therefore also applies to later setValue and delete calls on the same instance.
 * Reads drop any entry whose code the SymbolManager no longer resolves.
 */
package com.evrozo.mobile.symbolselectionlibrary.data.property

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrozo.mobile.framework.data.storage.KeyValueStorage
import com.evrozo.mobile.framework.data.storage.StorageManager
import com.evrozo.mobile.framework.infrastructure.Property
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager
import com.belmenex.dumrul.rest.models.MAKSymbol
import javax.inject.Inject

class PrevSymbolsProperty @Inject constructor(
    storeManager: StorageManager,
    private val symbolManager: SymbolManager
) :
    Property<ArrayList<MAKSymbol>>(storeManager) {
    /**
     * Starts as DEFAULT_KEY and changes only in getPrevValue. The change persists for the life of
     * this instance.
     */
    private var storageKey: String = DEFAULT_KEY
    override fun getValue(): ArrayList<MAKSymbol> {
            val keyValueStorage: KeyValueStorage? = storageManager.persistentKeyValueStorage
            val listType = object : TypeToken<List<MAKSymbol>>() {}.type
            val json = keyValueStorage?.getString(this.storageKey, "")
            // If storage is null or nothing is stored under the key, the method returns an empty
            // list without parsing.
            if (json == null || json.isEmpty()) {
                return ArrayList()
            }
            val gson = Gson()

            // Gson returns null for the JSON literal null; that case falls back to an empty list.
            val makSymbolList = ArrayList(gson.fromJson<List<MAKSymbol>>(json, listType) ?: ArrayList())

            // Keep only symbols that are still known to the symbol manager
            return ArrayList(
                makSymbolList.filter {
                    // For example, three stored symbols where one code no longer resolves come
                    // back as two. The stored JSON is not rewritten here.
                    symbolManager.getSymbol(it.symbolCode) != null
                }
            )
        }
    override fun setValue(value: ArrayList<MAKSymbol>) {
            val keyValueStorage: KeyValueStorage? = storageManager.persistentKeyValueStorage
            val listType = object : TypeToken<List<MAKSymbol>>() {}.type
            val gson = Gson()
            // Serializes the whole list, replacing anything previously stored under the active
            // key.
            val json = gson.toJson(value, listType)
            keyValueStorage?.setString(this.storageKey, json)
        }

    override fun delete() {
        val keyValueStorage = storageManager.persistentKeyValueStorage
        keyValueStorage?.delete(storageKey)
    }

    override fun getValueAsync(listener: Property.PropertyValueListener<ArrayList<MAKSymbol>>) {}

    companion object {
        const val DEFAULT_KEY = "GENERAL_PREV_SYMBOL_SEARCH_LIST_KEY"
        const val STOCK_KEY = "STOCK_PREV_SYMBOL_SEARCH_LIST_KEY"
        const val VIOP_KEY = "FUTURE_PREV_SYMBOL_SEARCH_LIST_KEY"
    }

    /**
     * Changing the key on this instance affects every other caller that shares it.
     */
    fun getPrevValue(key: String): ArrayList<MAKSymbol> {
        this.storageKey = key
        return this.value
    }
}
