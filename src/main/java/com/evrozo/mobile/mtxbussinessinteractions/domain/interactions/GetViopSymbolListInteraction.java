/*
 * Lists symbol names under a fixed exchangeId, optionally narrowed to one symbol type taken from
 * the input. The query runs in an AsyncTask. A null input returns every symbol for that exchange
 * rather than none.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import android.os.AsyncTask;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.belmenex.dumrul.db.DumrulDatabaseManager;

import java.util.List;

import javax.inject.Inject;

public class GetViopSymbolListInteraction extends Interaction<String, List<String>> {

    // region [ Fields ]

    private DumrulDatabaseManager databaseManager;

    // endregion


    // region [ Constructor ]

    @Inject
    public GetViopSymbolListInteraction(DumrulDatabaseManager databaseManager) {
        this.databaseManager = databaseManager;
    }

    // endregion


    @Override
    public void execute(InteractionResultListener<List<String>> resultListener) {
        ViopSymbolListTask viopSymbolListTask = new ViopSymbolListTask(resultListener, databaseManager);
        // The symbol type travels as a field instead of an AsyncTask parameter. It must be set
        // before execute, because doInBackground reads it later on the worker thread.
        viopSymbolListTask.symbolType = getIn();
        viopSymbolListTask.execute();
    }


    static class ViopSymbolListTask extends AsyncTask<Void, Void, List<String>> {

        /**
         * A null value selects the unfiltered branch in doInBackground.
         */
        String symbolType = null;
        InteractionResultListener<List<String>> resultListener;
        DumrulDatabaseManager databaseManager;

        ViopSymbolListTask(InteractionResultListener<List<String>> resultListener, DumrulDatabaseManager databaseManager) {
            this.resultListener = resultListener;
            this.databaseManager = databaseManager;
        }

        @Override
        protected List<String> doInBackground(Void... symbols) {

            // With a type, both symbolType and exchangeId filter the query. Without one, only
            // exchangeId does.
            if (symbolType != null) {
                String where = "symbolType = ? and exchangeId = ?";
                String[] values = new String[]{symbolType, "9"};

                return databaseManager.getSymbolNameList(where, values);
            } else {
                String where = "exchangeId = ?";
                String[] values = new String[]{"9"};

                return databaseManager.getSymbolNameList(where, values);
            }
        }

        @Override
        protected void onPostExecute(List<String> symbolList) {
            super.onPostExecute(symbolList);

            // The listener is called unconditionally, so it must not be null.
            resultListener.onResult(new InteractionResult<>(symbolList));
        }
    }

}
