/*
 * Clears the stored modified date for the symbol list and then asks the manager to fetch the
 * symbol list again. It reports success or failure to a listener that may be null. The work runs
 * on one single-thread executor that the instance keeps, so repeated execute calls run one after
 * another on the same thread. Results reach the listener on whatever thread requestSymbolList
 * calls back on, because this class posts nothing to the main thread.
 */
package com.evrozo.mobile.symbolselectionlibrary.interactions

import com.evrozo.mobile.framework.data.storage.DBStorage
import com.evrozo.mobile.framework.domain.Interaction
import com.evrozo.mobile.framework.domain.InteractionException
import com.evrozo.mobile.framework.domain.InteractionResult
import com.evrozo.mobile.framework.domain.InteractionResultListener
import com.belmenex.dumrul.DumrulManager
import com.belmenex.dumrul.db.Configs
import com.belmenex.dumrul.rest.listener.ResponseListener
import com.belmenex.dumrul.rest.models.MAKSymbol
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject

class RefreshSymbolListInteraction @Inject constructor(private val dumrulManager: DumrulManager, private val dbStorage: DBStorage) : Interaction<InteractionResult.Empty, InteractionResult.Empty>() {

    private var executorService: ExecutorService = Executors.newSingleThreadExecutor()

    class RefreshSymbolListInteractionException : InteractionException()

    /**
     * This is the key of the Configs row that holds the symbol list's modified date.
     */
    private val modifiedDateKey = "KEY_SYMBOL_LIST_MODIFIED_DATE"

    override fun execute(interactionResultListener: InteractionResultListener<InteractionResult.Empty>?) {
        executorService.execute { resetAndRequestSymbolList(interactionResultListener) }
    }

    private fun resetAndRequestSymbolList(interactionResultListener: InteractionResultListener<InteractionResult.Empty>?) {
        // If dbStorage.get returns null, the cast to the non-null Configs type throws on the
        // executor thread before any request is made.
        val config = dbStorage.get(Configs::class.java, "key = ?", arrayOf(modifiedDateKey)) as Configs
        config.value = null
        // The cleared value is saved with applyChanges before requestSymbolList starts, so the
        // request begins after the date has been reset.
        config.applyChanges()
        dumrulManager.requestSymbolList(object : ResponseListener<List<MAKSymbol>> {
            override fun onFail(errorMessage: String?, error: Throwable?) {
                // Any failure, whatever its message or cause, is reported only as a
                // RefreshSymbolListInteractionException. The errorMessage and error are not passed
                // on.
                interactionResultListener?.onResult(InteractionResult(RefreshSymbolListInteractionException()))
            }

            override fun onSuccess(t: List<MAKSymbol>?) {
                // Success reports the empty marker value, and the fetched list is not handed to
                // the listener.
                interactionResultListener?.onResult(InteractionResult(InteractionResult.Empty.getValue()))
            }

        })
    }
}
