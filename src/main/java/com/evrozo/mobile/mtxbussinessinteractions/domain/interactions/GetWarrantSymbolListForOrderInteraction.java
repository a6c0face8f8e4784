/*
 * Loads symbol names of type "V" through the Dumrul database manager off the main thread and
 * reports them through the listener. Each execute call starts a fresh SymbolNameLoadTask that gets
 * the listener and both managers. doInBackground picks one of two queries based on the selected
 * company's exchange id, and onPostExecute wraps the returned list in an InteractionResult. No
 * error result is produced here; the list is delivered exactly as the database manager returns it.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import android.os.AsyncTask;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.CompanyManager;
import com.belmenex.dumrul.db.DumrulDatabaseManager;

import java.util.List;

import javax.inject.Inject;

public class GetWarrantSymbolListForOrderInteraction extends Interaction<InteractionResult.Empty, List<String>> {

    private CompanyManager companyManager;
    private DumrulDatabaseManager dumrulDatabaseManager;

    @Inject
    public GetWarrantSymbolListForOrderInteraction(DumrulDatabaseManager dumrulDatabaseManager, CompanyManager companyManager) {
        this.companyManager = companyManager;
        this.dumrulDatabaseManager = dumrulDatabaseManager;
    }

    @Override
    public void execute(InteractionResultListener<List<String>> listener) {
        new SymbolNameLoadTask(listener, dumrulDatabaseManager, companyManager).execute();
    }

    /**
     * The class is static nested, so the task holds no implicit reference to the interaction.
     * Everything it needs comes in through its constructor.
     */
    static class SymbolNameLoadTask extends AsyncTask<Void, Void, List<String>> {

        InteractionResultListener<List<String>> listener;
        DumrulDatabaseManager dumrulDatabaseManager;
        CompanyManager companyManager;

        SymbolNameLoadTask(InteractionResultListener<List<String>> listener, DumrulDatabaseManager dumrulDatabaseManager, CompanyManager companyManager) {
            this.companyManager = companyManager;
            this.dumrulDatabaseManager = dumrulDatabaseManager;
            this.listener = listener;
        }

        @Override
        protected List<String> doInBackground(Void... voids) {
            // With a selected company whose exchange id is not 4, symbols are filtered by that
            // exchange id alone; for example, id 7 gives the arguments {"V","7"}. With no selected
            // company, or with exchange id 4, the fixed query for exchange 4 also excludes market
            // code "J" and keeps only tradeable status "1".
            if (companyManager.getSelectedCompany() != null && companyManager.getSelectedCompany().getStockExchangeId() != 4) {
                return dumrulDatabaseManager.getSymbolNameList("symbolType = ? and exchangeId = ?", new String[]{
                        "V", String.valueOf(companyManager.getSelectedCompany().getStockExchangeId())});

            } else
                return dumrulDatabaseManager.getSymbolNameList("symbolType = ? and exchangeId = ? and marketCode <> ? and tradeableStatus = ?", new String[]{
                        "V", "4", "J", "1"});
        }

        @Override
        protected void onPostExecute(List<String> symbolNameList) {
            super.onPostExecute(symbolNameList);
            // AsyncTask runs this on the main thread, so the listener is called there.
            listener.onResult(new InteractionResult<>(symbolNameList));
        }

    }

}
