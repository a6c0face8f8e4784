/*
 * Reads every MAKSymbol whose symbolType field equals "V" from the local database. It takes no
 * input and hands the list to the listener synchronously on the calling thread.
 */
package com.evrozo.mobile.warrantcalculator.data;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.belmenex.dumrul.db.DumrulDatabaseManager;
import com.belmenex.dumrul.rest.models.MAKSymbol;

import java.util.List;

import javax.inject.Inject;

public class WarrantCalculatorWarrantListInteraction extends Interaction<Void, List<MAKSymbol>> {

    private DumrulDatabaseManager databaseManager;

    @Inject
    public WarrantCalculatorWarrantListInteraction(DumrulDatabaseManager databaseManager) {
        this.databaseManager = databaseManager;
    }

    @Override
    public void execute(InteractionResultListener<List<MAKSymbol>> listener) {
        // The list is passed on as returned, with no check for a null or empty result.
        List<MAKSymbol> allWarrant = databaseManager.getObjectsBy("symbolType", "V", MAKSymbol.class);
        listener.onResult(new InteractionResult<>(allWarrant));
    }
}
