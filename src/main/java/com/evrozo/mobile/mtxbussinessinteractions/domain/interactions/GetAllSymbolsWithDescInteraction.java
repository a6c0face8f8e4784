/*
 * Loads symbol name and description data from DumrulDatabaseManager on an AsyncTask and passes the
 * list to the listener. Each call to execute starts a new SymbolsWithDescLoadTask. The query runs
 * in doInBackground, and the result is delivered in onPostExecute on the main thread. The Empty
 * input type is never read.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import android.os.AsyncTask;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.belmenex.dumrul.db.DumrulDatabaseManager;

import java.util.List;

import javax.inject.Inject;

public class GetAllSymbolsWithDescInteraction extends Interaction<InteractionResult.Empty, List<String[]>> {

    private DumrulDatabaseManager dumrulDatabaseManager;

    @Inject
    public GetAllSymbolsWithDescInteraction(DumrulDatabaseManager dumrulDatabaseManager) {
        this.dumrulDatabaseManager = dumrulDatabaseManager;
    }

    @Override
    public void execute(InteractionResultListener<List<String[]>> listener) {
        // A new task is needed on every call, because an AsyncTask can run only once.
        new SymbolsWithDescLoadTask(listener, dumrulDatabaseManager).execute();
    }

    /**
     * The class is static, so the task holds only the listener and the database manager and not
     * the interaction.
     */
    static class SymbolsWithDescLoadTask extends AsyncTask<Void, Void, List<String[]>> {

        InteractionResultListener<List<String[]>> listener;
        DumrulDatabaseManager databaseManager;

        SymbolsWithDescLoadTask(InteractionResultListener<List<String[]>> listener, DumrulDatabaseManager databaseManager) {
            this.listener = listener;
            this.databaseManager = databaseManager;
        }

        @Override
        protected List<String[]> doInBackground(Void... voids) {
            // The selection keeps only rows whose deleted column equals "0", with the value passed
            // as a bound argument to the ? placeholder. Each list element is one String array
            // returned by the manager.
            return databaseManager.getSymboNameSymbolDescList("deleted = ?", new String[]{"0"});
        }


        @Override
        protected void onPostExecute(List<String[]> result) {

            // With a null listener, delivery is skipped after the query has run.
            if (listener != null) {
                listener.onResult(new InteractionResult<List<String[]>>(result));
            }

        }

    }

}
