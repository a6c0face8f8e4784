/*
 * Lists symbol names matching fixed exchangeId and symbolType values and excluding one market
 * code, running the query in an AsyncTask. The names are sorted and then delivered to the listener
 * on the main thread. GetUnderlyingListInteraction uses this output as its symbol codes.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import android.os.AsyncTask;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.belmenex.dumrul.db.DumrulDatabaseManager;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class GetVarantsInteraction extends Interaction<InteractionResult.Empty, List<String>> {


    private DumrulDatabaseManager databaseManager;

    @Inject
    public GetVarantsInteraction(DumrulDatabaseManager databaseManager) {
        this.databaseManager = databaseManager;
    }

    @Override
    public void execute(InteractionResultListener<List<String>> resultListener) {
        // A new task is created on every call because an AsyncTask instance can be executed only
        // once.
        new VariantsTask(resultListener, databaseManager).execute();
    }

    static class VariantsTask extends AsyncTask<Void, Void, List<String>> {

        InteractionResultListener<List<String>> resultListener;
        DumrulDatabaseManager databaseManager;

        VariantsTask(InteractionResultListener<List<String>> resultListener, DumrulDatabaseManager databaseManager) {
            this.resultListener = resultListener;
            this.databaseManager = databaseManager;
        }

        @Override
        protected List<String> doInBackground(Void... voids) {
            // The filter matches GetVarantsByUnderlyingSymbolInteraction's filter without the
            // underlying condition.
            String filter = "exchangeId = ? and symbolType = ? and marketCode <> ? ORDER BY symbolCode";
            String[] values = new String[]{"4", "V", "J"};
            List<String> symbolList = databaseManager.getSymbolNameList(filter, values);
            // Sorts the returned list in place in natural String order. This needs the list from
            // getSymbolNameList to be mutable.
            Collections.sort(symbolList);
            return symbolList;
        }

        @Override
        protected void onPostExecute(List<String> symbols) {
            // Runs on the main thread, so the listener can touch UI directly.
            resultListener.onResult(new InteractionResult<>(symbols));
        }
    }
}
