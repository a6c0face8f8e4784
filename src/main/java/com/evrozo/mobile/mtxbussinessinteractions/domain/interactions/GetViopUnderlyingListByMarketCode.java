/*
 * Returns the distinct underlyings of symbols in a given submarket code under a fixed exchangeId.
 * The query runs in an AsyncTask. The matching symbols are collapsed into a sorted set, copied to
 * a list, and delivered to the listener on the main thread.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import android.os.AsyncTask;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.belmenex.dumrul.db.DumrulDatabaseManager;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import javax.inject.Inject;

public class GetViopUnderlyingListByMarketCode extends Interaction<String, List<String>> {

    // region [ Fields ]

    private DumrulDatabaseManager databaseManager;

    // endregion


    // region [ Constructor ]

    @Inject
    public GetViopUnderlyingListByMarketCode(DumrulDatabaseManager databaseManager) {
        this.databaseManager = databaseManager;
    }

    // endregion


    @Override
    public void execute(InteractionResultListener<List<String>> resultListener) {
        // The input submarket code is the task's only argument, read as marketCodes[0].
        new ViopUnderlyingListTask(resultListener, databaseManager).execute(getIn());
    }

    static class ViopUnderlyingListTask extends AsyncTask<String, Void, List<String>> {


        InteractionResultListener<List<String>> resultListener;
        DumrulDatabaseManager databaseManager;

        ViopUnderlyingListTask(InteractionResultListener<List<String>> resultListener, DumrulDatabaseManager databaseManager) {
            this.resultListener = resultListener;
            this.databaseManager = databaseManager;
        }

        @Override
        protected List<String> doInBackground(String... marketCodes) {

            // Get underlying list
            List<MAKSymbol> symbolList = databaseManager.getObjectsBy(new String[]{"submarketCode", "exchangeId"}, new String[]{"_id", "underlying"}, new String[]{marketCodes[0], "9"}, MAKSymbol.class, "underlying");
            // The TreeSet both removes duplicates and sorts in natural String order. For example,
            // underlyings B, A, B become [A, B].
            TreeSet<String> underlyings = new TreeSet<>();
            for (MAKSymbol symbol : symbolList) {
                underlyings.add(symbol.getUnderlying());
            }

            // Copying into an ArrayList keeps the sorted order and gives the listener a List.
            return new ArrayList<>(underlyings);

        }

        @Override
        protected void onPostExecute(List<String> symbolList) {
            super.onPostExecute(symbolList);

            // The listener is called without a null check, so it must be set.
            resultListener.onResult(new InteractionResult<>(symbolList));
        }
    }

}
