/*
 * Interface for reading, writing, checking and deleting files as raw bytes, as a JSON string, or
 * as objects passed through an ObjectSerializer. Most calls name a file by directory, name and
 * extension, while the permanent variants take no directory argument and loadPermanentDir takes no
 * arguments at all.
 */
package com.evrozo.mobile.framework.data.storage;

import com.evrozo.mobile.framework.data.ObjectSerializer;

import java.io.File;

public interface FileStorage {
    boolean deleteFile(String dir, String file, String extension);

    boolean deletePermanentFile(String file, String extension);

    boolean isExternalStorageMounted();

    boolean isFileExists(String dir, String file, String extension);

    boolean isPermanentFileExists(String file, String extension);

    File loadDir(String dir);

    byte[] loadFile(String dir, String file, String extension);

    File loadPermanentDir();

    byte[] loadPermanentFile(String file, String extension);

    void saveFile(byte[] bytes, String dir, String file, String extension);

    void savePermanentFile(byte[] bytes, String file, String extension);

    <T> T loadFile(Class<T> type, ObjectSerializer serializer, String dir, String file, String extension);

    <T> T loadPermanentFile(Class<T> type, ObjectSerializer serializer, String file, String extension);

    /**
     * Takes one whole path instead of separate directory, name and extension parts.
     */
    void saveFile(String json, String path);

    void savePermanentFile(String json, String path);

    void saveFile(Object object, ObjectSerializer serializer, String dir, String file, String extension);

    void savePermanentFile(Object object, ObjectSerializer serializer, String file, String extension);
}
