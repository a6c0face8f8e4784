/*
 * Declares object storage for DBEntity subclasses: select, get, insert, update and delete keyed by
 * entity class, plus raw SQL. The overloads add, in order, a where clause with its arguments, an
 * ordering and a column list.
 */
package com.evrozo.mobile.framework.data.storage;

import android.database.Cursor;

import com.evrozo.mobile.framework.data.storage.db.DBEntity;

import java.util.Collection;
import java.util.List;

/** Object storage over SQLite for DBEntity subclasses. */
public interface DBStorage {
    <T extends DBEntity> List<T> select(Class<T> tClass);

    <T extends DBEntity> List<T> select(Class<T> tClass, String whereClause, String[] whereArgs);

    <T extends DBEntity> List<T> select(Class<T> tClass, String whereClause, String[] whereArgs, String orderBy);

    <T extends DBEntity> List<T> select(Class<T> tClass, String[] columns, String whereClause, String[] whereArgs, String orderBy);

    <T extends DBEntity> T get(Class<T> tClass, String whereClause, String[] whereArgs);

    <T extends DBEntity> void insert(T insertObject);

    <T extends DBEntity> void insertOrUpdate(Class<T> tClass, List<T> insertObjects);

    <T extends DBEntity> void insert(List<T> insertObjects);

    <T extends DBEntity> void delete(T deletedObject);

    <T extends DBEntity> void delete(List<T> deletedObjects);

    <T extends DBEntity> void delete(Class<T> deletedObjectClass, String whereClause, String[] whereArgs);

    void execSQL(String sql);

    void execSQLQueries(Collection<String> sqlQueries);

    <T extends DBEntity> void update(T item);

    /**
     * The returned Cursor is an Android Cursor, and the caller is responsible for closing it.
     */
    Cursor execRawQuery(String query, String[] whereArgs);
}
