/*
 * Wraps a DBStorage so the app can read and write symbols, markets, VIOP markets, exchanges,
 * sectors, members, initial margins and underlying classifications as DBEntity rows. Most lookups
 * turn a column name into a "column = ?" selection and pass the value as a bound argument to
 * DBStorage select, get or delete. A few methods run raw SQL and walk an Android Cursor
 * themselves. Most writes go through insertOrUpdate, while deleteAndInsertObjects replaces a whole
 * table. One Configs row under a fixed key holds the time the symbol list was last modified; one
 * method reads it and another stamps it.
 */
package com.belmenex.dumrul.db;

import android.database.Cursor;

import com.evrozo.mobile.framework.data.storage.DBStorage;
import com.evrozo.mobile.framework.data.storage.db.DBEntity;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.belmenex.dumrul.rest.models.Exchange;
import com.belmenex.dumrul.rest.models.InitialMargin;
import com.belmenex.dumrul.rest.models.MAKSymbol;
import com.belmenex.dumrul.rest.models.Market;
import com.belmenex.dumrul.rest.models.MarketViop;
import com.belmenex.dumrul.rest.models.Member;
import com.belmenex.dumrul.rest.models.Sector;
import com.belmenex.dumrul.rest.models.underlying.UnderlyingClassification;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobile.matriksdata.com.database.Table;

@Singleton
public class DumrulDatabaseManager {

    /**
     * Value of the key column that identifies the single Configs row holding the symbol list's
     * modified time; the getter and the updater both look it up by this key.
     */
    private static final String KEY_SYMBOL_LIST_MODIFIED_DATE = "KEY_SYMBOL_LIST_MODIFIED_DATE";

    /**
     * Every read and write goes through dbStorage; logger is used only by getEntityCount to report
     * a failed count query.
     */
    private DBStorage dbStorage;
    private Logger logger;

    @Inject
    public DumrulDatabaseManager(DBStorage dbStorage, Logger logger) {

        this.dbStorage = dbStorage;
        this.logger = logger;
    }

    /**
     * Deletes every row of entityClass's table (null selection and args) before inserting
     * entityList, so the table ends up holding only the given list, and an empty list leaves it
     * empty. Running the insert first would let the delete wipe out the rows just added.
     */
    public <T extends DBEntity> void deleteAndInsertObjects(List<T> entityList, Class<T> entityClass) {

        dbStorage.delete(entityClass, null, null);
        dbStorage.insert(entityList);
    }

    public <T extends DBEntity> void deleteObject(T entity) {

        dbStorage.delete(entity);
    }

    /**
     * A null colName deletes every row of the class's table; otherwise only rows whose colName
     * equals colValue are deleted, with colValue bound as an argument.
     */
    public <T extends DBEntity> void deleteObjectsBy(String colName, String colValue,
                                                     Class<T> entityClass) {
        if (colName == null) {
            dbStorage.delete(entityClass, null, null);
        } else {
            dbStorage.delete(entityClass, colName + "= ?", new String[]{colValue});
        }
    }

    public List<MAKSymbol> filterSymbols(String selection, String[] selectionArgs) {

        return dbStorage.select(MAKSymbol.class, selection, selectionArgs);
    }

    /**
     * Active means the deleted column stores "0"; a symbol whose deleted column is 1 is left out.
     */
    public List<MAKSymbol> getActiveSymbols() {

        return getObjectsBy("deleted", "0", MAKSymbol.class);
    }

    /**
     * Builds a count query over tableName with one "column=?" condition per name, joined by " and
     * ", and binds valueArray to the placeholders in order, so it needs one value per column. For
     * example, names {marketCode, deleted} on mak_symbol give "select count(*) from mak_symbol
     * where marketCode=? and deleted=?". An empty name array adds no where clause and counts the
     * whole table.
     */
    public int getEntityCount(String[] columnNameArray, String[] valueArray, String tableName) {

        StringBuilder selection = new StringBuilder();

        selection.append("select count(*) from ");
        selection.append(tableName);

        if (columnNameArray.length > 0) {

            selection.append(" where ");

            for (int i = 0; i < columnNameArray.length; i++) {

                selection.append(columnNameArray[i]);
                selection.append("=?");

                // Skipping the joiner after the last name means n conditions get n-1 " and "
                // separators.
                if (i != columnNameArray.length - 1) {
                    selection.append(" and ");
                }
            }
        }

        Cursor cursor = null;

        try {
            cursor = dbStorage.execRawQuery(selection.toString(), valueArray);

            int count = 0;
            // A count(*) query yields one row; the guard keeps 0 if the cursor comes back empty.
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }

            return count;

        } catch (Exception e) {
            // Any failure is logged and execution falls through to return 0, so callers such as
            // hasEntity get the same result as when no rows match.
            this.logger.log(LogType.ERROR, "DumrulDBManger", e.getMessage(), e);
        } finally {

            // The cursor is still null if execRawQuery threw, hence the check before closing.
            if (cursor != null) {
                cursor.close();
            }
        }

        return 0;
    }

    public Exchange getExchangeByExchangeCode(String exchangeCode) {

        return getObjectBy("exchangeCode", exchangeCode, Exchange.class);
    }

    public List<Exchange> getExchanges() {

        return getObjects(Exchange.class);
    }

    public List<InitialMargin> getInitialMarginList() {

        return getObjects(InitialMargin.class);
    }

    public Market getMarketByMarketCode(String marketCode) {

        return getObjectBy("marketCode", marketCode, Market.class);
    }

    public MarketViop getMarketViopByMarketCode(String marketCode) {

        return getObjectBy("marketCode", marketCode, MarketViop.class);
    }

    public List<Market> getMarkets() {

        return getObjects(Market.class);
    }

    public Member getMemberByMemberCode(String memberCode) {

        return getObjectBy("memberCode", memberCode, Member.class);
    }

    public List<Member> getMemberList() {

        return getObjects(Member.class);
    }

    /**
     * Fetches one entity with colValue bound to the placeholder; getSymbolListLastModifiedDate and
     * updateSymbolListLastModifiedDate rely on a null result when no row matches.
     */
    public <T extends DBEntity> T getObjectBy(String colName, String colValue, Class<T> entityClass) {

        return dbStorage.get(entityClass, colName + " = ?", new String[]{colValue});
    }

    public <T extends DBEntity> List<T> getObjects(Class<T> entityClass) {

        return dbStorage.select(entityClass);
    }

    public <T extends DBEntity> List<T> getObjectsBy(String colName, String colValue,
                                                     Class<T> entityClass) {

        return dbStorage.select(entityClass, colName + " = ?", new String[]{colValue});
    }

    /**
     * Sorts rows by the position of their symbolType in symbolTypeArray, then by symbolCode. For
     * {"A", "B"} the clause is "CASE symbolType WHEN 'A' THEN 0 WHEN 'B' THEN 1 ELSE 2 END,
     * symbolCode", so A rows come first, then B rows, then every other type, each group in
     * symbolCode order.
     */
    public <T extends DBEntity> List<T> getObjectsBySql(String selection,
                                                        String[] selectionArgs,
                                                        Class<T> entityClass,
                                                        String[] symbolTypeArray) {

        StringBuilder orderBy = new StringBuilder();
        orderBy.append("CASE symbolType ");

        for (int index = 0; index < symbolTypeArray.length; index++) {

            String symbolType = symbolTypeArray[index];

            orderBy.append("WHEN '");
            orderBy.append(symbolType);
            orderBy.append("' THEN ");
            orderBy.append(index);
            orderBy.append(" ");
        }

        orderBy.append("ELSE ");
        orderBy.append(symbolTypeArray.length);
        orderBy.append(" END, symbolCode");

        // Hands the built clause to the four-argument String overload, which passes it to
        // DBStorage select as the ordering.
        return getObjectsBySql(selection, selectionArgs, entityClass, orderBy.toString());
    }

    public Sector getSectorBySectorCode(String sectorCode) {

        return getObjectBy("sectorCode", sectorCode, Sector.class);
    }

    public List<Sector> getSectors() {

        return getObjects(Sector.class);
    }

    public LinkedHashMap<String, String[]> getSymboNameAndDescLinkedHash(String selection,
                                                                         String[] selectionArgs) {

        Table table = MAKSymbol.class.getAnnotation(Table.class);
        LinkedHashMap<String, String[]> result = new LinkedHashMap<>();

        if (table != null) {

            String query = String.format("Select symbolCode, description, symbolDesc from %s where %s"
                    , table.name() ,selection);
            Cursor cursor = dbStorage.execRawQuery(query, selectionArgs);

            while (cursor.moveToNext()) {

                String key = cursor.getString(cursor.getColumnIndex("symbolCode"));
                result.put(key, new String[]{cursor.getString(cursor.getColumnIndex("description")),
                        cursor.getString(cursor.getColumnIndex("symbolDesc"))});
            }

            cursor.close();
        }

        return result;
    }

    /**
     * Same query shape as the map variant, but it keeps only symbolCode and symbolDesc, as
     * two-element arrays in cursor order with duplicates kept.
     */
    public List<String[]> getSymboNameSymbolDescList(String selection, String[] selectionArgs) {

        Table table = MAKSymbol.class.getAnnotation(Table.class);
        List<String[]> result = new ArrayList<>();

        if (table != null) {

            String query = String.format("Select symbolCode, symbolDesc from %s where %s", table.name(), selection);
            Cursor cursor = dbStorage.execRawQuery(query, selectionArgs);

            while (cursor.moveToNext()) {
                result.add(new String[]{cursor.getString(cursor.getColumnIndex("symbolCode")),
                        cursor.getString(cursor.getColumnIndex("symbolDesc"))});
            }

            cursor.close();
        }

        return result;
    }

    public MAKSymbol getSymbol(String symbolCode) {

        return getObjectBy("symbolCode", symbolCode, MAKSymbol.class);
    }

    /**
     * Returns the stored text, which updateSymbolListLastModifiedDate writes as epoch
     * milliseconds, or null if the time was never stamped.
     */
    public String getSymbolListLastModifiedDate() {

        String modifiedDate = null;
        Configs configs = getObjectBy("key", KEY_SYMBOL_LIST_MODIFIED_DATE, Configs.class);

        if (configs != null) {
            modifiedDate = configs.getValue();
        }

        return modifiedDate;
    }

    public List<String> getSymbolNameList(String selection, String[] selectionArgs) {

        Table table = MAKSymbol.class.getAnnotation(Table.class);
        List<String> result = new ArrayList<>();

        if (table != null) {

            String query = String.format("Select symbolCode from %s where %s", table.name(), selection);
            Cursor cursor = dbStorage.execRawQuery(query, selectionArgs);

            while (cursor.moveToNext()) {
                result.add(cursor.getString(cursor.getColumnIndex("symbolCode")));
            }

            cursor.close();
        }

        return result;
    }

    public List<MAKSymbol> getSymbolsByMarketCode(String marketCode) {

        return getObjectsBy("marketCode", marketCode, MAKSymbol.class);
    }

    public int getSymbolsCount(String[] columnNameArray, String[] valueArray) {

        return getEntityCount(columnNameArray, valueArray, "mak_symbol");
    }

    /**
     * Prefix match on uid: symbolCode "ABC" becomes the bound pattern "ABC%", so every
     * classification whose uid starts with ABC is returned, including ones such as "ABCD". A % or
     * _ inside symbolCode also acts as a LIKE wildcard.
     */
    public List<UnderlyingClassification> getUnderlyingClassificationsBySymbolCode(String
                                                                                            symbolCode) {

        return getObjectsBySql("uid like ?", new String[]{symbolCode + "%"}, UnderlyingClassification.class);
    }

    public List<MarketViop> getViopMarkets() {

        return getObjects(MarketViop.class);
    }

    /**
     * True when at least one row matches; a failed count also gives false, because getEntityCount
     * returns 0 in that case.
     */
    public boolean hasEntity(String[] columnNameArray, String[] valueArray, String tableName) {

        return getEntityCount(columnNameArray, valueArray, tableName) > 0;
    }

    public void insertExchanges(List<Exchange> exchangeList) {

        insertOrUpdateObjects(exchangeList, Exchange.class);
    }

    public void insertInitialMarginList(List<InitialMargin> initialMarginList) {

        insertOrUpdateObjects(initialMarginList, InitialMargin.class);
    }

    public void insertMarkets(List<Market> marketList) {

        insertOrUpdateObjects(marketList, Market.class);
    }

    public void insertMembers(List<Member> memberList) {

        insertOrUpdateObjects(memberList, Member.class);
    }

    /**
     * Rows are written through DBStorage insertOrUpdate, which decides how an existing row is
     * matched. Every insert* method here routes through this one except insertSymbols, which calls
     * dbStorage with the same kind of arguments directly.
     */
    public <T extends DBEntity> void insertOrUpdateObjects(List<T> entityList, Class<T> entityClass) {

        dbStorage.insertOrUpdate(entityClass, entityList);
    }

    public void insertSectors(List<Sector> sectorList) {

        insertOrUpdateObjects(sectorList, Sector.class);
    }

    public void insertSymbols(List<MAKSymbol> list) {

        dbStorage.insertOrUpdate(MAKSymbol.class, list);
    }

    public void insertUnderlyingClassifications(List<UnderlyingClassification>
                                                        arrayUnderlyingClassification) {

        insertOrUpdateObjects(arrayUnderlyingClassification, UnderlyingClassification.class);
    }

    public void insertViopMarkets(List<MarketViop> viopMarketList) {

        insertOrUpdateObjects(viopMarketList, MarketViop.class);
    }

    /**
     * Deletes exactly the given entities, unlike deleteObjectsBy, which deletes by column value.
     */
    public void removeDeletedSymbols(List<MAKSymbol> symbolList) {

        dbStorage.delete(symbolList);
    }

    public void updateSymbol(MAKSymbol symbol) {

        dbStorage.update(symbol);
    }

    /**
     * On first use inserts a new Configs row stamped with the current time in epoch milliseconds
     * as text. Later calls update the fetched row in place through applyChanges, so the key keeps
     * a single row as long as it is written only here.
     */
    public void updateSymbolListLastModifiedDate() {

        Configs configs = getObjectBy("key", KEY_SYMBOL_LIST_MODIFIED_DATE, Configs.class);

        if (configs == null) {

            configs = new Configs();
            configs.setKey(KEY_SYMBOL_LIST_MODIFIED_DATE);
            configs.setValue(String.valueOf(Calendar.getInstance().getTimeInMillis()));

            dbStorage.insert(configs);

        } else {

            configs.setValue(String.valueOf(Calendar.getInstance().getTimeInMillis()));
            configs.applyChanges();
        }
    }

    public <T extends DBEntity> List<T> getObjects(Class<T> entityClass, String orderBy) {

        return dbStorage.select(entityClass, null, null, orderBy);
    }

    public <T extends DBEntity> List<T> getObjectsBy(String colName,
                                                     String colValue,
                                                     Class<T> entityClass,
                                                     String orderBy) {

        return dbStorage.select(entityClass, colName + " = ?", new String[]{colValue}, orderBy);
    }

    public <T extends DBEntity> List<T> getObjectsBy(String[] colNameArray,
                                                     String[] colValueArray,
                                                     Class<T> entityClass,
                                                     String orderBy) {

        // Passes a null projection to the five-argument form.
        return getObjectsBy(colNameArray, null, colValueArray, entityClass, orderBy);
    }

    /**
     * Joins colNameArray into "a=? and b=?" and binds colValueArray in the same order; for example
     * {marketCode, deleted} with {"X", "0"} selects rows with marketCode X that are not deleted.
     * projection and orderBy go to DBStorage select unchanged, and an empty name array yields an
     * empty selection string.
     */
    public <T extends DBEntity> List<T> getObjectsBy(String[] colNameArray,
                                                     String[] projection,
                                                     String[] colValueArray,
                                                     Class<T> entityClass,
                                                     String orderBy) {

        StringBuilder selection = new StringBuilder();

        for (int i = 0; i < colNameArray.length; i++) {

            selection.append(colNameArray[i]);
            selection.append("=?");

            if (i != colNameArray.length - 1)
                selection.append(" and ");
        }

        return dbStorage.select(entityClass,
                projection,
                selection.toString(),
                colValueArray,
                orderBy);
    }

    public <T extends DBEntity> List<T> getObjectsBySql(String selection,
                                                        String[] selectionArgs,
                                                        Class<T> entityClass) {

        return dbStorage.select(entityClass, selection, selectionArgs);
    }

    public <T extends DBEntity> List<T> getObjectsBySql(String selection,
                                                        String[] selectionArgs,
                                                        Class<T> entityClass,
                                                        String orderBy) {

        return dbStorage.select(entityClass, selection, selectionArgs, orderBy);
    }
}
