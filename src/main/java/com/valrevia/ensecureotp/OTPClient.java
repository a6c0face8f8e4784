/*
 * Stores an OTP secret, counter, activation flag, serial, info and settings in the default
 * SharedPreferences. Each value is encrypted with an RSA key pair held in the Android keystore
 * under the alias given to the constructor, and each is stored under OtpCodec.hashKey of a
 * prefixed name ending in that alias. The expected order is setSettings, setSerial and setInfo
 * while uninitialized, then initialized with the secret, then activated. After that, generate
 * derives codes through OtpCodec.generateOtp from the stored counter or, when the settings have a
 * time interval, from the current time step. deactivated removes the secret, serial, counter and
 * activation but leaves the settings and info.
 */
package com.valrevia.ensecureotp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.security.KeyPairGeneratorSpec;
import android.text.TextUtils;
import android.util.Base64;

import com.valrevia.ensecureotp.Enum.OTPAlgorithm;
import com.valrevia.ensecureotp.Exception.OTPEncodingException;
import com.valrevia.ensecureotp.Exception.OTPGenerationException;
import com.valrevia.ensecureotp.Exception.OTPMethodException;
import com.valrevia.ensecureotp.Exception.OTPParameterException;
import com.valrevia.ensecureotp.Exception.OTPValueException;
import com.valrevia.ensecureotp.Model.OTPSettings;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.util.Calendar;
import java.util.Date;

import javax.crypto.Cipher;
import javax.security.auth.x500.X500Principal;

/**
 * Client object for creating OTP code for secure applications. Mainly used for
 * two factor authentication. Keeps secret and counter and can generate otp
 * value based on a counter or a time step.
 */
public class OTPClient {
    /**
     * Used only to turn decrypted bytes back into text.
     */
    private static final String CHARSET = "UTF-8";
    private Context context;
    private OTPAlgorithm algorithm;
    private int digits;

    private String keyAlias;
    private KeyStore keyStore;
    /**
     * Sets the RSA block sizes in encrypt and decrypt, so it must match the key length: 2048 gives
     * 256-byte ciphertext blocks and 245-byte plaintext chunks.
     */
    int keySize = 2048;

    /**
     * Creates new instance of OTPClient
     *
     * @param contextApp
     * @param key
     * @throws OTPParameterException
     */
    public OTPClient(Context contextApp, String key) throws OTPParameterException {
        // Nothing in this class changes algorithm later. Codes take their digits from the stored
        // settings, so this digits default is not what generate() uses.
        algorithm = OTPAlgorithm.sha1; // default
        digits = 6; // default

        // The arguments are checked before any field is set, so a failed check never reaches the
        // keystore.
        if (contextApp == null) {
            throw new OTPParameterException("Parameter contextApp cannot be null.");
        }

        if (key == null) {
            throw new OTPParameterException("Parameter key cannot be null.");
        }

        if (key.length() == 0) {
            throw new OTPParameterException("Parameter key cannot be empty.");
        }

        this.context = contextApp;
        this.keyAlias = key;

        // A keystore failure is rethrown as OTPParameterException, so the constructor exposes a
        // single checked exception type.
        try {
            initKeyStore();
        } catch (OTPValueException e) {
            throw new OTPParameterException("Initialization failed!");
        }
    }

    /**
     * Get time step based on given time interval
     *
     * @param timeInterval
     * @return
     */
    private int currentTimeStep(int timeInterval) {
        // Date.getTime is in milliseconds and timeInterval is in seconds, e.g. 30
        // moves to the next step every 30 seconds.
        return (int) (new Date().getTime() / 1000L / timeInterval);
    }

    /**
     * Returns the stored serial
     *
     * @return decrypted serial
     * @throws OTPValueException
     */
    private String getSerial() throws OTPValueException {
        // Throws when no secret is stored; otherwise the stored serial is decrypted, and a missing
        // serial gives an empty string.
        if (OtpCodec.isNullOrEmpty(getPreference(OtpCodec.hashKey(secretPrefName())))) {
            throw new OTPValueException("Serial not defined.");
        }
        return decrypt(getPreference(OtpCodec.hashKey(serialPrefName())));
    }

    private String decrypt(String value) throws OTPValueException {
        // A missing preference decrypts to an empty string instead of throwing.
        if (value == null)
            return "";

        String decrypted = "";
        try {
            KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(keyAlias, null);

            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, privateKeyEntry.getPrivateKey());
            byte[] encryptedBytes = Base64.decode(value, Base64.DEFAULT);
            value.getBytes();
            // Each PKCS#1 ciphertext block is as long as the key, so the Base64-decoded data is
            // cut into 256-byte blocks for a 2048-bit key, and each block is decrypted on its own.
            int maxLength = keySize / 8;
            int current = 0;
            ByteArrayOutputStream bout = new ByteArrayOutputStream();

            while (current < encryptedBytes.length) {
                if (encryptedBytes.length - current < maxLength)
                    maxLength = encryptedBytes.length - current;

                bout.write(cipher.doFinal(encryptedBytes, current, maxLength));
                current += maxLength;
            }
            byte[] decryptedBytes = bout.toByteArray();
            decrypted = new String(decryptedBytes, 0, decryptedBytes.length, CHARSET);
        } catch (Exception e) {
            // Any keystore, cipher or Base64 error becomes OTPValueException with the cause
            // attached.
            throw new OTPValueException("", e);
        }
        return decrypted;

    }

    private String encrypt(char[] value) throws OTPValueException {
        String encrypted = "";
        try {
            KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(keyAlias, null);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // Encryption uses the public key from the entry's certificate and decryption uses the
            // private key, so stored values can be read back only through this keystore entry.
            cipher.init(Cipher.ENCRYPT_MODE, privateKeyEntry.getCertificate().getPublicKey());
            String plainValue = new String(value);
            byte[] valueBytes = plainValue.getBytes();
            // PKCS#1 v1.5 padding takes 11 bytes per block, leaving 245 plaintext bytes for a
            // 2048-bit key. A 600-byte value is therefore encrypted as 245, 245 and 110 bytes,
            // giving three 256-byte blocks.
            int maxLength = keySize / 8 - 11;
            int current = 0;
            ByteArrayOutputStream bout = new ByteArrayOutputStream();

            while (current < valueBytes.length) {
                if (valueBytes.length - current < maxLength)
                    maxLength = valueBytes.length - current;

                bout.write(cipher.doFinal(valueBytes, current, maxLength));
                current += maxLength;
            }
            byte[] encryptedBytes = bout.toByteArray();
            // The blocks are concatenated and Base64 encoded; decrypt reverses this by slicing
            // every keySize / 8 bytes.
            encrypted = Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
        } catch (Exception e) {
            throw new OTPValueException("", e);
        }
        return encrypted;
    }

    private boolean savePreference(String key, String value) {
        SharedPreferences savePrefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns false without writing when the key is empty; commit writes synchronously and
        // reports whether it succeeded.
        if (savePrefs == null || TextUtils.isEmpty(key)) {
            return false;
        }
        SharedPreferences.Editor ed = savePrefs.edit();
        ed.putString(key, value);
        return ed.commit();
    }

    private String getPreference(String key) {
        SharedPreferences savePrefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (savePrefs == null) {
            return null;
        }
        // An absent key yields null, which decrypt maps to an empty string.
        return savePrefs.getString(key, null);
    }

    private void initKeyStore() throws OTPValueException {
        try {
            keyStore = KeyStore.getInstance(keyStoreProvider());
            // The Android keystore must be loaded with a null parameter before its entries can be
            // read.
            keyStore.load(null);
            // A key pair is generated only for an alias the keystore does not yet hold; later
            // instances with the same alias reuse it, so earlier stored values stay readable.
            if (!keyStore.containsAlias(keyAlias)) { // init key pair generator
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                // The key's certificate is valid for five years from the moment the pair is
                // created.
                end.add(Calendar.YEAR, 5);

                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", keyStoreProvider());
                // KeyPairGeneratorSpec is available from API 18, so the spec is supplied only on
                // those versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    generator.initialize(
                            new KeyPairGeneratorSpec.Builder(context).setAlias(keyAlias)
                                    .setSubject(new X500Principal("CN=Mobile Otp, O=Examplesoft, C=Turkey"))
                                    .setSerialNumber(BigInteger.ONE).setStartDate(start.getTime())
                                    .setEndDate(end.getTime()).build());
                }
                generator.generateKeyPair();
            }
        } catch (Exception e) {
            throw new OTPValueException("Keystore initialize failed!");
        }
    }

    private String prefix() {
        return "Valrevia.MobileOtp.";
    }

    private String keyStoreProvider() {
        return "AndroidKeyStore";
    }

    /**
     * Every preference name has the form prefix, kind, alias, so several aliases keep separate
     * state in one preferences file; each name is hashed with OtpCodec.hashKey before use.
     */
    private String secretPrefName() {
        return prefix() + secretKey() + keyAlias;
    }

    private boolean removePreference(String key) {
        SharedPreferences savePrefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (savePrefs == null || TextUtils.isEmpty(key)) {
            return false;
        }
        SharedPreferences.Editor ed = savePrefs.edit();
        ed.remove(key);
        return ed.commit();
    }

    private String serialPrefName() {
        return prefix() + serialKey() + keyAlias;
    }

    private String counterPrefName() {
        return prefix() + counterKey() + keyAlias;
    }

    private String activationPrefName() {
        return prefix() + activationKey() + keyAlias;
    }

    private String settingsPrefName() {
        return prefix() + settingsKey() + keyAlias;
    }

    private String infoPrefName() {
        return prefix() + infoKey() + keyAlias;
    }

    private String counterKey() {
        return "Counter.";
    }

    private String serialKey() {
        return "Serial.";
    }

    private String secretKey() {
        return "Secret.";
    }

    private String activationKey() {
        return "Activation.";
    }

    private String settingsKey() {
        return "Settings.";
    }

    private String infoKey() {
        return "Info.";
    }

    /**
     * Sets activation.
     *
     * @throws OTPValueException
     */
    public void activated() throws OTPValueException {
        // Activation is refused until initialized has stored the secret, counter and activation
        // values.
        if (!isInitialized()) {
            throw new OTPValueException("Activation failed!");
        }

        try {
            // Stores an encrypted "1", which isActivated parses back and compares to 1.
            savePreference(OtpCodec.hashKey(activationPrefName()), encrypt("1".toCharArray())); // set activation active
        } catch (Exception e) {
            throw new OTPValueException("Activation failed!");
        }
    }

    /**
     * Sets the client in deactivated state by removing the secret, serial, counter and activation values.
     *
     * @throws OTPValueException
     */
    public void deactivated() throws OTPValueException {
        // The results of removePreference are ignored, so a failed commit raises nothing; settings
        // and info remain stored.
        try {
            removePreference(OtpCodec.hashKey(secretPrefName()));
            removePreference(OtpCodec.hashKey(serialPrefName()));
            removePreference(OtpCodec.hashKey(counterPrefName()));
            removePreference(OtpCodec.hashKey(activationPrefName()));
        } catch (Exception e) {
            throw new OTPValueException("Deactivation failed!");
        }
    }

    /**
     * HMACs the given text with the decrypted secret through OtpCodec using the instance's
     * algorithm and returns the result as hex; any failure surfaces as OTPEncodingException.
     */
    public String encode(String encodingValue) throws OTPEncodingException {
        String hashed = "";
        try {
            char[] secretValue = decrypt(getPreference(OtpCodec.hashKey(secretPrefName()))).toCharArray();
            byte[] valueBytes = encodingValue.getBytes();
            byte[] input = OtpCodec.hmac(secretValue, valueBytes, algorithm);
            hashed = OtpCodec.toHex(input);
        } catch (Exception e) {
            throw new OTPEncodingException("Encoding failed!");
        }
        return hashed;
    }

    /**
     * Requires all four values to be present, the counter to decrypt to a positive number and the
     * activation flag to 1. Because initialized stores counter 0, a counter-based client reports
     * activated only after its first generate call. Any decrypt or parse error returns false.
     */
    public Boolean isActivated() {
        if (OtpCodec.isNullOrEmpty(getPreference(OtpCodec.hashKey(secretPrefName())))) {
            return false;
        }
        if (OtpCodec.isNullOrEmpty(getPreference(OtpCodec.hashKey(serialPrefName())))) {
            return false;
        }
        if (OtpCodec.isNullOrEmpty(getPreference(OtpCodec.hashKey(counterPrefName())))) {
            return false;
        }
        if (OtpCodec.isNullOrEmpty(getPreference(OtpCodec.hashKey(activationPrefName())))) {
            return false;
        }

        try {
            Long counter = Long.valueOf(decrypt(getPreference(OtpCodec.hashKey(counterPrefName()))));
            Long activation = Long.valueOf(decrypt(getPreference(OtpCodec.hashKey(activationPrefName()))));
            return ((counter > 0) && (activation == 1));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Generate the one time password with secret value
     *
     * @return one time password
     */
    public String generate() throws OTPGenerationException {
        try {
            char[] secretValue = decrypt(getPreference(OtpCodec.hashKey(secretPrefName()))).toCharArray();
            Long counter = Long.valueOf(decrypt(getPreference(OtpCodec.hashKey(counterPrefName()))));
            // With a time interval, the stored counter is replaced by the current time step; e.g.
            // interval 30 at 90 seconds after the epoch gives step 3.
            if (getSettings().getTimeInterval() > 0) {
                counter = Long.valueOf(currentTimeStep(getSettings().getTimeInterval()));
            }

            // Digits come from the stored settings, which setSettings clamps to 4..9; getSettings
            // decrypts again on each of its calls here.
            String otp = OtpCodec.generateOtp(secretValue, getSettings().getDigits(), algorithm, counter);
            // Counter mode stores counter + 1, so the next call uses the next counter. Time mode
            // stores the step itself, which keeps the stored counter positive for isActivated.
            int newCounter = counter.intValue() + 1;
            if (getSettings().getTimeInterval() > 0) {
                newCounter = counter.intValue();
            }
            savePreference(OtpCodec.hashKey(counterPrefName()),
                    encrypt(String.valueOf(newCounter).toCharArray())); // change next counter
            return otp;
        } catch (OTPGenerationException e) {
            throw new OTPGenerationException("Generation failed!");
        } catch (OTPValueException e) {
            throw new OTPGenerationException("Generation failed!");
        } catch (Exception e) {
            throw new OTPGenerationException("Generation failed!");
        }
    }

    /**
     * Generates the info for current device.
     *
     * @return
     */
    public String generateInfo() throws OTPMethodException, OTPValueException {
        // Only allowed before initialization; the result is ANDROID_ID, " - ", then manufacturer
        // and model separated by a space, and it is returned without being stored.
        if (isInitialized()) {
            throw new OTPMethodException("Cannot execute method after initialization!");
        }
        String deviceInfo = "";
        String androidId = "";
        String manufacturer = "";
        String model = "";

        androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null || androidId.isEmpty()) {
            throw new OTPValueException("Cannot generate info value");
        }

        manufacturer = Build.MANUFACTURER;
        model = Build.MODEL;
        deviceInfo = manufacturer + " " + model;
        return androidId + " - " + deviceInfo;
    }

    /**
     * Generates a serial for the client from the device id, manufacturer and model.
     *
     * @return string representing a serial
     * @throws OTPMethodException
     * @throws OTPValueException
     */
    public String generateSerial() throws OTPMethodException, OTPValueException {
        if (isInitialized()) {
            throw new OTPMethodException("Cannot execute method after initialization!");
        }
        String serial = "";
        String androidId = "";
        String manufacturer = "";
        String model = "";
        getSettings();

        // Builds the same ANDROID_ID, manufacturer and model text as generateInfo, and also
        // returns it without storing it; setSerial stores a serial.
        androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null || androidId.isEmpty()) {
            throw new OTPValueException("Cannot generate serial value");
        }

        manufacturer = Build.MANUFACTURER;
        model = Build.MODEL;
        serial = manufacturer + " " + model;
        return androidId + " - " + serial;
    }

    /**
     * Gets the stored info value
     *
     * @return
     */
    public String getInfo() {
        // Returns null both when nothing is stored and when decryption fails.
        String stored = getPreference(OtpCodec.hashKey(infoPrefName()));
        if (stored == null) {
            return null;
        }
        try {
            return decrypt(stored);
        } catch (OTPValueException e) {
            return null;
        }
    }

    public OTPSettings getSettings() throws OTPValueException {
        Gson gson = new Gson();
        // A missing settings value decrypts to an empty string, which Gson turns into null, so
        // generate then fails with OTPGenerationException.
        return gson.fromJson(decrypt(getPreference(OtpCodec.hashKey(settingsPrefName()))), OTPSettings.class);
    }

    /**
     * Sets the secret value
     *
     * @param secretValue
     * @throws OTPValueException
     */
    public void initialized(String secretValue) throws OTPValueException {
        try {
            // Writes the secret, activation 0 and counter 0; together these make isInitialized
            // true, which then blocks setInfo, setSerial, setSettings, generateInfo and
            // generateSerial. The save results are ignored.
            savePreference(OtpCodec.hashKey(secretPrefName()), encrypt(secretValue.toCharArray())); // set secret
            savePreference(OtpCodec.hashKey(activationPrefName()), encrypt("0".toCharArray())); // set activation to inactive
            savePreference(OtpCodec.hashKey(counterPrefName()), encrypt("0".toCharArray())); // set default counter to 0
        } catch (Exception e) {
            throw new OTPValueException("Initialization failed!");
        }
    }

    /**
     * Determines whether client is in an initialized state. Returns 'true' if initialized.
     *
     * @return
     */
    public Boolean isInitialized() {
        // Unlike isActivated, the serial is not required here.
        if (OtpCodec.isNullOrEmpty(getPreference(OtpCodec.hashKey(secretPrefName())))) {
            return false;
        }
        if (OtpCodec.isNullOrEmpty(getPreference(OtpCodec.hashKey(counterPrefName())))) {
            return false;
        }
        if (OtpCodec.isNullOrEmpty(getPreference(OtpCodec.hashKey(activationPrefName())))) {
            return false;
        }
        // secret, counter and activation are present
        return true;
    }

    /**
     * Sets the info value. Must be set before initializing.
     *
     * @param value
     * @throws OTPMethodException
     * @throws OTPValueException
     */
    public void setInfo(String value) throws OTPMethodException, OTPValueException {
        if (isInitialized()) {
            throw new OTPMethodException("Cannot set info after initialization!");
        }
        try {
            savePreference(OtpCodec.hashKey(infoPrefName()), encrypt(value.toCharArray()));
        } catch (Exception e) {
            throw new OTPValueException("Failed to write values!");
        }
    }

    /**
     * Sets the serial value. Must be set before initializing.
     *
     * @param value
     * @throws OTPMethodException
     * @throws OTPValueException
     */
    public void setSerial(String value) throws OTPMethodException, OTPValueException {
        if (isInitialized()) {
            throw new OTPMethodException("Cannot set serial after initialization!");
        }
        try {
            savePreference(OtpCodec.hashKey(serialPrefName()), encrypt(value.toCharArray()));
        } catch (Exception e) {
            throw new OTPValueException("Failed to write values!");
        }
    }

    /**
     * Sets device specific settings. Must be set before initializing.
     *
     * @param settings for initialization of values for code generation
     * @throws OTPValueException
     * @throws OTPMethodException
     */
    public void setSettings(OTPSettings settings) throws OTPValueException, OTPMethodException {
        if (isInitialized()) {
            throw new OTPMethodException("Cannot set settings after initialization!");
        }
        // Clamps values before saving, e.g. digits 12 become 9, interval 5000 becomes 3600 and
        // serial length 0 becomes 8; the passed object itself is modified.
        settings.setDigits(Math.max(4, Math.min(9, settings.getDigits())));
        settings.setTimeInterval(Math.max(0, Math.min(3600, settings.getTimeInterval())));
        settings.setSerialLength(Math.max(8, Math.min(512, settings.getSerialLength())));
        Gson gson = new Gson();
        String jsonRepresentation = gson.toJson(settings);
        try {
            savePreference(OtpCodec.hashKey(settingsPrefName()), encrypt(jsonRepresentation.toCharArray()));
        } catch (Exception e) {
            throw new OTPValueException("Failed to write values!");
        }
    }

    /**
     * Generate the one time password with secret and additional value.
     *
     * @param encodingValue information that adds entropy to secret value and should be the same on the remote server
     *                      as is used in the code generation on the otp client.
     * @return one time password generated value used with authentication
     */
    public String generate(String encodingValue) throws OTPGenerationException {
        try {
            // The HMAC hex of the encoding value replaces the secret as the generateOtp key, so
            // reproducing a code needs the same encodingValue and counter. The counter handling
            // matches generate().
            String hashed = encode(encodingValue);

            Long counter = Long.valueOf(decrypt(getPreference(OtpCodec.hashKey(counterPrefName()))));
            if (getSettings().getTimeInterval() > 0) {
                counter = Long.valueOf(currentTimeStep(getSettings().getTimeInterval()));
            }
            String otp = OtpCodec.generateOtp(hashed.toCharArray(), getSettings().getDigits(), algorithm, counter);
            int newCounter = counter.intValue() + 1;
            if (getSettings().getTimeInterval() > 0) {
                newCounter = counter.intValue();
            }

            savePreference(OtpCodec.hashKey(counterPrefName()),
                    encrypt(String.valueOf(newCounter).toCharArray())); // change next counter
            return otp;
        } catch (OTPEncodingException e) {
            throw new OTPGenerationException("Generation failed!");
        } catch (OTPValueException e) {
            throw new OTPGenerationException("Generation failed!");
        } catch (Exception e) {
            throw new OTPGenerationException("Generation failed!");
        }
    }
}
