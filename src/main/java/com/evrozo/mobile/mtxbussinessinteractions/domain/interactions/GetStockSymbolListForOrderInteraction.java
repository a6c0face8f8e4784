/*
 * Builds the sorted list of symbol names offered for orders by querying the local database on a
 * background AsyncTask and reporting the list on completion. The rows it reads depend on the
 * company selected in the company manager at the moment the task runs. A selected company whose
 * stock exchange id is not 4 gets every symbol of its exchange. With no company, or with exchange
 * id 4, two filtered queries are run and joined. The listener receives the list through
 * onPostExecute.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import android.os.AsyncTask;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.belmenex.dumrul.db.DumrulDatabaseManager;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class GetStockSymbolListForOrderInteraction extends Interaction<InteractionResult.Empty, List<String>> {
    private final CompanyManager companyManager;
    private final DumrulDatabaseManager databaseManager;

    @Inject
    public GetStockSymbolListForOrderInteraction(DumrulDatabaseManager databaseManager,
                                                 CompanyManager companyManager) {
        this.companyManager = companyManager;
        this.databaseManager = databaseManager;
    }

    @Override
    public void execute(InteractionResultListener<List<String>> listener) {
        // Each call creates a new task, because an AsyncTask instance can run only once.
        new SymbolListForOrderTask(listener, databaseManager, companyManager).execute();
    }

    /**
     * A static nested class holds no reference to the interaction. It works only with the listener
     * and managers passed to it.
     */
    static class SymbolListForOrderTask extends AsyncTask<Void, Void, List<String>> {

        CompanyManager companyManager;
        DumrulDatabaseManager databaseManager;
        InteractionResultListener<List<String>> listener;

        SymbolListForOrderTask(InteractionResultListener<List<String>> listener,
                               DumrulDatabaseManager databaseManager,
                               CompanyManager companyManager) {
            this.companyManager = companyManager;
            this.databaseManager = databaseManager;
            this.listener = listener;
        }

        @Override
        protected List<String> doInBackground(Void... voids) {
            List<String> tradeableSymbolList;

            // The selected company is read on the background thread. A null selection falls into
            // the else branch, the same as exchange id 4.
            if (companyManager.getSelectedCompany() != null
                    && companyManager.getSelectedCompany().getStockExchangeId() != 4) {
                // The company's exchange id is turned into a string to fill the single
                // placeholder.
                tradeableSymbolList = databaseManager.getSymbolNameList(
                        "exchangeId = ?", new String[]{String.valueOf(companyManager.getSelectedCompany().getStockExchangeId())});
                // Collections.sort works in place, so the list returned by getSymbolNameList must
                // be modifiable.
                Collections.sort(tradeableSymbolList);
            } else {
                // The first query excludes rows whose symbolType equals the fourth argument.
                tradeableSymbolList = databaseManager.getSymbolNameList(
                        "exchangeId = ? and marketCode <> ? and tradeableStatus = ? and symbolType <> ? ORDER BY symbolCode ASC",
                        new String[]{"4", "J", "1", "V"});

                // This query repeats the one above but keeps only rows whose symbolType equals the
                // fourth argument.
                List<String> warrantSymbolList = databaseManager.getSymbolNameList(
                        "exchangeId = ? and marketCode <> ? and tradeableStatus = ? and symbolType = ? ORDER BY symbolCode ASC",
                        new String[]{"4", "J", "1", "V"});

                // Each list is sorted on its own before they are joined, so the result is two
                // sorted runs, not one sorted list. For example, [B, A] and [C, A2] become [A, B]
                // and [A2, C], and the result is [A, B, A2, C].
                Collections.sort(tradeableSymbolList);
                Collections.sort(warrantSymbolList);
                // addAll extends the first list in place, so the warrantSymbolList entries always
                // follow the others.
                tradeableSymbolList.addAll(warrantSymbolList);
            }

            return tradeableSymbolList;
        }

        @Override
        protected void onPostExecute(List<String> resultList) {
            super.onPostExecute(resultList);
            // onPostExecute runs on the main thread, so the listener is called there, not on the
            // worker thread.
            listener.onResult(new InteractionResult<>(resultList));
        }
    }
}
