package com.evrozo.mobile.framework.data.storage.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import com.evrozo.mobile.framework.infrastructure.log.LoggerInstance;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import mobile.matriksdata.com.database.Column;
import mobile.matriksdata.com.database.DataType;
import mobile.matriksdata.com.database.DatabaseProxy;
import mobile.matriksdata.com.database.Table;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DefaultDbStorageTest {

    @Table(name = "quote")
    public static class Quote extends DBEntity<QuoteProxy> {
        @Column(name = "symbol", isUnique = true)
        String symbol;
        @Column(name = "price", dataType = DataType.REAL)
        Double price;
        @Column(name = "active", dataType = DataType.BOOLEAN)
        Boolean active;
        @Column(name = "tags", dataType = DataType.STRING_LIST)
        List<String> tags;

        public Quote() {
            dataBaseProxy = new QuoteProxy(this);
        }

        Quote(String id, String symbol, Double price, Boolean active, List<String> tags) {
            this();
            set_id(id);
            this.symbol = symbol;
            this.price = price;
            this.active = active;
            this.tags = tags;
        }

        @Override
        public void applyChanges() {
        }
    }

    /** Written the way the tree's generated *_Proxy classes are. */
    public static class QuoteProxy extends DatabaseProxy {
        private final Quote quote;

        QuoteProxy(Quote quote) {
            this.quote = quote;
        }

        @Override
        public void applyChanges() {
        }

        @Override
        public Object getContentValues() {
            ContentValues values = new ContentValues();
            values.put("_id", quote.get_id());
            values.put("symbol", quote.symbol);
            values.put("price", quote.price);
            values.put("active", quote.active);
            values.put("tags", quote.tags == null ? null : String.join("||", quote.tags));
            return values;
        }

        @Override
        public String getPrivateKey() {
            return "symbol";
        }

        @Override
        public Object getPrivateKeyValue() {
            return quote.symbol;
        }

        @Override
        public String getTableName() {
            return "quote";
        }
    }

    private final LoggerInstance logger = new LoggerInstance();

    private DefaultDbStorage open(String name, int version, DefaultDbStorage.DBEventListener listener) {
        return new DefaultDbStorage(logger, RuntimeEnvironment.getApplication(), version, name, listener, Quote.class);
    }

    @Test
    public void insertOrUpdateUpsertsByPrivateKeyAndSelectMapsEveryColumnType() {
        DefaultDbStorage storage = open("upsert.db", 1, null);
        storage.insertOrUpdate(Quote.class, Arrays.asList(
                new Quote("1", "GARAN", 12.5, true, Arrays.asList("bank", "bist30")),
                new Quote("2", "THYAO", null, false, null)));
        storage.insertOrUpdate(Quote.class, Collections.singletonList(
                new Quote("9", "GARAN", 13.0, true, Collections.singletonList("bank"))));

        List<Quote> rows = storage.select(Quote.class, null, null, "symbol");
        assertEquals(2, rows.size());
        Quote garan = rows.get(0);
        assertEquals("1", garan.get_id());
        assertEquals(13.0, garan.price, 0);
        assertEquals(Boolean.TRUE, garan.active);
        assertEquals(Collections.singletonList("bank"), garan.tags);
        assertTrue(garan.isStoredObject());
        Quote thyao = storage.get(Quote.class, "symbol = ?", new String[]{"THYAO"});
        assertNull(thyao.price);
        assertEquals(Boolean.FALSE, thyao.active);
        assertNull(thyao.tags);
        assertNull(storage.get(Quote.class, "symbol = ?", new String[]{"AKBNK"}));
        storage.close();
    }

    @Test
    public void onlyStoredRowsAreDeletedOrUpdatedAndARejectedBatchRollsBack() {
        DefaultDbStorage storage = open("rules.db", 1, null);
        Quote garan = new Quote("1", "GARAN", 12.5, true, null);
        assertThrows(DefaultDbStorage.DBException.class, () -> storage.delete(garan));
        assertThrows(DefaultDbStorage.DBException.class, () -> storage.update(garan));

        storage.insert(garan);
        garan.price = 20.0;
        storage.update(garan);
        assertEquals(20.0, storage.get(Quote.class, "_id = ?", new String[]{"1"}).price, 0);

        assertThrows(DefaultDbStorage.DBException.class, () -> storage.insertOrUpdate(Quote.class,
                Arrays.asList(new Quote("2", "AKBNK", 1.0, true, null), garan)));
        assertEquals(1, storage.select(Quote.class).size());

        storage.delete(garan);
        assertTrue(storage.select(Quote.class).isEmpty());
        storage.close();
    }

    @Test
    public void upgradeKeepsRowsOnlyWhenTheListenerMigratesThem() {
        DefaultDbStorage v1 = open("upgrade.db", 1, null);
        v1.insert(new Quote("1", "GARAN", 1.0, true, null));
        v1.close();

        DefaultDbStorage migrated = open("upgrade.db", 2, (event, args) -> event == DefaultDbStorage.DBEvent.DB_UPDATED);
        assertEquals(1, migrated.select(Quote.class).size());
        migrated.close();

        DefaultDbStorage recreated = open("upgrade.db", 3, null);
        assertTrue(recreated.select(Quote.class).isEmpty());
        recreated.close();
    }
}
