/*
 * Appends log entries to one text file per day, kept in a log directory under the injected storage
 * directory, using a single background thread. Each log call queues writeLog, which first runs
 * ensureDailyLogFile. When today's file is missing, that method creates it with device info,
 * stores its absolute path under LOG_FULL_PATH_KEY, and deletes older files beyond the allowed
 * count. Messages whose tag was registered with addTagExceptions are then skipped. Other messages,
 * and any stack trace, go through LogFileUtils at a priority mapped from the LogType.
 */
package com.evrozo.mobile.framework.infrastructure.log.impl;

import android.util.Log;

import com.evrozo.mobile.framework.data.storage.FileStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.di.CryptoKey;
import com.evrozo.mobile.framework.di.FileSize;
import com.evrozo.mobile.framework.di.StorageDir;
import com.evrozo.mobile.framework.infrastructure.log.LogMethod;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.util.LogFileUtils;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FileLogMethod implements LogMethod {

    private static final String FILE_EXTENSION = "txt";
    private static final String LOG_DIR_NAME = "log";

    public static final String LOG_PATH_KEY = "freamwork_log_path";
    public static final String LOG_FULL_PATH_KEY = "freamwork_log_full_path";
    public static final String FILE_PATH_KEY = "freamwork_file_path";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private boolean enabled;
    private String cryptoKey;

    private File storageDir;
    /**
     * Used below as the number of newest daily files to keep, not as a byte size.
     */
    private int fileSize;

    /**
     * addTagExceptions filters out duplicates, so each tag appears at most once.
     */
    private List<String> tagExceptions = new ArrayList<>();

    private LogFileUtils logFileUtils;
    private StorageManager storageManager;
    private FileStorage fileStorage;

    @Inject
    public FileLogMethod(@CryptoKey String cryptoKey, @FileSize int fileSize, @StorageDir File storageDir, FileStorage fileStorage, StorageManager storageManager, LogFileUtils logFileUtils) {
        this.enabled = true;
        this.cryptoKey = cryptoKey;
        this.fileSize = fileSize;
        this.storageDir = storageDir;
        this.fileStorage = fileStorage;
        this.storageManager = storageManager;
        this.logFileUtils = logFileUtils;


        // The log directory path is recorded in persistent storage at construction, before any log
        // file exists.
        File logDir = new File(storageDir, LOG_DIR_NAME);
        this.storageManager.getPersistentKeyValueStorage().setString(LOG_PATH_KEY, logDir.getAbsolutePath());
        this.storageManager.getPersistentKeyValueStorage().setString(FILE_PATH_KEY, storageDir.getAbsolutePath());

    }

    private void ensureDailyLogFile() {

        // The formatted date is also the file's base name, which gives one file per calendar day
        // in the device's default time zone.
        String logFileDate = new SimpleDateFormat("yyyy-MM-dd", new Locale("tr", "TR")).format(new Date());
        String logFileName = String.format("%s.%s", logFileDate, FILE_EXTENSION);


        // The existence check and the cleanup run only on the executor thread, because writeLog
        // calls this method.
        boolean isFileExists = fileStorage.isFileExists(LOG_DIR_NAME, logFileDate, FILE_EXTENSION);

        if (!isFileExists) {

            fileStorage.saveFile(logFileUtils.getDeviceInfo().getBytes(), LOG_DIR_NAME, logFileDate, FILE_EXTENSION);

            File logDir = fileStorage.loadDir(LOG_DIR_NAME);
            File logFile = new File(logDir, logFileName);

            this.storageManager.getPersistentKeyValueStorage().setString(LOG_FULL_PATH_KEY, logFile.getAbsolutePath());

            File[] files = logDir.listFiles();

            // newest first; files beyond the allowed count are deleted
            Arrays.sort(files, this::compareFileDates);

            // After the newest-first sort, indexes 0 to fileSize-1 are kept. With fileSize 7 and
            // 10 files, the three oldest files, at indexes 7, 8 and 9, are deleted.
            for (int i = fileSize; i < files.length; i++) {
                File mTempFile = files[i];
                boolean deleted = mTempFile.delete();
                Log.d("FileLogMethod", mTempFile.getName() + " log dosyasi silindi: " + deleted);
            }
        }


    }

    private long parseFileDate(File file) {
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", new Locale("tr", "TR"));
        String fileName = file.getName();
        // Removes the dot and the extension to leave the date text. A name that does not parse
        // yields 0, so it sorts as oldest and is among the first deleted.
        String dateString = fileName.substring(0, fileName.length() - FILE_EXTENSION.length() - 1);
        try {
            return sdf.parse(dateString).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private int compareFileDates(File file1, File file2) {
        long date1 = parseFileDate(file1);
        long date2 = parseFileDate(file2);
        // Subtracting date1 from date2 puts later dates first. The long difference is reduced to
        // its sign instead of being cast to int, which could overflow.
        long result = date2 - date1;
        return result > 0 ? 1 : (result < 0 ? -1 : 0);
    }

    @Override
    public boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public void log(LogType logType, String TAG, String logMessage){

        log(logType,TAG,logMessage,null);

    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;

        // The constructor sets enabled to true without passing cryptoKey on; only a call to
        // setEnabled(true) hands the key to LogFileUtils.
        if (enabled) {
            this.logFileUtils.setCryptoKey(this.cryptoKey);
        }

    }

    public void addTagExceptions(String... tag) {

        for (String t : tag) {
            if (!tagExceptions.contains(t)) {
                this.tagExceptions.add(t);
            }
        }

    }

    @Override
    public void log(LogType logType, String TAG, String logMessage, Throwable throwable) {

        Runnable r = () -> writeLog(TAG, logType, logMessage, throwable);

        executor.execute(r);
    }

    private void writeLog(String TAG, LogType logType, String logMessage, Throwable throwable) {

        // The daily check runs before the tag filter, so a message with an excluded tag can still
        // create today's file and trigger the cleanup.
        ensureDailyLogFile();

        //tag exceptionlar buraya yazılmaz
        if (tagExceptions.contains(TAG)) {
            return;
        }

        int logLevel = Log.INFO;
        switch (logType) {
            case INFO:
                break;
            case ERROR:
                logLevel = Log.ERROR;
                break;
            case VERBOSE:
                logLevel = Log.VERBOSE;
                break;
            case WARNING:
                logLevel = Log.WARN;
                break;
            default:
                logLevel = Log.DEBUG;
                break;
        }

        logFileUtils.logWriteFile(logLevel, TAG, logMessage);

        // The stack trace is written as a second entry after the message, with the same level and
        // tag.
        if (throwable != null) {
            StringWriter sw = new StringWriter();
            throwable.printStackTrace(new PrintWriter(sw, true));

            String stack = sw.getBuffer().toString();
            logFileUtils.logWriteFile(logLevel, TAG, stack);
        }
    }
}
