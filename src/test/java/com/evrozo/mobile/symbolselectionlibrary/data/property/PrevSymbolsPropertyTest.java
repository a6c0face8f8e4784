/*
 * Checks that recent stock searches saved by the symbol property are read back by a new instance
 * over the same storage, keeping only symbols the symbol cache knows. Known symbols are stored in
 * a Robolectric SQLite database behind a cache manager, and the saved searches go to shared
 * preferences through StorageManager. A second property instance stands for the app after a
 * restart.
 */
package com.evrozo.mobile.symbolselectionlibrary.data.property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.belmenex.dumrul.db.DumrulDatabaseManager;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.symbol.SymbolCacheManager;
import com.evrozo.mobile.framework.data.storage.DefaultPersistentKeyValueStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.data.storage.db.DefaultDbStorage;
import com.evrozo.mobile.framework.infrastructure.log.LoggerInstance;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.SymbolManager;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrevSymbolsPropertyTest {

    private static MAKSymbol symbol(String code) {
        MAKSymbol symbol = new MAKSymbol();
        symbol.setSymbolCode(code);
        return symbol;
    }

    @Test
    public void recentSearchesSurviveARestartKeepingOnlyKnownSymbols() {
        Context context = RuntimeEnvironment.getApplication();
        LoggerInstance logger = new LoggerInstance();
        // A version 1 database file holding MAKSymbol rows is the store the cache reads known
        // symbols from.
        DefaultDbStorage db = new DefaultDbStorage(logger, context, 1, "prev-symbols.db", MAKSymbol.class);
        DumrulDatabaseManager dbManager = new DumrulDatabaseManager(db, logger);
        // Only these two symbols are known; the later DELISTED one never enters the database.
        dbManager.insertSymbols(new ArrayList<>(Arrays.asList(symbol("GARAN"), symbol("THYAO"))));
        SymbolCacheManager cache = new SymbolCacheManager(dbManager, logger);
        // The symbol cache is the only non-null collaborator of the SymbolManager here.
        SymbolManager symbols = new SymbolManager(null, null, null, null, null, cache, null, null, null, null, null, null, null, null, null, null, null);
        DefaultPersistentKeyValueStorage prefs = new DefaultPersistentKeyValueStorage(context.getSharedPreferences("prev", Context.MODE_PRIVATE));
        // The last supplier hands out the shared-preferences storage that the property saves into;
        // the other storages stay null.
        StorageManager storage = new StorageManager(null, null, null, null, null, () -> prefs);

        PrevSymbolsProperty searches = new PrevSymbolsProperty(storage, symbols);
        // The stock key is read before anything is saved; after the restart, the saved list is
        // found under that key.
        searches.getPrevValue(PrevSymbolsProperty.STOCK_KEY);
        // Saves three symbols in this order; the middle one is built here and is unknown to the
        // cache.
        searches.setValue(new ArrayList<>(Arrays.asList(cache.getSymbol("THYAO"), symbol("DELISTED"), cache.getSymbol("GARAN"))));

        PrevSymbolsProperty restarted = new PrevSymbolsProperty(storage, symbols);
        // The restarted property's own value starts empty, while the stock key holds the saved
        // list.
        assertEquals(0, restarted.getValue().size());
        ArrayList<MAKSymbol> stock = restarted.getPrevValue(PrevSymbolsProperty.STOCK_KEY);
        // DELISTED is dropped, and the two known symbols keep their saved order.
        assertEquals(2, stock.size());
        assertEquals("THYAO", stock.get(0).getSymbolCode());
        assertEquals("GARAN", stock.get(1).getSymbolCode());
        // The inserted symbol had no price step set, and the read-back one has none either.
        assertNull(stock.get(1).getPriceStep());
        // Closes the database opened for this test.
        db.close();
    }
}
