/*
 * Loads the symbol names for exchange id 4 from the local database on a background AsyncTask and
 * delivers the list to the listener on completion. Each execute call starts a new task, and the
 * task keeps its own references to the listener and database manager.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import android.os.AsyncTask;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.belmenex.dumrul.db.DumrulDatabaseManager;

import java.util.List;

import javax.inject.Inject;

public class GetStockSymbolListInteraction extends Interaction<InteractionResult.Empty, List<String>> {
    private DumrulDatabaseManager databaseManager;

    @Inject
    public GetStockSymbolListInteraction(DumrulDatabaseManager databaseManager) {
        this.databaseManager = databaseManager;
    }

    @Override
    public void execute(final InteractionResultListener<List<String>> listener) {
        // A new task is created per call, since an AsyncTask instance can be executed only once.
        new SymbolListTask(listener, databaseManager).execute();
    }

    /**
     * Being static, the task holds no reference to the interaction.
     */
    static class SymbolListTask extends AsyncTask<Void, Void, List<String>> {

        InteractionResultListener<List<String>> listener;
        DumrulDatabaseManager databaseManager;

        SymbolListTask(InteractionResultListener<List<String>> listener,
                       DumrulDatabaseManager databaseManager) {
            this.listener = listener;
            this.databaseManager = databaseManager;
        }

        @Override
        protected List<String> doInBackground(Void... params) {
            // Unlike the order variant, this applies no other filter and no sort, so the list
            // comes back in whatever order the database manager returns it.
            return databaseManager.getSymbolNameList("exchangeId = ?", new String[]{"4"});
        }

        @Override
        protected void onPostExecute(List<String> list) {
            super.onPostExecute(list);
            // The list is delivered from onPostExecute on the main thread, exactly as the query
            // returned it.
            listener.onResult(new InteractionResult<>(list));
        }
    }
}
