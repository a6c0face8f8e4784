/*
 * Synchronously queries symbol names whose underlying equals the input string, with fixed
 * exchangeId, symbolType and excluded marketCode values, ordered by symbolCode. The query runs on
 * the caller's thread, and the listener is called before execute returns.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.interactions;

import com.evrozo.mobile.framework.domain.Interaction;
import com.evrozo.mobile.framework.domain.InteractionResult;
import com.evrozo.mobile.framework.domain.InteractionResultListener;
import com.belmenex.dumrul.db.DumrulDatabaseManager;

import java.util.List;

import javax.inject.Inject;

public class GetVarantsByUnderlyingSymbolInteraction extends Interaction<String, List<String>> {

    // region [ Fields ]

    private DumrulDatabaseManager databaseManager;

    // endregion


    // region [Constructor]

    @Inject
    public GetVarantsByUnderlyingSymbolInteraction(DumrulDatabaseManager databaseManager) {
        this.databaseManager = databaseManager;
    }

    // endregion


    @Override
    public void execute(final InteractionResultListener<List<String>> resultListener) {

        // The placeholders are bound by position from values, so the two arrays must stay in the
        // same order.
        String filter = "underlying = ? and exchangeId = ? and symbolType = ? and marketCode <> ? ORDER BY symbolCode";
        // getIn() supplies the underlying. The other three entries are fixed literals.
        String[] values = new String[]{getIn(), "4", "V", "J"};

        List<String> out = databaseManager.getSymbolNameList(filter, values);
        resultListener.onResult(new InteractionResult<>(out));
    }
}
