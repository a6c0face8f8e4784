/*
 * Reads and writes byte, text and serialized-object files under two roots: a required storage dir,
 * where each call names a subfolder, and an optional permanent dir that holds files directly. File
 * names are built as file + "." + extension; only the permanent methods drop the dot when the
 * extension is empty. I/O failures are caught rather than thrown: reads fall back to an empty
 * array or null, writes give up, and errors in the byte methods go to the logger. The object
 * overloads sit on top of the byte methods and convert objects to and from text through the
 * supplied ObjectSerializer.
 */
package com.evrozo.mobile.framework.data.storage;

import android.os.Environment;

import androidx.annotation.Nullable;

import com.evrozo.mobile.framework.data.ObjectSerializer;
import com.evrozo.mobile.framework.di.PermanentStorageDir;
import com.evrozo.mobile.framework.di.StorageDir;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;

import dagger.Lazy;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.charset.Charset;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DefaultFileStorage implements FileStorage {
    private final String tag = "DefaultFileStorage";


    private File storageDir;
    private File permanentStorageDir;
    /**
     * Lazy, so the Logger is obtained only when the first error is logged.
     */
    private Lazy<Logger> loggerLazy;

    @Inject
    public DefaultFileStorage(@StorageDir File storageDir,
                              @PermanentStorageDir @Nullable File permanentStorageDir,
                              Lazy<Logger> loggerLazy) {
        this.storageDir = storageDir;
        this.permanentStorageDir = permanentStorageDir;

        this.loggerLazy = loggerLazy;
    }

    public boolean deleteFile(String dir, String file, String extension) {
        var directory = new File(this.storageDir, dir);
        // Example: dir "cache", file "user" and extension "json" give storageDir/cache/user.json.
        // An empty extension still leaves a trailing dot, giving "user.".
        var fileObj = new File(directory, String.format("%s.%s", file, extension));

        // Returns true when the file is gone afterwards: an already missing file counts as
        // success, otherwise the result of delete() is returned.
        return !fileObj.exists() || fileObj.delete();
    }

    public boolean deletePermanentFile(String file, String extension) {
        // Without a permanent dir this reports failure, whereas deleteFile reports success for a
        // missing file.
        if (this.permanentStorageDir == null) return false;

        File fileObj;

        // An empty extension names the file with no dot, so ("notes", "") maps to
        // permanentStorageDir/notes.
        if (extension.equals("")) {
            fileObj = new File(this.permanentStorageDir, file);
        } else {
            fileObj = new File(this.permanentStorageDir, String.format("%s.%s", file, extension));
        }
        return !fileObj.exists() || fileObj.delete();
    }

    public boolean isExternalStorageMounted() {
        String state = Environment.getExternalStorageState();

        return Environment.MEDIA_MOUNTED.equals(state);
    }

    public boolean isFileExists(String dir, String file, String extension) {
        var directory = new File(this.storageDir, dir);
        var fileObj = new File(directory, String.format("%s.%s", file, extension));

        return fileObj.exists();
    }

    public boolean isPermanentFileExists(String file, String extension) {
        if (this.permanentStorageDir == null) return false;

        File fileObj;

        if (extension.equals("")) {
            fileObj = new File(this.permanentStorageDir, file);
        } else {
            fileObj = new File(this.permanentStorageDir, String.format("%s.%s", file, extension));
        }

        return fileObj.exists();
    }

    public File loadDir(String dir) {
        var directory = new File(this.storageDir, dir);

        if (directory.exists()) {
            return directory;
        } else {
            return null;
        }
    }

    public byte[] loadFile(String dir, String file, String extension) {
        var directory = new File(this.storageDir, dir);
        var fileObj = new File(directory, String.format("%s.%s", file, extension));

        if (fileObj.exists()) {
            // The buffer is sized from the file's length, cast to int, and filled with one read
            // call.
            int size = (int) fileObj.length();
            byte[] bytes = new byte[size];
            try (BufferedInputStream buf = new BufferedInputStream(new FileInputStream(fileObj))) {
                buf.read(bytes, 0, bytes.length);

                return bytes;
            } catch (Exception e) {
                loggerLazy.get().log(LogType.ERROR, tag, "File load error", e);
            }
        }

        // Both a missing file and a read error end here, so the result does not tell them apart
        // from an empty file.
        return new byte[0];
    }

    public File loadPermanentDir() {
        // Returns null both when no permanent dir is configured and when it does not exist on
        // disk.
        if (this.permanentStorageDir == null) {
            return null;
        }

        if (this.permanentStorageDir.exists()) {
            return this.permanentStorageDir;
        } else {
            return null;
        }
    }

    public byte[] loadPermanentFile(String file, String extension){
        if (this.permanentStorageDir == null) return new byte[0];

        File fileObj;

        if (extension.equals("")) {
            fileObj = new File(this.permanentStorageDir, file);
        } else {
            fileObj = new File(this.permanentStorageDir, String.format("%s.%s", file, extension));
        }

        if (fileObj.exists()) {
            int size = (int) fileObj.length();
            byte[] bytes = new byte[size];
            try (BufferedInputStream buf = new BufferedInputStream(new FileInputStream(fileObj))) {
                buf.read(bytes, 0, bytes.length);

                return bytes;
            } catch (Exception e) {
                loggerLazy.get().log(LogType.ERROR, tag, "File load error", e);
            }
        }

        return new byte[0];
    }

    public void saveFile(byte[] bytes, String dir, String file, String extension) {
        boolean dirCreated = true;
        boolean fileCreated = true;

        var directory = new File(this.storageDir, dir);

        // mkdir creates only the last level, so the save is skipped if storageDir itself is
        // missing or the folder cannot be made.
        if (!directory.exists())
            dirCreated = directory.mkdir();

        if (dirCreated) {
            try {
                var fileObj = new File(directory, String.format("%s.%s", file, extension));
                // If createNewFile returns false, nothing is written; an existing file goes
                // straight to the stream.
                if (!fileObj.exists())
                    fileCreated = fileObj.createNewFile();

                if (fileCreated) {
                    // Without the append flag, FileOutputStream truncates, so an existing file is
                    // fully replaced by the new bytes.
                    try (FileOutputStream stream = new FileOutputStream(fileObj)) {
                        stream.write(bytes);
                    }
                }
            } catch (Exception e) {
                loggerLazy.get().log(LogType.ERROR, tag, "File save error", e);
            }
        }
    }

    public void savePermanentFile(byte[] bytes, String file, String extension) {
        if (this.permanentStorageDir == null) return;

        boolean dirCreated = true;
        boolean fileCreated = true;

        if (!this.permanentStorageDir.exists())
            dirCreated = this.permanentStorageDir.mkdir();

        if (dirCreated) {
            try {
                File fileObj;

                if (extension.equals("")) {
                    fileObj = new File(this.permanentStorageDir, file);
                } else {
                    fileObj = new File(this.permanentStorageDir, String.format("%s.%s", file, extension));
                }

                if (!fileObj.exists())
                    fileCreated = fileObj.createNewFile();

                if (fileCreated) {
                    try (FileOutputStream stream = new FileOutputStream(fileObj)) {
                        stream.write(bytes);
                    }
                }
            } catch (Exception e) {
                loggerLazy.get().log(LogType.ERROR, tag, "File save error", e);
            }
        }
    }

    public <T> T loadFile(Class<T> type, ObjectSerializer serializer, String dir, String file, String extension) {
        var bytes = loadFile(dir, file, extension);

        if (bytes.length > 0) {
            // Decodes the bytes as UTF-8. An empty or missing file yields null without calling the
            // serializer.
            return serializer.deserialize(new String(bytes, Charset.forName("UTF-8")), type);
        }

        return null;
    }

    public <T> T loadPermanentFile(Class<T> type, ObjectSerializer serializer, String file, String extension) {
        if (this.permanentStorageDir == null) return null;

        var bytes = loadPermanentFile(file, extension);

        if (bytes.length > 0) {
            return serializer.deserialize(new String(bytes, Charset.forName("UTF-8")), type);
        }

        return null;
    }

    public void saveFile(String json, String path){
        BufferedWriter bw = null;
        try {
            // Appends to a path given by the caller, which is not joined to either storage root.
            // IOExceptions are printed as stack traces rather than sent to the logger.
            bw = new BufferedWriter(new FileWriter(path, true));
            bw.write(json);
        } catch (IOException e){
            e.printStackTrace();
        } finally {
            try {
                if (bw != null)
                    bw.close();
            } catch (IOException ioe2){
                ioe2.printStackTrace();
            }
        }
    }

    public void savePermanentFile(String json, String path) {
        // Returns without writing when no permanent dir is configured, although the write itself
        // goes to path and not into that dir.
        if (this.permanentStorageDir == null) return;

        BufferedWriter bw = null;
        try {
            bw = new BufferedWriter(new FileWriter(path, true));
            bw.write(json);
        } catch (IOException e){
            e.printStackTrace();
        } finally {
            try {
                if (bw != null)
                    bw.close();
            } catch (IOException ioe2){
                ioe2.printStackTrace();
            }
        }
    }

    public void saveFile(Object object, ObjectSerializer serializer, String dir, String file, String extension) {
        // getBytes() uses the platform default charset, which is UTF-8 on Android and matches the
        // UTF-8 decode in the loading overload.
        saveFile(serializer.serialize(object).getBytes(), dir, file, extension);
    }

    public void savePermanentFile(Object object, ObjectSerializer serializer, String file, String extension) {
        if (this.permanentStorageDir == null) return;

        savePermanentFile(serializer.serialize(object).getBytes(), file, extension);
    }
}
