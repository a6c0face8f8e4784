/*
 * Builds a support email that carries the app's log folder as an encrypted zip archive, optionally
 * with a user-picked screenshot and the user's details in the body. The view first passes settings
 * through setDeclarationActive, setDefaultEmailAddress and setLogInfo, and picks an image through
 * setSelectedImageUri. It then calls one of the setSendLog overloads. setSendLog writes or removes
 * the screenshot inside the log directory before zipping, so the archive matches the current
 * selection. It then builds the body text, shares the zip through a FileProvider URI, and either
 * starts an email chooser or hands the chooser to the view. The zip password and the key that
 * encrypts stored user details come from the same sha256 call on the log id plus log info.
 */
package com.belmenex.mtxlogpages.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.helpers.DateFormatHelper;
import com.evrozo.mobile.framework.infrastructure.BasePresenter;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.infrastructure.log.LogType;
import com.evrozo.mobile.framework.infrastructure.log.Logger;
import com.evrozo.mobile.framework.util.AesGcmEncryption;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.PushTokenProperty;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.belmenex.mtxlogpages.R;
import com.belmenex.mtxlogpages.di.model.LogUserInfo;
import com.belmenex.mtxlogpages.di.property.LogUserInfoProperty;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

public class LogSendPresenter extends BasePresenter<LogSendContract.LogSendViewContract> implements LogSendContract.LogSendPresenterContract {

    /**
     * Both saveScreenShot and deleteScreenShot use this one fixed name, so the log directory holds
     * at most one screenshot at a time.
     */
    private static final String screenShotFileName = "LogScreenShot.jpg";
    private static final String fileSeparator = System.getProperty("file.separator");
    private final SystemSettings systemSettings;
    private final AppManager appManager;
    private final LogUserInfoProperty logUserInfoProperty;
    private final StorageManager storageManager;
    private final Logger logger;
    private final PushTokenProperty pushTokenProperty;
    private final DateFormatHelper dateFormatHelper;
    /**
     * Set by setSendLog, with a trailing separator; it stays null until the first send.
     */
    private String logDirectory;
    /**
     * A screenshot is written only when this bitmap and selectedImageName are both set; a null
     * bitmap from a failed decode counts as no selection.
     */
    private Bitmap selectedImage;
    private String selectedImageName;

    /**
     * When true, the body starts with logSummary and setSendLog writes an info entry to the log.
     */
    private boolean declarationActive;
    private String defaultEmailAddress;
    /**
     * Used in place of the configured log info when the app config or its K001 part is null.
     */
    private String logInfo;
    /**
     * Filled only by saveUserInfo and read only when declarationActive is true; starts empty so
     * the body never shows "null".
     */
    private String logSummary = "";

    @Inject
    public LogSendPresenter(PushTokenProperty pushTokenProperty, AppManager appManager, StorageManager storageManager, SystemSettings systemSettings, Logger logger,
                            LogUserInfoProperty logUserInfoProperty, DateFormatHelper dateFormatHelper) {
        this.logger = logger;
        this.appManager = appManager;
        this.storageManager = storageManager;
        this.systemSettings = systemSettings;
        this.dateFormatHelper = dateFormatHelper;
        this.pushTokenProperty = pushTokenProperty;
        this.logUserInfoProperty = logUserInfoProperty;
    }

    /**
     * Adds the whole folder to zipDirectory/Log.zi with deflate compression and standard zip
     * encryption. Nothing is written if the directory can't be created. A ZipException is reported
     * to the view, if one is attached.
     */
    private void compressLogFolder(String folderPath, String zipDirectory) {

        String zipFile = zipDirectory + fileSeparator + "Log.zi";
        if (ensureDirectory(new File(zipDirectory))) {
            try {

                ZipFile zip = new ZipFile(zipFile);
                ZipParameters zipParameters = new ZipParameters();
                zipParameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);
                zipParameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);
                zipParameters.setEncryptFiles(true);
                zipParameters.setEncryptionMethod(Zip4jConstants.ENC_METHOD_STANDARD);
                // Archive password is derived from the log id and the configured (or fallback) log info
                if (isNotNull(appManager.getAppConfig()) && isNotNull(appManager.getAppConfig().getK001())) {
                    zipParameters.setPassword(AesGcmEncryption.sha256(systemSettings.getLogId() + appManager.getAppConfig().getK001().getLogInfo()));
                } else {
                    zipParameters.setPassword(AesGcmEncryption.sha256(systemSettings.getLogId() + logInfo));
                }
                zip.addFolder(folderPath, zipParameters);

            } catch (ZipException e) {
                if (getView() != null) {
                    getView().onError();
                }
                e.printStackTrace();
            }
        }
    }

    /**
     * Uppercases the first letter of each whitespace-separated word and leaves the other
     * characters as they are; null or empty input is returned unchanged. Example: "x-ray 2a" gives
     * "X-ray 2A". The '-' does not reset the flag, so 'r' stays lowercase, and '2' is not a
     * letter, so 'a' is the first letter after the space.
     */
    private String capitalizeWords(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        char[] chars = s.toCharArray();
        boolean found = false;
        for (int i = 0; i < chars.length; i++) {
            if (!found && Character.isLetter(chars[i])) {
                chars[i] = Character.toUpperCase(chars[i]);
                found = true;
            } else if (Character.isWhitespace(chars[i])) {
                found = false;
            }
        }
        return String.valueOf(chars);
    }

    /**
     * Returns true if the path already is a directory or mkdirs creates it. It returns false for
     * null, for an existing non-directory file, or when mkdirs fails.
     */
    private boolean ensureDirectory(File directory) {

        if (directory != null) {

            if (directory.exists()) {

                return directory.isDirectory();

            } else {

                return directory.mkdirs();
            }
        }
        return false;
    }

    private void deleteScreenShot() {

        File file = new File(logDirectory, screenShotFileName);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Avoids repeating the maker when the model already starts with it; startsWith is
     * case-sensitive. Example: maker "abc" with model "abc q5" gives "Abc Q5", and with model "Q5"
     * it gives "Abc Q5" built from the maker plus the model.
     */
    private String getDeviceName() {

        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalizeWords(model);
        } else {
            return capitalizeWords(manufacturer) + " " + model;
        }
    }

    /**
     * Copies the configured mail list into an array. It returns an empty array when the config or
     * K001 is null, and setSendLog then falls back to defaultEmailAddress. An empty configured
     * list leads to the same fallback.
     */
    private String[] getLogMailAddresses() {

        if (isNotNull(appManager.getAppConfig()) && isNotNull(appManager.getAppConfig().getK001())) {

            String[] mailAddresses = new String[appManager.getAppConfig().getK001().getLogMailList().size()];
            for (int i = 0; i < appManager.getAppConfig().getK001().getLogMailList().size(); i++) {
                mailAddresses[i] = appManager.getAppConfig().getK001().getLogMailList().get(i);
            }

            return mailAddresses;
        } else {
            return new String[0];
        }
    }

    /**
     * Replaces any earlier screenshot with a JPEG at quality 60. Failures are only logged and are
     * not reported to the view, so the send goes on without the image.
     */
    private void saveScreenShot(String filePath, Bitmap logScreenShot) {

        File file = new File(filePath, screenShotFileName);
        if (file.exists()) {
            file.delete();
        }
        try {

            FileOutputStream out = new FileOutputStream(file);
            // close sits in finally so the file handle is released even if compress or flush
            // throws.
            try {
                logScreenShot.compress(Bitmap.CompressFormat.JPEG, 60, out);
                out.flush();
            } finally {
                out.close();
            }

        } catch (Exception e) {
            logger.log(LogType.ERROR, "LogSendPresenter", e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Builds logSummary as three labelled lines followed by a blank line. It then encrypts each
     * field with the log key and stores a new record with a timestamp, appended to the existing
     * list.
     */
    private void saveUserInfo(Context context, String userName, String lastName, String phone) {

        List<LogUserInfo> logUserInfoList = logUserInfoProperty.getValue();
        // The pattern uses "kk", which is the 1–24 hour, so a time just after midnight shows as
        // 24.
        String timeStamp = dateFormatHelper.toDateString(new Date(), "yyyyMMdd kk:mm:ss.SSSS");

        logSummary = context.getString(R.string.str_log_name) + " " + userName + "\n" +
                context.getString(R.string.str_log_last_name) + " " + lastName + "\n" +
                context.getString(R.string.str_log_phone_number) + " " + phone + "\n\n";

        String key;
        // Derived the same way as the zip password in compressLogFolder, so one value serves both.
        if (isNotNull(appManager.getAppConfig()) && isNotNull(appManager.getAppConfig().getK001())) {
            key = AesGcmEncryption.sha256(systemSettings.getLogId() + appManager.getAppConfig().getK001().getLogInfo());
        } else {
            key = AesGcmEncryption.sha256(systemSettings.getLogId() + logInfo);
        }
        try {
            // The list was read before delete, so the old entries are written back with the new
            // record appended.
            logUserInfoProperty.delete();
            logUserInfoList.add(new LogUserInfo(AesGcmEncryption.encrypt(userName, key),
                    AesGcmEncryption.encrypt(lastName, key),
                    AesGcmEncryption.encrypt(phone, key), timeStamp));
            logUserInfoProperty.setValue(logUserInfoList);
        } catch (GeneralSecurityException e) {
            logger.log(LogType.ERROR, "LogSendPresenter", e.getMessage(), e);
        }
    }

    @Override
    public void deleteSelectedImage() {

        selectedImageName = null;
        selectedImage = null;
        deleteScreenShot();
        if (getView() != null) {
            getView().setSelectedImageBtnVisibility("");
        }
    }

    @Override
    public void setDeclarationActive(boolean active) {

        declarationActive = active;
    }

    @Override
    public void setDefaultEmailAddress(String email) {

        defaultEmailAddress = email;
    }

    @Override
    public void setLogInfo(String info) {

        logInfo = info;
    }

    @Override
    public void setSelectedImageUri(Uri uri, Context context) {

        if (getView() != null) {
            try {
                if (uri != null) {
                    String filePath = "";
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null, null, null);
                    if (isNotNull(cursor)) {
                        try {
                            cursor.moveToFirst();
                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                            filePath = cursor.getString(columnIndex);
                        } finally {
                            cursor.close();
                        }
                    }
                    // BitmapFactory.decodeStream returns null for content it can't decode, which
                    // leaves no image to save at send time.
                    InputStream imageStream = context.getContentResolver().openInputStream(uri);
                    try {
                        selectedImage = BitmapFactory.decodeStream(imageStream);
                    } finally {
                        if (imageStream != null) {
                            imageStream.close();
                        }
                    }
                    if (filePath != null && !filePath.isEmpty()) {
                        File img = new File(filePath);
                        selectedImageName = img.getName();
                    } else {
                        // no file path for this uri: named after it, so the image is still sent
                        selectedImageName = uri.getLastPathSegment();
                    }
                    getView().setSelectedImageName(selectedImageName);
                } else {
                    getView().onErrorSelectedImage("Image Uri Null");
                }
            } catch (Exception e) {
                logger.log(LogType.ERROR, "LogSendPresenter", e.getMessage(), e);
                getView().onErrorSelectedImage(e.getMessage());
            }
        }
    }

    @Override
    public void setSendLog(String subject, String description, String appVersion, String packageName, Context context, String matriksId, String name, String lastName, String phone, boolean isResult) {

        if (declarationActive) {
            logger.log(LogType.INFO, "LogSendPresenter", "KVKK metni onaylandı.");
        }
        saveUserInfo(context, name, lastName, phone);
        setSendLog(subject, description, appVersion, packageName, context, matriksId, isResult);
    }

    @Override
    public void setSendLog(String subject, String description, String appVersion, String packageName, Context context, String matriksId, boolean isResult) {

        if (getView() != null) {

            getView().showLoader();
            String fileProvider = packageName + ".fileprovider";
            logDirectory = storageManager.getPersistentKeyValueStorage().getString("freamwork_log_path", "") + fileSeparator;
            String zipDirectory = storageManager.getPersistentKeyValueStorage().getString("freamwork_file_path", "") + fileSeparator + "zip";

            // If no image is selected, the screenshot file is deleted so an image from an earlier
            // send is not zipped again.
            if (selectedImage != null && selectedImageName != null && !selectedImageName.isEmpty()) {
                saveScreenShot(logDirectory, selectedImage);
            } else {
                deleteScreenShot();
            }

            String logBody = (declarationActive ? logSummary : "") +
                    context.getString(R.string.str_desc) + " " + description + "\n\n" +
                    context.getString(R.string.str_app_version_desc) + " " + appVersion + "\n" +
                    context.getString(R.string.str_app_device_and_version) + " " + getDeviceName() + " - " + Build.VERSION.RELEASE + "\n";

            // The matriksId line is added only when the value is non-empty.
            if (matriksId != null && !matriksId.isEmpty()) {
                logBody += context.getString(R.string.str_matriks_Id) + " " + matriksId + "\n";
            }

            logBody += context.getString(R.string.str_app_device_Id) + " " + systemSettings.getClientId() + "\n" +
                    context.getString(R.string.str_app_log_Id) + " " + systemSettings.getLogId() + "\n" +
                    context.getString(R.string.str_app_push_permission) + " " + context.getString(NotificationManagerCompat.from(context).areNotificationsEnabled() ? R.string.str_open : R.string.str_close) + "\n" +
                    context.getString(R.string.str_app_push_Id) + " " + pushTokenProperty.getValue();

            // Removes the previous archive so compressLogFolder builds it from scratch at this
            // same path.
            File zipFile = new File(zipDirectory, "Log.zi");
            if (zipFile.exists()) {
                zipFile.delete();
            }

            compressLogFolder(logDirectory, zipDirectory);

            // The authority is packageName plus ".fileprovider", which must match a FileProvider
            // the app declares. The URI points at the file compressLogFolder wrote.
            Uri uri = FileProvider.getUriForFile(context, fileProvider, zipFile);
            String[] mailAddresses = getLogMailAddresses();
            // The mailto selector limits the chooser to email apps, while the ACTION_SEND intent
            // carries the recipients, the attachment and the text.
            Intent selectorIntent = new Intent(Intent.ACTION_SENDTO);
            selectorIntent.setData(Uri.parse("mailto:"));
            final Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, mailAddresses.length == 0 ? new String[]{defaultEmailAddress} : mailAddresses);
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
            emailIntent.putExtra(Intent.EXTRA_TEXT, logBody);
            emailIntent.setSelector(selectorIntent);
            // Every app that can handle the intent is granted read and write access to the zip
            // URI, because the one the user will pick is not known in advance.
            List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(emailIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                context.grantUriPermission(resolveInfo.activityInfo.packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            // isResult decides who launches the chooser: the presenter starts it itself, or the
            // view receives it through setActivityResult.
            if (!isResult) {
                context.startActivity(Intent.createChooser(emailIntent, context.getString(R.string.str_app_email_send)));
            } else {
                getView().setActivityResult(Intent.createChooser(emailIntent, context.getString(R.string.str_app_email_send)));
            }
            getView().hideLoader();
        }
    }

    private boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * Nothing is set up or torn down here; every method checks getView() before using the view.
     */
    @Override
    protected void onViewAttached() {

    }

    @Override
    protected void onViewDetached() {

    }
}
