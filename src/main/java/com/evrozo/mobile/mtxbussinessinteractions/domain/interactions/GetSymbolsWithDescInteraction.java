/*
 * Runs a caller-supplied database query off the main thread and returns each matching symbol as a
 * String array from the database manager. execute copies the Request's where clause and arguments
 * into a new AsyncTask. The task's doInBackground calls getSymboNameSymbolDescList, and its
 * onPostExecute wraps the list for the listener on the main thread.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import android.os.AsyncTask;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.belmenex.dumrul.db.DumrulDatabaseManager;

import java.util.List;

import javax.inject.Inject;

public class GetSymbolsWithDescInteraction extends Interaction<GetSymbolsWithDescInteraction.Request, List<String[]>> {

    private DumrulDatabaseManager databaseManager;

    @Inject
    public GetSymbolsWithDescInteraction(DumrulDatabaseManager databaseManager) {
        this.databaseManager = databaseManager;
    }

    @Override
    public void execute(InteractionResultListener<List<String[]>> listener) {
        // The task keeps the same whereArgs array, not a copy, so changing that array before the
        // background step runs changes the query.
        new SymbolsWithDescQueryTask(listener, databaseManager,getIn().whereClause,getIn().whereArgs).execute();
    }

    /**
     * A where clause and its positional arguments; the fields have no accessors and are read only
     * by the enclosing class.
     */
    public static class Request {
        private String whereClause;
        private String [] whereArgs;

        public Request(String whereClause, String[] whereArgs) {
            this.whereClause = whereClause;
            this.whereArgs = whereArgs;

        }
    }

    static class SymbolsWithDescQueryTask extends AsyncTask<Void, Void, List<String[]>> {
        InteractionResultListener<List<String[]>> listener;
        DumrulDatabaseManager databaseManager;
        String whereClause;
        String[] whereArgs;

        public SymbolsWithDescQueryTask(InteractionResultListener<List<String[]>> interactionResultListener, DumrulDatabaseManager databaseManager,String whereClause,String[] whereArgs) {
            this.listener = interactionResultListener;
            this.databaseManager = databaseManager;
            this.whereClause = whereClause;
            this.whereArgs = whereArgs;
        }

        @Override
        protected List<String[]> doInBackground(Void... voids) {
            // Runs on a background thread, so the database call never blocks the main thread.
            return databaseManager.getSymboNameSymbolDescList(whereClause,whereArgs);
        }

        @Override
        protected void onPostExecute(List<String[]> result) {
            // A null listener still lets the query run, but its result is dropped.
            if (listener != null)
                listener.onResult(new InteractionResult<>(result));
        }
    }
}
