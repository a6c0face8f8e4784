/*
 * Loads the active MAK symbols from DumrulDatabaseManager on an AsyncTask and passes the list to
 * the listener. Each call to execute starts a new ActiveSymbolsLoadTask. The query runs in
 * doInBackground on a background thread, and the result is delivered in onPostExecute on the main
 * thread. The Empty input type is never read.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import android.os.AsyncTask;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.belmenex.dumrul.db.DumrulDatabaseManager;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.util.List;

import javax.inject.Inject;

public class GetAllActiveMAKSymbolsInteraction extends Interaction<InteractionResult.Empty, List<MAKSymbol>> {


    private DumrulDatabaseManager dumrulDatabaseManager;

    @Inject
    public GetAllActiveMAKSymbolsInteraction(DumrulDatabaseManager dumrulDatabaseManager) {
        this.dumrulDatabaseManager = dumrulDatabaseManager;
    }

    @Override
    public void execute(InteractionResultListener<List<MAKSymbol>> listener) {
        // A task instance can run only once, so a new one is created on every call.
        new ActiveSymbolsLoadTask(listener, dumrulDatabaseManager).execute();
    }


    /**
     * The class is static, so the task holds no reference to the interaction. It keeps only the
     * listener and the database manager it needs.
     */
    static class ActiveSymbolsLoadTask extends AsyncTask<Void, Void, List<MAKSymbol>> {

        InteractionResultListener<List<MAKSymbol>> listener;
        DumrulDatabaseManager databaseManager;

        ActiveSymbolsLoadTask(InteractionResultListener<List<MAKSymbol>> listener, DumrulDatabaseManager databaseManager) {
            this.listener = listener;
            this.databaseManager = databaseManager;
        }

        @Override
        protected List<MAKSymbol> doInBackground(Void... voids) {

            // This runs off the main thread. Whatever getActiveSymbols returns is passed on
            // unchanged.
            return databaseManager.getActiveSymbols();
        }


        @Override
        protected void onPostExecute(List<MAKSymbol> result) {
            // With a null listener, delivery is skipped, although the query has already run.
            if (listener != null) {
                listener.onResult(new InteractionResult<List<MAKSymbol>>(result));
            }

        }

    }
}
