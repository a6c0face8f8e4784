/*
 * Stores entity objects in SQLite by reading Table and Column annotations through reflection. The
 * constructor records the table classes and opens the database, which makes the helper run
 * onCreate, onUpgrade or onDowngrade; these build or drop tables from the annotations and notify
 * an optional listener. Reads query the annotated table and turn each row into a new instance
 * through mapCursorToObject and setFieldFromCursor. Classes registered with addLazyClass fetch
 * only _id plus any requested columns and are mapped column by column. Writes take table names and
 * ContentValues from each entity's database proxy and set the stored flag on success.
 */
package com.evrozo.mobile.framework.data.storage.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evrozo.mobile.framework.data.storage.DBStorage;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import mobile.matriksdata.com.database.Column;
import mobile.matriksdata.com.database.Table;

public class DefaultDbStorage extends SQLiteOpenHelper implements DBStorage {

    private final String logTag = "DefaultDbStorage";
    /**
     * May be null; every notification checks for it first. Only the constructor can set it early
     * enough to see the create and upgrade events fired while the constructor opens the database.
     */
    private DBEventListener eventListener;
    private Logger logger;
    /**
     * Classes whose tables are created and dropped; the set merges duplicate arguments.
     */
    private HashSet<Class<?>> tableClasses;
    /**
     * Membership is tested by exact class, so a subclass of a registered class is not treated as
     * lazy.
     */
    private HashSet<Class<?>> lazyClasses;

    public DefaultDbStorage(Logger logger, Context context, Integer currentDBVersion, String
            currentDBName, Class<?>... tableClasses) {
        // Passes a null listener, so create, upgrade and downgrade events fired during this
        // constructor reach no one.
        this(logger, context, currentDBVersion, currentDBName, null, tableClasses);
    }

    public DefaultDbStorage(Logger logger, Context context, Integer currentDBVersion, String currentDBName, DBEventListener eventListener, Class<?>... tableClasses) {
        // A null factory gives the default cursor factory. The Integer version is unboxed into the
        // int parameter, so passing null throws NullPointerException.
        super(context, currentDBName, null, currentDBVersion);
        this.logger = logger;
        this.tableClasses = new HashSet<>();
        this.lazyClasses = new HashSet<>();
        this.eventListener = eventListener;

        // An explicit null array leaves the set empty, so onCreate creates no tables.
        if (tableClasses != null) {
            this.tableClasses.addAll(Arrays.asList(tableClasses));
        }
        // Set before the first open so that the connection opened below already uses write-ahead
        // logging.
        setWriteAheadLoggingEnabled(true);
        // Opening here runs onCreate for a new file and onUpgrade or onDowngrade on a version
        // change, so the tables exist before any query.
        getWritableDatabase();
    }

    /**
     * Rethrows any failure, so one bad class fails the whole open and no later class gets a table.
     */
    private void createTables(SQLiteDatabase db) {
        try {
            if (tableClasses != null && tableClasses.size() > 0) {
                for (Class<?> tabelClass : tableClasses) {
                    // Only classes whose direct superclass is DBEntity qualify; a class two levels
                    // below DBEntity gets no table.
                    if (tabelClass.getSuperclass().equals(DBEntity.class) && tabelClass.isAnnotationPresent(Table.class)) {
                        StringBuilder stringBuilder = new StringBuilder();
                        Table tableInfo = tabelClass.getAnnotation(Table.class);
                        stringBuilder.append(String.format("CREATE TABLE %s ( ", tableInfo.name()));
                        ArrayList<Field> fields = new ArrayList<Field>();
                        fields.addAll(Arrays.asList(tabelClass.getDeclaredFields()));
                        // Columns declared on the direct superclass are appended after the class's
                        // own columns.
                        fields.addAll(Arrays.asList(tabelClass.getSuperclass().getDeclaredFields()));
                        for (Field field : fields) {
                            if (field.isAnnotationPresent(Column.class)) {
                                Column columnInfo = field.getAnnotation(Column.class);
                                // A column named _id always becomes the text primary key, whatever
                                // its declared dataType.
                                if (columnInfo.name().equals("_id")) {
                                    stringBuilder.append(String.format("%s TEXT PRIMARY KEY,", columnInfo.name()));
                                } else {
                                    // TEXT stays the default for TEXT and STRING_LIST columns.
                                    String dbColumnDataType = "TEXT";
                                    switch (columnInfo.dataType()) {
                                        case INTEGER:
                                        case LONG:
                                        case BOOLEAN:
                                            dbColumnDataType = "NUMERIC";
                                            break;
                                        case REAL:
                                            dbColumnDataType = "REAL";
                                            break;
                                    }

                                    // For example, a REAL column "price" that is not unique
                                    // appends "price REAL ," and a unique TEXT column "code"
                                    // appends "code TEXT UNIQUE,".
                                    stringBuilder.append(String.format("%s %s %s,", columnInfo.name(), dbColumnDataType, columnInfo.isUnique() ? "UNIQUE" : ""));
                                }
                            }
                        }
                        // Removes the trailing comma left by the last column, so "... price REAL
                        // ," becomes "... price REAL " before ")" closes the statement.
                        stringBuilder.replace(stringBuilder.length() - 1, stringBuilder.length(), "");
                        db.execSQL(stringBuilder.append(")").toString());
                        // Fired once per created table, with no arguments.
                        if (eventListener != null) {
                            eventListener.onEvent(DBEvent.TABLE_CREATE);
                        }
                        this.logger.log(LogType.INFO, logTag, String.format("Table Created - %s", tableInfo.name()));
                    }
                }
            }
        } catch (Exception ex) {
            this.logger.log(LogType.ERROR, logTag, "createTables", ex);
            throw new RuntimeException(ex);
        }
    }

    /**
     * Drops every Table-annotated class, whatever its superclass. Errors are logged and swallowed,
     * so callers go on to recreate the tables.
     */
    private void dropTables(SQLiteDatabase db) {
        try {
            if (tableClasses != null && tableClasses.size() > 0) {
                for (Class<?> tabelClass : tableClasses) {
                    if (tabelClass.isAnnotationPresent(Table.class)) {
                        Table tableInfo = tabelClass.getAnnotation(Table.class);
                        db.execSQL(String.format("DROP TABLE IF EXISTS %s;", tableInfo.name()));
                        this.logger.log(LogType.INFO, logTag, String.format("Dropped table - %s", tableInfo.name()));
                    }
                }
            }
        } catch (Exception ex) {
            this.logger.log(LogType.ERROR, logTag, "dropTables", ex);
        }
    }

    /**
     * Affects only later select, get and update calls. It does not add the class to tableClasses,
     * so its table exists only if the class was also passed to the constructor.
     */
    public void addLazyClass(Class<?> tableClass) {
        lazyClasses.add(tableClass);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // DB_CREATED fires only after createTables has built every table.
        createTables(db);
        if (eventListener != null) {
            eventListener.onEvent(DBEvent.DB_CREATED);
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping must come first because the generated CREATE TABLE has no IF NOT EXISTS. All
        // stored rows are lost.
        dropTables(db);
        // Also fires DB_CREATED, before DB_DOWNGRADE.
        onCreate(db);
        logger.log(LogType.INFO, logTag, "Database downgraded");

        if (eventListener != null) {
            eventListener.onEvent(DBEvent.DB_DOWNGRADE);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        logger.log(LogType.INFO, logTag, "Database upgraded");
        // Without a listener the upgrade counts as not handled and the tables are recreated
        boolean upgradeHandled = false;

        if (eventListener != null) {
            // The listener gets the database and both version numbers and returns true once it has
            // migrated the schema itself.
            upgradeHandled = eventListener.onEvent(DBEvent.DB_UPDATED, db, oldVersion, newVersion);
        }

        // A false result drops every table and rebuilds it empty, so existing data is discarded.
        if (!upgradeHandled) {
            logger.log(LogType.INFO, logTag, "Database upgrade not handled. Recreating tables!");
            dropTables(db);
            onCreate(db);
        }
    }

    @Override
    public <T extends DBEntity> List<T> select(Class<T> tClass) {
        return select(tClass, null, null);
    }

    @Override
    public <T extends DBEntity> List<T> select(Class<T> tClass, String whereClause, String[] whereArgs) {
        return select(tClass, whereClause, whereArgs, null);
    }

    @Override
    public <T extends DBEntity> List<T> select(Class<T> tClass, String whereClause, String[] whereArgs, String orderBy) {
        return select(tClass, null, whereClause, whereArgs, orderBy);
    }

    @Override
    public <T extends DBEntity> List<T> select(Class<T> tClass, String[] columns, String whereClause, String[] whereArgs, String orderBy) {
        // _id always comes first because mapCursorToObject reads it and its lazy branch skips
        // column 0. For example, columns {"name", "_id"} become ["_id", "name"].
        ArrayList<String> projection = new ArrayList<>();
        projection.add("_id");

        if (columns != null) {
            for (String projectionItem : columns) {
                if (!projection.contains(projectionItem)) {
                    projection.add(projectionItem);
                }
            }
        }
        List<T> foundItems = new ArrayList<>();
        Cursor cursor = null;

        try {
            // A class without Table returns an empty list.
            if (tClass.isAnnotationPresent(Table.class)) {
                Table tabelInfo = tClass.getAnnotation(Table.class);

                // Only lazy classes use the projection; other classes query every column and
                // ignore the columns argument.
                if (lazyClasses.contains(tClass)) {
                    cursor = getReadableDatabase().query(
                            tabelInfo.name(),
                            projection.toArray(new String[projection.size()]),
                            whereClause,
                            whereArgs,
                            null,
                            null,
                            orderBy
                    );
                    while (cursor.moveToNext()) {
                        // newInstance needs an accessible no-arg constructor. If it throws, the
                        // loop stops and the items mapped so far are returned.
                        T item = mapCursorToObject(tClass.newInstance(), cursor);
                        foundItems.add(item);
                    }
                } else {
                    cursor = getReadableDatabase().query(
                            tabelInfo.name(),
                            null,
                            whereClause,
                            whereArgs,
                            null,
                            null,
                            orderBy
                    );

                    while (cursor.moveToNext()) {
                        T item = mapCursorToObject(tClass.newInstance(), cursor);
                        foundItems.add(item);
                    }
                }
            }
        } catch (Exception ex) {
            // Errors are logged, not thrown, so callers get an empty or partial list.
            this.logger.log(LogType.ERROR, logTag, "select", ex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return foundItems;
    }

    @Override
    public <T extends DBEntity> T get(Class<T> tClass, String whereClause, String[] whereArgs) {
        Cursor cursor = null;
        try {
            if (tClass.isAnnotationPresent(Table.class)) {
                Table tabelInfo = tClass.getAnnotation(Table.class);
                // For a lazy class only _id is fetched, so the returned item has just _id, the
                // storage and the stored flag set.
                if (lazyClasses.contains(tClass)) {
                    cursor = getReadableDatabase().query(
                            tabelInfo.name(),
                            new String[]{"_id"},
                            whereClause,
                            whereArgs,
                            null,
                            null,
                            null,
                            "1"
                    );
                } else {
                    cursor = getReadableDatabase().query(
                            tabelInfo.name(),
                            null,
                            whereClause,
                            whereArgs,
                            null,
                            null,
                            null,
                            "1"
                    );
                }

                // With limit "1" the count is 0 or 1. The method returns null when no row matches,
                // when Table is missing, or on error.
                if (cursor.getCount() == 1) {
                    cursor.moveToNext();
                    return mapCursorToObject(tClass.newInstance(), cursor);
                }
            }
        } catch (Exception ex) {
            this.logger.log(LogType.ERROR, logTag, "get", ex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    @Override
    public <T extends DBEntity> void insert(T insertObject) {
        try {
            // The proxy's values are cast to ContentValues. A null result inserts nothing and
            // leaves the stored flag unchanged.
            ContentValues contentValues = (ContentValues) insertObject.getDataBaseProxy().getContentValues();
            if (contentValues != null) {
                // SQLiteOpenHelper hands back its cached open database, so each
                // getWritableDatabase call here uses the same connection and transaction.
                getWritableDatabase().beginTransaction();
                long rowId = getWritableDatabase().insert(
                        insertObject.getDataBaseProxy().getTableName(),
                        null,
                        contentValues
                );
                getWritableDatabase().setTransactionSuccessful();
                getWritableDatabase().endTransaction();

                // SQLiteDatabase.insert returns -1 when the row could not be inserted; only a real
                // row id marks the object stored.
                if (rowId != -1) {
                    insertObject.setIsStoredObject(true);
                }
            }
        } catch (Exception ex) {
            this.logger.log(LogType.ERROR, logTag, "insert", ex);
        }
    }

    @Override
    public <T extends DBEntity> void insertOrUpdate(Class<T> tClass, List<T> insertObjects) {
        try {
            getWritableDatabase().beginTransaction();
            List<T> storedItems = new ArrayList<>();
            for (T item : insertObjects) {
                if (item.isStoredObject()) {
                    // A stored item aborts the whole batch: the catch block ends the transaction
                    // without success, which rolls back earlier rows, and rethrows.
                    throw new DBException("This method can not be used with online items");
                }
                String tableName = item.getDataBaseProxy().getTableName();
                String selectionData = item.getDataBaseProxy().getPrivateKey();
                // Items with no private key column or a null key value are skipped without notice.
                if (selectionData != null) {
                    Object selectionDataValue = item.getDataBaseProxy().getPrivateKeyValue();
                    if (selectionDataValue != null) {
                        // For example, key "code" with value 42 queries "code = ?" with argument
                        // "42" and reads only _id.
                        Cursor cursor = getReadableDatabase().query(
                                tableName,
                                new String[]{"_id"},
                                String.format("%s = ?", selectionData),
                                new String[]{selectionDataValue.toString()},
                                null,
                                null,
                                null,
                                "1"
                        );
                        try {
                        if (cursor.getCount() == 1) {
                            cursor.moveToNext();
                            String objectPrimaryKey = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                            // Copies the existing row's _id onto the item so the update and the
                            // later stored flag refer to that row.
                            item.set_id(objectPrimaryKey);
                            storedItems.add(item);

                            ContentValues contentValues = (ContentValues) item.getDataBaseProxy().getContentValues();
                            if (contentValues != null) {
                                getWritableDatabase().update(
                                        tableName,
                                        contentValues,
                                        "_id = ?",
                                        new String[]{objectPrimaryKey}
                                );
                            }
                        } else {
                            ContentValues contentValues = (ContentValues) item.getDataBaseProxy().getContentValues();
                            if (contentValues != null) {
                                getWritableDatabase().insert(
                                        tableName,
                                        null,
                                        contentValues
                                );
                                // The item joins storedItems regardless of the insert's return
                                // value.
                                storedItems.add(item);
                            }
                        }
                        } finally {
                            cursor.close();
                        }
                    }
                }
            }
            getWritableDatabase().setTransactionSuccessful();
            getWritableDatabase().endTransaction();
            // Flags are set only after the commit, so a rolled-back batch marks nothing stored.
            for (T storedItem : storedItems) {
                storedItem.setIsStoredObject(true);
            }
        } catch (Exception ex) {
            this.logger.log(LogType.ERROR, logTag, "insertOrUpdate", ex);
            // Ends the open transaction without success, so every row of this batch is rolled
            // back. Only DBException is rethrown; other errors are swallowed.
            getWritableDatabase().endTransaction();
            if (ex instanceof DBException) {
                throw new DBException(ex.getMessage());
            }
        }
    }

    @Override
    public <T extends DBEntity> void insert(List<T> insertObjects) {
        // All inserts share one transaction. A row that returns -1 keeps its flag false, while the
        // other rows still commit.
        getWritableDatabase().beginTransaction();
        for (T item : insertObjects) {
            ContentValues contentValues = (ContentValues) item.getDataBaseProxy().getContentValues();
            if (contentValues != null) {
                long rowId = getWritableDatabase().insert(
                        item.getDataBaseProxy().getTableName(),
                        null,
                        contentValues
                );
                if (rowId != -1) {
                    item.setIsStoredObject(true);
                }
            }
        }
        getWritableDatabase().setTransactionSuccessful();
        getWritableDatabase().endTransaction();
    }

    @Override
    public <T extends DBEntity> void delete(T deletedObject) {
        // Deletion is by _id, which only loaded or inserted objects have, hence the stored-object
        // requirement.
        if (!deletedObject.isStoredObject()) {
            throw new DBException("You only can delete previously loaded items. To delete offline items please use delete with class method.");
        }
        getWritableDatabase().beginTransaction();
        getWritableDatabase().delete(deletedObject.getDataBaseProxy().getTableName(), "_id = ?", new String[]{deletedObject.get_id()});
        getWritableDatabase().setTransactionSuccessful();
        getWritableDatabase().endTransaction();
    }

    @Override
    public <T extends DBEntity> void delete(List<T> deletedObjects) {
        try {
            getWritableDatabase().beginTransaction();
            for (T item : deletedObjects) {
                // Deletes by private key rather than _id, so objects never loaded can be removed.
                // The key value is cast to String, so a non-String value throws
                // ClassCastException, which is logged and rolls back the batch.
                String deleteWhere = item.getDataBaseProxy().getPrivateKey() + " = ?";
                String privateKeyValue = (String) item.getDataBaseProxy().getPrivateKeyValue();
                getWritableDatabase().delete(item.getDataBaseProxy().getTableName(), deleteWhere, new String[]{privateKeyValue});
            }

            getWritableDatabase().setTransactionSuccessful();
            getWritableDatabase().endTransaction();
        } catch (Exception ex) {
            this.logger.log(LogType.ERROR, logTag, "bulk delete", ex);
            getWritableDatabase().endTransaction();
            if (ex instanceof DBException) {
                throw new DBException(ex.getMessage());
            }
        }
    }

    @Override
    public <T extends DBEntity> void delete(Class<T> deletedObjectClass, String whereClause, String[] whereArgs) {
        // An unannotated class deletes nothing. A null whereClause deletes every row of the table,
        // as SQLiteDatabase.delete does.
        if (deletedObjectClass.isAnnotationPresent(Table.class)) {
            Table tabelInfo = deletedObjectClass.getAnnotation(Table.class);
            getWritableDatabase().beginTransaction();
            getWritableDatabase().delete(tabelInfo.name(), whereClause, whereArgs);
            getWritableDatabase().setTransactionSuccessful();
            getWritableDatabase().endTransaction();
        }
    }

    @Override
    public void execSQL(String sql) {
        getWritableDatabase().beginTransaction();
        // If execSQL throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls back before the exception propagates.
        try {
            getWritableDatabase().execSQL(sql);
            getWritableDatabase().setTransactionSuccessful();
        } finally {
            getWritableDatabase().endTransaction();
        }
    }

    @Override
    public void execSQLQueries(Collection<String> sqlQueries) {
        // All statements commit together, or none do if any one throws.
        getWritableDatabase().beginTransaction();
        try {
            for (String sql : sqlQueries) {
                getWritableDatabase().execSQL(sql);
            }
            getWritableDatabase().setTransactionSuccessful();
        } finally {
            getWritableDatabase().endTransaction();
        }
    }

    @Override
    public <T extends DBEntity> void update(T item) {
        // Compares the exact runtime class with the lazy set.
        if (lazyClasses.contains(item.getClass())) {
            throw new DBException("For Lazy classes you should update through the dataBaseProxy class");
        }
        // The update targets the row by _id, so the item must come from a load or a successful
        // insert.
        if (!item.isStoredObject()) {
            throw new DBException("You can't update offline items");
        }
        try {
            ContentValues contentValues = (ContentValues) item.getDataBaseProxy().getContentValues();
            if (contentValues != null) {
                // The number of rows changed is ignored; an _id with no row updates nothing
                // without error.
                getWritableDatabase().update(
                        item.getDataBaseProxy().getTableName(),
                        contentValues,
                        "_id = ?",
                        new String[]{item.get_id()}
                );
            }
        } catch (Exception ex) {
            this.logger.log(LogType.ERROR, logTag, "update", ex);
        }
    }

    @Override
    public Cursor execRawQuery(String query, String[] whereArgs) {
        // The caller owns the returned cursor and must close it.
        return getReadableDatabase().rawQuery(query, whereArgs);
    }

    /**
     * Storage, _id and the stored flag are set before any field, so a field error still returns
     * the item with its identity. Errors are logged and not thrown.
     */
    private <T extends DBEntity> T mapCursorToObject(T item, Cursor cursor) {
        try {
            item.setDbStorage(this);
            String itemPrimaryKey = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
            item.set_id(itemPrimaryKey);
            item.setIsStoredObject(true);

            if (!lazyClasses.contains(item.getClass())) {
                // Only the class's own fields are read, not inherited ones. Each Column field
                // needs a matching cursor column, or getColumnIndexOrThrow stops the mapping of
                // the remaining fields.
                Field[] fields = item.getClass().getDeclaredFields();
                for (Field field : fields) {
                    setFieldFromCursor(item, cursor, field);
                }
            } else {
                // Starts at 1 because select and get place _id at index 0, and it has already been
                // set above.
                for (int i = 1; i < cursor.getColumnCount(); i++) {
                    String columnName = cursor.getColumnName(i);
                    //Note that: getDeclaredField doesn't search in super classes
                    Field field = findColumnField(item.getClass(), columnName);
                    setFieldFromCursor(item, cursor, field);
                }
            }

        } catch (Exception ex) {
            this.logger.log(LogType.ERROR, logTag, "mapCursorToObject", ex);
        }

        return item;
    }

    /**
     * A field whose Column name matches is preferred; otherwise it falls back to a field whose
     * Java name equals the column name and throws NoSuchFieldException if there is none.
     */
    private Field findColumnField(Class<?> itemClass, String columnName) throws NoSuchFieldException {
        for (Field field : itemClass.getDeclaredFields()) {
            if (field.isAnnotationPresent(Column.class) && field.getAnnotation(Column.class).name().equals(columnName)) {
                return field;
            }
        }
        return itemClass.getDeclaredField(columnName);
    }

    private <T extends DBEntity> void setFieldFromCursor(T item, Cursor cursor, Field field) throws IllegalAccessException {
        // Fields without Column are left untouched, including ones found by the name fallback.
        if (field.isAnnotationPresent(Column.class)) {
            field.setAccessible(true); //for private variables

            Column columnInfo = field.getAnnotation(Column.class);
            int columnIndex = cursor.getColumnIndexOrThrow(columnInfo.name());

            switch (columnInfo.dataType()) {
                case INTEGER:
                    // SQL NULL sets the field to null. For this the field needs a boxed type,
                    // since setting null on a primitive field throws IllegalArgumentException.
                    if (!cursor.isNull(columnIndex)) {
                        field.set(item, cursor.getInt(cursor.getColumnIndexOrThrow(columnInfo.name())));
                    } else {
                        field.set(item, null);
                    }
                    break;
                case LONG:
                    if (!cursor.isNull(columnIndex)) {
                        field.set(item, cursor.getLong(cursor.getColumnIndexOrThrow(columnInfo.name())));
                    } else {
                        field.set(item, null);
                    }
                    break;
                case REAL:
                    if (!cursor.isNull(columnIndex)) {
                        field.set(item, cursor.getDouble(cursor.getColumnIndexOrThrow(columnInfo.name())));
                    } else {
                        field.set(item, null);
                    }
                    break;
                case BOOLEAN:
                    if (!cursor.isNull(columnIndex)) {
                        // Any stored value above zero is true: 1 gives true, while 0 and -1 give
                        // false.
                        field.set(item, cursor.getInt(cursor.getColumnIndexOrThrow(columnInfo.name())) <= 0 ? false : true);
                    } else {
                        field.set(item, null);
                    }
                    break;
                case TEXT:
                    if (!cursor.isNull(columnIndex)) {
                        field.set(item, cursor.getString(columnIndex));
                    } else {
                        field.set(item, null);
                    }
                    break;
                case STRING_LIST:
                    if (!cursor.isNull(columnIndex)) {
                        // Splits on the literal "||": "a||b" gives [a, b], and "a||" gives [a]
                        // since trailing empty parts are dropped; "" gives an empty list. The list
                        // has a fixed size.
                        String storedList = cursor.getString(cursor.getColumnIndexOrThrow(columnInfo.name()));
                        List<String> listColumnData = storedList.isEmpty() ? Collections.<String>emptyList() : Arrays.asList(storedList.split("\\|\\|"));
                        field.set(item, listColumnData);
                    } else {
                        field.set(item, null);
                    }
                    break;
            }
        }
    }

    /**
     * Replaces the listener for later callbacks only. Create and upgrade events from the
     * constructor have already fired.
     */
    public void setDbEventListener(DBEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * TABLE_CREATE fires once per table, and DB_CREATED fires once after all tables are created.
     */
    public enum DBEvent {
        DB_CREATED,
        DB_UPDATED,
        DB_DOWNGRADE,
        TABLE_CREATE
    }

    public interface DBEventListener {
        /**
         * Only DB_UPDATED passes arguments (the database, the old version and the new version) and
         * only its return value is read; for other events the result is ignored.
         */
        boolean onEvent(DBEvent dbEvent, Object... args);
    }

    /**
     * Unchecked, so callers of the storage methods need not declare it.
     */
    public static class DBException extends RuntimeException {
        public DBException(String message) {
            super(message);
        }
    }
}
