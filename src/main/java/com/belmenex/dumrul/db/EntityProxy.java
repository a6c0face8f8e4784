/*
 * Maps a DBEntity to SQLite values by reflection, so entities need no hand-written conversion. The
 * constructor collects the annotated fields once, getContentValues and the key getters read them
 * on demand, and load queries a single column by _id. Lists round-trip as one text column joined
 * with "||". Values are typed on the way out by their runtime class and on the way back by the
 * column's declared DataType.
 */
package com.belmenex.dumrul.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.evrozo.mobile.framework.data.storage.DBStorage;
import com.evrozo.mobile.framework.data.storage.db.DBEntity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import mobile.matriksdata.com.database.Column;
import mobile.matriksdata.com.database.DataType;
import mobile.matriksdata.com.database.DatabaseProxy;
import mobile.matriksdata.com.database.Table;

/**
 * DatabaseProxy for dumrul entities, driven by their Table and Column annotations: the row values
 * come from the annotated fields, the private key is the unique column, and load reads one column
 * of the stored row (for lazily loaded entities). Changes are saved through DBStorage.update.
 * Its fields are transient so Gson, which reads entities from JSON, leaves the proxy alone.
 */
public class EntityProxy extends DatabaseProxy {

    private final transient DBEntity<?> entity;
    private final transient String tableName;
    /**
     * Holds only fields declared on the entity's own class, in getDeclaredFields order; inherited
     * fields and the _id column are excluded.
     */
    private final transient List<Field> columns = new ArrayList<>();
    /**
     * The first unique column found. When the entity has none it stays null, and both key getters
     * return null.
     */
    private transient Field privateKey;

    public EntityProxy(DBEntity<?> entity) {
        this.entity = entity;
        Table table = entity.getClass().getAnnotation(Table.class);
        // A class without @Table leaves the name null, and getTableName returns that null.
        this.tableName = table != null ? table.name() : null;
        for (Field field : entity.getClass().getDeclaredFields()) {
            Column column = field.getAnnotation(Column.class);
            // _id is skipped because getContentValues writes it separately from get_id().
            if (column == null || column.name().equals("_id")) continue;
            // Made accessible once here, so read can call field.get on private fields.
            field.setAccessible(true);
            columns.add(field);
            if (column.isUnique() && privateKey == null) privateKey = field;
        }
    }

    @Override
    public void applyChanges() {
        DBStorage storage = entity.getDbStorage();
        // An entity that is not yet saved, or that has no storage, is left untouched: this path
        // only updates and never inserts.
        if (storage != null && entity.isStoredObject()) {
            storage.update(entity);
        }
    }

    @Override
    public Object getContentValues() {
        ContentValues values = new ContentValues();
        // _id is put only when the entity already has one.
        if (entity.get_id() != null) values.put("_id", entity.get_id());
        for (Field field : columns) {
            Column column = field.getAnnotation(Column.class);
            Object value = read(field);
            // A null field becomes an explicit NULL rather than being left out.
            if (value == null) {
                values.putNull(column.name());
            } else if (value instanceof Integer) {
                values.put(column.name(), (Integer) value);
            } else if (value instanceof Long) {
                values.put(column.name(), (Long) value);
            } else if (value instanceof Double) {
                values.put(column.name(), (Double) value);
            } else if (value instanceof Boolean) {
                values.put(column.name(), (Boolean) value);
            } else if (value instanceof List) {
                values.put(column.name(), join((List<?>) value));
            } else {
                values.put(column.name(), value.toString());
            }
        }
        return values;
    }

    @Override
    public String getPrivateKey() {
        return privateKey == null ? null : privateKey.getAnnotation(Column.class).name();
    }

    @Override
    public Object getPrivateKeyValue() {
        // Converted to text whatever the field type; for example, an Integer 7 gives "7".
        Object value = privateKey == null ? null : read(privateKey);
        return value == null ? null : value.toString();
    }

    @Override
    public String getTableName() {
        return tableName;
    }

    /** The stored value of one column of this entity's row; null when not stored or missing. */
    public Object load(String columnName) {
        DBStorage storage = entity.getDbStorage();
        // Needs both storage and an _id, because the row is found by _id; otherwise nothing is
        // queried.
        if (storage == null || entity.get_id() == null) return null;
        // TEXT stays when the name matches no collected column, so an unknown column is read as a
        // string.
        DataType type = DataType.TEXT;
        for (Field field : columns) {
            Column column = field.getAnnotation(Column.class);
            if (column.name().equals(columnName)) type = column.dataType();
        }
        Cursor cursor = storage.execRawQuery("SELECT " + columnName + " FROM " + tableName + " WHERE _id = ?",
                new String[]{entity.get_id()});
        try {
            // A missing row and a NULL cell both give null.
            if (!cursor.moveToFirst() || cursor.isNull(0)) return null;
            switch (type) {
                case INTEGER:
                    return cursor.getInt(0);
                case LONG:
                    return cursor.getLong(0);
                case REAL:
                    return cursor.getDouble(0);
                case BOOLEAN:
                    // Booleans come back as integers, and any positive value counts as true.
                    return cursor.getInt(0) > 0;
                case STRING_LIST:
                    List<String> list = new ArrayList<>();
                    String stored = cursor.getString(0);
                    // Reverses join. split takes a regex, hence the escaped bars. An empty string
                    // yields an empty list, and trailing empty items are dropped, so "a||" gives
                    // [a].
                    if (!stored.isEmpty()) for (String item : stored.split("\\|\\|")) list.add(item);
                    return list;
                default:
                    return cursor.getString(0);
            }
        } finally {
            // Closed in finally, so every return path, including the typed reads, releases the
            // cursor.
            cursor.close();
        }
    }

    private Object read(Field field) {
        try {
            return field.get(entity);
        } catch (IllegalAccessException e) {
            // Returns null instead of throwing, which getContentValues then stores as NULL.
            return null;
        }
    }

    /**
     * No separator goes before the first item. Items become text through String.valueOf, so a null
     * item is stored as "null".
     */
    private static String join(List<?> list) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) builder.append("||");
            builder.append(list.get(i));
        }
        return builder.toString();
    }
}
