/*
 * Lists symbol names for a given underlying and submarket code under a fixed exchangeId, querying
 * in an AsyncTask. execute passes the Request input to the task, and the task binds its two fields
 * into the query. The names reach the listener on the main thread.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import android.os.AsyncTask;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.belmenex.dumrul.db.DumrulDatabaseManager;

import java.util.List;

import javax.inject.Inject;

public class GetViopListByUnderlyingAndMarketCode extends Interaction<GetViopListByUnderlyingAndMarketCode.Request, List<String>> {

    // region [ Fields ]

    private DumrulDatabaseManager databaseManager;

    // endregion


    // region [ Constructor ]

    @Inject
    public GetViopListByUnderlyingAndMarketCode(DumrulDatabaseManager databaseManager) {
        this.databaseManager = databaseManager;
    }

    // endregion


    @Override
    public void execute(InteractionResultListener<List<String>> resultListener) {
        // getIn() is passed as the single varargs element, and doInBackground reads only index 0.
        new ViopListTask(resultListener, databaseManager).execute(getIn());
    }


    /**
     * Holds the two filter values. ViopListTask reads the private fields directly because both are
     * nested in the same outer class.
     */
    public static class Request {

        private String underlying;
        private String submarketCode;

        public Request(String underlying, String submarketCode) {
            this.underlying = underlying;
            this.submarketCode = submarketCode;
        }
    }

    static class ViopListTask extends AsyncTask<Request, Void, List<String>> {


        InteractionResultListener<List<String>> resultListener;
        DumrulDatabaseManager databaseManager;

        ViopListTask(InteractionResultListener<List<String>> resultListener, DumrulDatabaseManager databaseManager) {
            this.resultListener = resultListener;
            this.databaseManager = databaseManager;
        }

        @Override
        protected List<String> doInBackground(Request... massiveRequest) {

            // There is no ORDER BY here, so names come back in whatever order the database manager
            // returns.
            String where = "underlying = ? and submarketCode = ? and exchangeId = ? ";
            // The order is underlying, submarketCode, then the fixed exchangeId, matching the
            // placeholder order in where.
            String[] values = new String[]{massiveRequest[0].underlying, massiveRequest[0].submarketCode, "9"};


            return databaseManager.getSymbolNameList(where, values);
        }

        @Override
        protected void onPostExecute(List<String> symbolList) {
            super.onPostExecute(symbolList);

            // With a null listener the result is dropped silently.
            if (resultListener != null) {
                resultListener.onResult(new InteractionResult<>(symbolList));
            }

        }
    }
}
