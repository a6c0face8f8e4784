/*
 * Builds a SQL filter for symbols from the Request, runs it against the local database on a
 * background thread, and posts the matching list to the listener on the main thread. execute
 * creates a new single-thread executor for each call, submits querySymbols and then shuts the
 * executor down. querySymbols reads the Request through getIn() and joins an optional initial
 * filter clause with an optional LIKE search on the symbol code, and also on the description when
 * asked. It collects the bind parameters in the same order as the ? placeholders. deliverSymbols
 * always reports success, even when no rows match.
 */
package com.evrozo.mobile.symbolselectionlibrary.interactions

import android.os.Handler
import android.os.Looper
import com.evrozo.mobile.framework.domain.Interaction
import com.evrozo.mobile.framework.domain.InteractionResult
import com.evrozo.mobile.framework.domain.InteractionResultListener
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager
import com.belmenex.dumrul.db.DumrulDatabaseManager
import com.belmenex.dumrul.rest.models.MAKSymbol
import java.util.concurrent.Executors
import javax.inject.Inject

class GetSymbolListInteraction @Inject constructor(dDatabaseManager: DumrulDatabaseManager, private val companyManager: CompanyManager) : Interaction<GetSymbolListInteraction.Request, ArrayList<MAKSymbol>>() {

    private val dumrulDatabaseManager: DumrulDatabaseManager = dDatabaseManager

    /**
     * initialFilterQuery is a SQL condition whose ? placeholders take initialFilterParams in
     * order. sortSymbolTypeList is passed unchanged as the sort argument of getObjectsBySql.
     */
    class Request(val searchSymbolDesc: Boolean, val initialFilterQuery: String, val initialFilterParams: ArrayList<String>, val sortSymbolTypeList: ArrayList<String>, val searchedWord: String)

    override fun execute(interactionResultListener: InteractionResultListener<ArrayList<MAKSymbol>>) {
        val executorService = Executors.newSingleThreadExecutor()
        val mainLooperHanlder = Handler(Looper.getMainLooper())
        executorService.execute { querySymbols(mainLooperHanlder, interactionResultListener) }
        executorService.shutdown()
    }

    private fun querySymbols(handler: Handler, interactionResultListener: InteractionResultListener<ArrayList<MAKSymbol>>) {
        var queryViewParams = arrayListOf<String>()
        // The initial parameters go first because the initial clause comes first in the SQL, so
        // the placeholders and values line up.
        queryViewParams.addAll(getIn().initialFilterParams)

        val sbQuery = StringBuilder()

        // INITIAL FILTER
        if (getIn().initialFilterQuery.isNotEmpty()) {
            sbQuery.append(getIn().initialFilterQuery)
        }

        // SEARCHED WORD
        if (getIn().searchedWord.isNotEmpty()) {
            val searchedWord = getIn().searchedWord
            if (getIn().searchSymbolDesc) {
                if (sbQuery.isNotEmpty()) {
                    // The parentheses keep the or inside the search, so it does not mix with the
                    // initial filter. Example: filter "exchangeId = ?" with ["5"] and word "AK"
                    // gives "exchangeId = ? and (symbolCode like ? or symbolDesc like ? )" bound
                    // to ["5", "%AK%", "%AK%"].
                    sbQuery.append(" and (symbolCode like ? or symbolDesc like ? )")
                    queryViewParams.add("%$searchedWord%")
                    queryViewParams.add("%$searchedWord%")
                } else {
                    sbQuery.append("symbolCode like ? or symbolDesc like ?")
                    // The list is replaced here, so only the two search values are bound, one for
                    // each placeholder.
                    queryViewParams = arrayListOf("%$searchedWord%", "%$searchedWord%")
                }
            } else {
                if (sbQuery.isNotEmpty()) {
                    sbQuery.append(" and symbolCode like ?")
                    queryViewParams.add("%$searchedWord%")
                } else {
                    sbQuery.append("symbolCode like ?")
                    queryViewParams = arrayListOf("%$searchedWord%")
                }
            }
        }

        if (sbQuery.isEmpty()) {
            // "1=1" is always true, so with no filter and no search word every symbol row is
            // returned.
            sbQuery.append("1=1")
        }

        val queryAll = sbQuery.toString()
        val querySymbolView = queryViewParams.toTypedArray()
        val sortList = getIn().sortSymbolTypeList.toTypedArray()
        // The cast needs getObjectsBySql to return an ArrayList of MAKSymbol.
        val queryResultObjects = dumrulDatabaseManager.getObjectsBySql(queryAll, querySymbolView, MAKSymbol::class.java, sortList) as ArrayList<MAKSymbol>

        // The listener is called on the main thread through the main-looper handler.
        handler.post { deliverSymbols(interactionResultListener, queryResultObjects) }
    }

    private fun deliverSymbols(interactionResultListener: InteractionResultListener<ArrayList<MAKSymbol>>, symbols: ArrayList<MAKSymbol>) {
        interactionResultListener.onResult(InteractionResult(symbols))
    }
}
