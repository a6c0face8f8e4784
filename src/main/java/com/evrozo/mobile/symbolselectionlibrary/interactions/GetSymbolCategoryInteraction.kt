/*
 * Loads the exchange categories from the local database on a background thread, puts an extra "all
 * symbols" entry at the front with a label in the selected language, and hands the list to the
 * listener on the main thread. execute makes a new single-thread executor on each call and submits
 * loadCategories to it. loadCategories reads the database and builds the list off the main thread.
 * It then posts deliverCategories through a Handler on the main looper, which turns the list into
 * a success or error result.
 */
package com.evrozo.mobile.symbolselectionlibrary.interactions

import android.os.Handler
import android.os.Looper
import com.evrozo.mobile.framework.domain.Interaction
import com.evrozo.mobile.framework.domain.InteractionException
import com.evrozo.mobile.framework.domain.InteractionResult
import com.evrozo.mobile.framework.domain.InteractionResultListener
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.SelectedLanguageProperty
import com.belmenex.dumrul.db.DumrulDatabaseManager
import com.belmenex.dumrul.rest.models.Exchange
import java.util.concurrent.Executors
import javax.inject.Inject

class GetSymbolCategoryInteraction @Inject constructor(dDatabaseManager: DumrulDatabaseManager, private val selectedLanguageProperty: SelectedLanguageProperty) : Interaction<Void, ArrayList<Exchange>>() {

    private val dumrulDatabaseManager: DumrulDatabaseManager = dDatabaseManager

    inner class SymbolCategoryInteractionException(message: String) : InteractionException(message)

    override fun execute(interactionResultListener: InteractionResultListener<ArrayList<Exchange>>) {
        val executorService = Executors.newSingleThreadExecutor()
        val mainLooperHanlder = Handler(Looper.getMainLooper())
        executorService.execute { loadCategories(mainLooperHanlder, interactionResultListener) }
        /**
         * shutdown does not cancel the task already submitted. It stops new tasks, so the worker
         * thread ends once loadCategories returns.
         */
        executorService.shutdown()
    }

    private fun loadCategories(handler: Handler, interactionResultListener: InteractionResultListener<ArrayList<Exchange>>) {
        // The cast needs getObjects to return an ArrayList, because the extra entry is inserted
        // into this same list in place.
        val categories = dumrulDatabaseManager.getObjects(Exchange::class.java) as ArrayList<Exchange>

        val symbolCategory = Exchange()
        symbolCategory.exchangeId = -1
        // Turkish gets the Turkish label. Every other language value falls back to the English
        // one, and the same text goes into both description and exchangeCode.
        if (selectedLanguageProperty.value == SelectedLanguageProperty.Language.TR) {
            symbolCategory.description = "Tüm Semboller"
            symbolCategory.exchangeCode = "Tüm Semboller"
        } else {
            symbolCategory.description = "All Symbols"
            symbolCategory.exchangeCode = "All Symbols"
        }
        // Index 0 puts the added entry ahead of every row loaded from the database.
        categories.add(0, symbolCategory)

        // Posting through the main-looper handler makes the listener run on the main thread and
        // not on the executor thread.
        handler.post { deliverCategories(categories, interactionResultListener) }
    }

    private fun deliverCategories(exchanges: ArrayList<Exchange>, interactionResultListener: InteractionResultListener<ArrayList<Exchange>>) {
        // An empty list is reported as a SymbolCategoryInteractionException with message "Empty",
        // not as an empty success result.
        if (exchanges.isNotEmpty()) {
            interactionResultListener.onResult(InteractionResult(exchanges))
        } else {
            val ex = SymbolCategoryInteractionException("Empty")
            interactionResultListener.onResult(InteractionResult(ex))
        }
    }
}
