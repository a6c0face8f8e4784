/*
 * Keeps one MTXBridgeLoginData object as a JSON file in the documents directory, encrypted with a
 * key derived from the log id and the app config. getValue first moves any plaintext file left
 * under OLD_FILE_NAME into the encrypted file and then reads the encrypted one; setValue and
 * delete act only on the encrypted file. Every read or write builds a fresh
 * JsonObjectEncryptSerializer from encryptKey(), which reads SystemSettings and AppManager at that
 * moment. Data therefore decrypts only while both inputs match the ones used when it was written.
 */
package com.evrozo.mobile.mtxbussinessinteractions.data.properties;

import com.evrozo.mobile.framework.data.storage.FileStorage;
import com.evrozo.mobile.framework.data.storage.StorageManager;
import com.evrozo.mobile.framework.data.transformation.JsonObjectEncryptSerializer;
import com.evrozo.mobile.framework.data.transformation.JsonObjectSerializer;
import com.evrozo.mobile.framework.infrastructure.Property;
import com.evrozo.mobile.framework.infrastructure.SystemSettings;
import com.evrozo.mobile.framework.util.AesGcmEncryption;
import com.evrozo.mobile.mtxbussinessinteractions.domain.managers.AppManager;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;

import javax.inject.Inject;

public class MarketLoginDataProperty extends Property<MTXBridgeLoginData> {

  private static final String FILE_EXTENSION = "json";
  private static final String OLD_FILE_NAME = "AppMarketLoginData";
  private static final String NEW_FILE_NAME = "EncryptAppMarketLoginData";

  /**
   * Plain JSON serializer, used here only to read the legacy unencrypted file.
   */
  private final JsonObjectSerializer jsonObjectSerializer;
  private final AppManager appManager;
  private final SystemSettings systemSettings;

  @Inject
  public MarketLoginDataProperty(
      StorageManager storageManager, SystemSettings systemSettings, AppManager appManager) {

    super(storageManager);
    this.systemSettings = systemSettings;
    this.appManager = appManager;
    this.jsonObjectSerializer = new JsonObjectSerializer();
  }

  @Override
  public MTXBridgeLoginData getValue() {
    FileStorage fileStorage = getStorageManager().getFileStorage();
    MTXBridgeLoginData mtxBridgeLoginData =
        fileStorage.loadFile(
            MTXBridgeLoginData.class,
            jsonObjectSerializer,
            getStorageManager().getDocumentsDir(),
            OLD_FILE_NAME,
            FILE_EXTENSION);
    // A legacy plaintext file takes priority. It is rewritten through the encrypting serializer
    // under NEW_FILE_NAME, deleted once that copy reads back, and returned, so later reads reach
    // the encrypted branch.
    if (mtxBridgeLoginData != null) {
      // The plaintext copy is removed only after the encrypted copy is written and readable.
      fileStorage.saveFile(
          mtxBridgeLoginData,
          new JsonObjectEncryptSerializer(encryptKey()),
          getStorageManager().getDocumentsDir(),
          NEW_FILE_NAME,
          FILE_EXTENSION);
      // Reading back through a new serializer confirms the write. If this yields null, the
      // plaintext file stays in place and the next getValue repeats the whole migration.
      if (fileStorage.loadFile(
              MTXBridgeLoginData.class,
              new JsonObjectEncryptSerializer(encryptKey()),
              getStorageManager().getDocumentsDir(),
              NEW_FILE_NAME,
              FILE_EXTENSION)
          != null) {
        fileStorage.deleteFile(
            getStorageManager().getDocumentsDir(), OLD_FILE_NAME, FILE_EXTENSION);
      }

      return mtxBridgeLoginData;
    }

    // With no legacy file, the result is whatever the encrypted load returns, which can be null
    // when nothing has been saved yet.
    return fileStorage.loadFile(
        MTXBridgeLoginData.class,
        new JsonObjectEncryptSerializer(encryptKey()),
        getStorageManager().getDocumentsDir(),
        NEW_FILE_NAME,
        FILE_EXTENSION);
  }

  @Override
  public void setValue(MTXBridgeLoginData value) {
    getStorageManager()
        .getFileStorage()
        .saveFile(
            value,
            new JsonObjectEncryptSerializer(encryptKey()),
            getStorageManager().getDocumentsDir(),
            NEW_FILE_NAME,
            FILE_EXTENSION);
  }

  @Override
  public void delete() {
    // Only the encrypted file is removed; a plaintext file that has not yet been migrated is left
    // in place.
    getStorageManager()
        .getFileStorage()
        .deleteFile(getStorageManager().getDocumentsDir(), NEW_FILE_NAME, FILE_EXTENSION);
  }

  @Override
  public void getValueAsync(PropertyValueListener<MTXBridgeLoginData> propertyValueListener) {}

  /**
   * Joins systemSettings.getLogId() and getK001().getLogInfo() with no separator and hashes the
   * joined string with AesGcmEncryption.sha256. For example, log id "7" and log info "x" hash
   * "7x". When getAppConfig() returns null, it returns an empty string instead of a hash.
   */
  private String encryptKey() {
    if (appManager.getAppConfig() != null) {
      String data =
          String.format(
              "%s%s", systemSettings.getLogId(), appManager.getAppConfig().getK001().getLogInfo());
      return AesGcmEncryption.sha256(data);
    }

    return "";
  }
}
