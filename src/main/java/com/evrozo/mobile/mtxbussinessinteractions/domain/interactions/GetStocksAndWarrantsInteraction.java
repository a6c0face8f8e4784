/*
 * Loads, off the main thread, the symbol names that the database manager returns for rows with
 * deleted equal to "0" and symbolType equal to "S" or "V", and delivers them to the caller's
 * listener. execute starts a new AsyncTask on each call. The task runs the query in doInBackground
 * and wraps the list in an InteractionResult in onPostExecute, which runs on the main thread.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import android.os.AsyncTask;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.belmenex.dumrul.db.DumrulDatabaseManager;

import java.util.List;

import javax.inject.Inject;

public class GetStocksAndWarrantsInteraction extends Interaction<InteractionResult.Empty, List<String>> {

    private DumrulDatabaseManager databaseManager;

    @Inject
    public GetStocksAndWarrantsInteraction(DumrulDatabaseManager databaseManager) {
        this.databaseManager = databaseManager;
    }

    @Override
    public void execute(InteractionResultListener<List<String>> interactionResultListener) {
        // A fresh task is created each time because an AsyncTask instance can be executed only
        // once; the Empty input means no request is read.
        new StocksAndWarrantsQueryTask(interactionResultListener, databaseManager).execute();
    }

    static class StocksAndWarrantsQueryTask extends AsyncTask<Void, Void, List<String>> {
        InteractionResultListener<List<String>> listener;
        DumrulDatabaseManager databaseManager;

        StocksAndWarrantsQueryTask(InteractionResultListener<List<String>> listener, DumrulDatabaseManager databaseManager) {
            this.listener = listener;
            this.databaseManager = databaseManager;
        }

        @Override
        protected List<String> doInBackground(Void... voids) {
            // The three arguments bind in order to the three placeholders.
            return databaseManager.getSymbolNameList("deleted = ? and (symbolType = ? OR symbolType = ?)", new String[]{"0", "S", "V"});
        }

        @Override
        protected void onPostExecute(List<String> results) {
            super.onPostExecute(results);

            // With a null listener the query still runs, but its result is dropped.
            if (listener != null)
                listener.onResult(new InteractionResult<>(results));
        }
    }
}
