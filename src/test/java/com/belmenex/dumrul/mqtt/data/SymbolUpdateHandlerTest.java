/*
 * Feeds three live symbol messages for one symbol through SymbolUpdateHandler and checks how the
 * cached MAKSymbol changes. The symbol is first stored in a Robolectric database with a fraction
 * of 2, and the cache reads it from there. Each update mutates that same cached object. The checks
 * cover the daily percent difference from the day close, rounding of the last price to the
 * fraction, and the price arrow and update flag measured against the previous price.
 */
package com.belmenex.dumrul.mqtt.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.belmenex.dumrul.db.DumrulDatabaseManager;
import com.belmenex.dumrul.rest.converter.MAKSymbolModifier;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.symbol.SymbolCacheManager;
import com.evrozo.mobile.framework.data.storage.db.DefaultDbStorage;
import com.evrozo.mobile.framework.helpers.NumberFormatHelper;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.infrastructure.log.LoggerInstance;
import com.evrozo.radix.messages.Symbol;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SymbolUpdateHandlerTest {

    @Test
    public void liveSymbolUpdatesMoveThePriceArrowAndTheDailyDifference() {
        Context context = RuntimeEnvironment.getApplication();
        LoggerInstance logger = new LoggerInstance();
        DefaultDbStorage storage = new DefaultDbStorage(logger, context, 1, "symbols-test.db", MAKSymbol.class);
        DumrulDatabaseManager db = new DumrulDatabaseManager(storage, logger);
        MAKSymbol stored = new MAKSymbol();
        stored.setSymbolCode("GARAN");
        // Two decimals, so the later last price of 12.3456 is expected as 12.35.
        stored.setFraction(2);
        db.insertSymbols(Collections.singletonList(stored));

        SymbolCacheManager cache = new SymbolCacheManager(db, logger);
        SymbolUpdateHandler handler = new SymbolUpdateHandler(cache, logger,
                new NumberFormatHelper(new SystemSettings(context.getSharedPreferences("s", Context.MODE_PRIVATE))),
                db, new MAKSymbolModifier());

        // buildPartial skips protobuf's required-field check, so a message can carry only the
        // fields under test.
        handler.updateSymbolMessage(new SymbolMessageWrapper(Symbol.SymbolMessage.newBuilder()
                .setSymbolCode("GARAN").setDayClose(10).setLast(12.5).buildPartial()));
        MAKSymbol symbol = cache.getSymbol("GARAN");
        assertEquals(12.5, symbol.getPrice(), 1e-9);
        // The first price has nothing earlier to compare against, and the arrow is expected to
        // stay 0.
        assertEquals(0, symbol.getSideArrow());
        // (12.5 - 10) / 10 * 100 = 25.
        assertEquals(25, symbol.getDifferencePercent(), 1e-9);

        handler.updateSymbolMessage(new SymbolMessageWrapper(Symbol.SymbolMessage.newBuilder()
                .setSymbolCode("GARAN").setLast(12.3456).buildPartial()));
        // Updates change the cached object in place instead of replacing it.
        assertSame(symbol, cache.getSymbol("GARAN"));
        assertEquals(12.35, symbol.getLast(), 1e-9);
        // 12.35 is below the previous 12.5, so the arrow is -1.
        assertEquals(-1, symbol.getSideArrow());
        assertTrue(symbol.isPriceUpdate());
        // The day close of 10 is kept from the first message, and the rounded price is used:
        // (12.35 - 10) / 10 * 100 = 23.5, not the 23.456 the raw 12.3456 would give.
        assertEquals(23.5, symbol.getDifferencePercent(), 1e-9);

        handler.updateSymbolMessage(new SymbolMessageWrapper(Symbol.SymbolMessage.newBuilder()
                .setSymbolCode("GARAN").setLast(12.35).buildPartial()));
        // The last price equals the previous 12.35, so there is no arrow and the price-update flag
        // clears.
        assertEquals(0, symbol.getSideArrow());
        assertFalse(symbol.isPriceUpdate());
        storage.close();
    }
}
