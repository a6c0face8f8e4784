/*
 * Checks DefaultDbStorage over MAKSymbol rows under Robolectric. It covers upserts that match an
 * existing row by symbol code, how columns map back to fields (including null and Boolean values),
 * the rule that only stored objects can be updated or deleted, all-or-nothing batches, and what a
 * schema version bump does to existing rows. Each test opens its own database file by name, so
 * tests share no rows, and closes the storage at the end.
 */
package com.evrozo.mobile.framework.data.storage.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.evrozo.mobile.framework.infrastructure.log.LoggerInstance;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DefaultDbStorageTest {

    /**
     * Builds storage over the Robolectric application context for the MAKSymbol table at the given
     * version. The listener may be null, and the upgrade test shows that with null an upgrade
     * leaves no rows.
     */
    private static DefaultDbStorage open(String name, int version, DefaultDbStorage.DBEventListener listener) {
        return new DefaultDbStorage(new LoggerInstance(), RuntimeEnvironment.getApplication(), version, name, listener, MAKSymbol.class);
    }

    private static MAKSymbol symbol(String code, Double priceStep, Boolean deleted) {
        MAKSymbol symbol = new MAKSymbol();
        symbol.setSymbolCode(code);
        symbol.setPriceStep(priceStep);
        symbol.setDeleted(deleted);
        // Maturity is derived from code length so each row carries a distinct, checkable value: a
        // five-letter code gives 5 × 1_000_000_000_000 = 5_000_000_000_000.
        symbol.setMaturityTimestamp(code.length() * 1_000_000_000_000L);
        return symbol;
    }

    @Test
    public void insertOrUpdateUpsertsByTheUniqueColumnAndSelectMapsTheColumns() {
        DefaultDbStorage storage = open("upsert.db", 1, null);
        MAKSymbol garan = symbol("GARAN", 0.01, false);
        storage.insertOrUpdate(MAKSymbol.class, Arrays.asList(garan, symbol("THYAO", null, true)));
        // Same code with a new price step; the assertions expect this to overwrite the existing
        // row and keep its _id, not add a third row.
        storage.insertOrUpdate(MAKSymbol.class, Collections.singletonList(symbol("GARAN", 0.05, false)));

        // Ordered by symbolCode, so index 0 is the alphabetically first code, the one upserted
        // twice.
        List<MAKSymbol> rows = storage.select(MAKSymbol.class, null, null, "symbolCode");
        assertEquals(2, rows.size());
        // garan is the object passed to the first insert, so this also shows the insert writes the
        // generated _id back onto it.
        assertEquals(garan.get_id(), rows.get(0).get_id());
        assertEquals(0.05, rows.get(0).getPriceStep(), 0);
        assertFalse(rows.get(0).getDeleted());
        assertEquals(Long.valueOf(5_000_000_000_000L), rows.get(0).getMaturityTimestamp());
        // Objects read from the database report themselves as stored, which update and delete
        // depend on in the next test.
        assertTrue(rows.get(0).isStoredObject());
        MAKSymbol thyao = storage.get(MAKSymbol.class, "symbolCode = ?", new String[]{"THYAO"});
        // A null Double and a true Boolean come back unchanged.
        assertNull(thyao.getPriceStep());
        assertTrue(thyao.getDeleted());
        // No matching row gives null rather than an exception.
        assertNull(storage.get(MAKSymbol.class, "symbolCode = ?", new String[]{"AKBNK"}));
        storage.close();
    }

    @Test
    public void onlyStoredRowsAreDeletedOrUpdatedAndARejectedBatchRollsBack() {
        DefaultDbStorage storage = open("rules.db", 1, null);
        MAKSymbol garan = symbol("GARAN", 0.01, false);
        // garan has not been inserted yet, so both calls are expected to throw DBException.
        assertThrows(DefaultDbStorage.DBException.class, () -> storage.delete(garan));
        assertThrows(DefaultDbStorage.DBException.class, () -> storage.update(garan));

        storage.insert(garan);
        garan.setPriceStep(0.1);
        // After insert the same object counts as stored, so the update is accepted and is read
        // back by its _id.
        storage.update(garan);
        assertEquals(0.1, storage.get(MAKSymbol.class, "_id = ?", new String[]{garan.get_id()}).getPriceStep(), 0);

        // The batch fails on its second element; the count of one below shows the new first
        // element was rolled back rather than kept.
        assertThrows(DefaultDbStorage.DBException.class, () -> storage.insertOrUpdate(MAKSymbol.class,
                Arrays.asList(symbol("AKBNK", 0.01, false), garan)));
        assertEquals(1, storage.select(MAKSymbol.class).size());

        storage.delete(garan);
        assertTrue(storage.select(MAKSymbol.class).isEmpty());
        storage.close();
    }

    @Test
    public void upgradeKeepsRowsOnlyWhenTheListenerMigratesThem() {
        DefaultDbStorage v1 = open("upgrade.db", 1, null);
        v1.insert(symbol("GARAN", 0.01, false));
        v1.close();

        // Returning true only for DB_UPDATED marks the upgrade as handled, and the row written at
        // version 1 survives.
        DefaultDbStorage migrated = open("upgrade.db", 2, (event, args) -> event == DefaultDbStorage.DBEvent.DB_UPDATED);
        assertEquals(1, migrated.select(MAKSymbol.class).size());
        migrated.close();

        // At version 3 no listener handles the upgrade, so the table comes back empty.
        DefaultDbStorage recreated = open("upgrade.db", 3, null);
        assertTrue(recreated.select(MAKSymbol.class).isEmpty());
        recreated.close();
    }
}
