/*
 * Holds the key material for an encrypted session and performs password-based AES encryption with
 * it. The keys form a chain: the in-memory public key decrypts the stored non-secure token and the
 * stored private key. The decrypted token unwraps values received at registration, which are
 * re-encrypted under the public key before they are saved. Salt and public key live only in
 * memory, so setSalt and setPublicKey must be called before any encrypt or decrypt. The persisted
 * properties last until cleanRegisteration deletes them.
 */
package com.evrozo.mobile.mtxbussinessinteractions.domain.managers;

import android.util.Base64;

import com.evrozo.mobile.mtxbussinessinteractions.data.properties.IngAuthenticationIdProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.IngAuthenticationKeyProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.IngNonSecureTokenProperty;
import com.evrozo.mobile.mtxbussinessinteractions.data.properties.OtpConfirmedProperty;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class IngSecurityManager {

    private final IngAuthenticationIdProperty authenticationIdProperty;
    private final IngAuthenticationKeyProperty authenticationKeyProperty;
    private final IngNonSecureTokenProperty nonSecureTokenProperty;
    private final OtpConfirmedProperty otpConfirmedProperty;
    private final CompanyManager companyManager;

    /**
     * These values are set from outside and are never persisted; cleanRegisteration resets only
     * sessionToken.
     */
    private String sessionToken;
    private String appId;
    private String authKey;
    private String salt;
    private String publicKey;

    @Inject
    public IngSecurityManager(final IngAuthenticationIdProperty authenticationIdProperty,
                              final IngAuthenticationKeyProperty authenticationKeyProperty,
                              final IngNonSecureTokenProperty nonSecureTokenProperty,
                              final OtpConfirmedProperty otpConfirmedProperty,
                              final CompanyManager companyManager) {
        this.authenticationIdProperty = authenticationIdProperty;
        this.authenticationKeyProperty = authenticationKeyProperty;
        this.nonSecureTokenProperty = nonSecureTokenProperty;
        this.otpConfirmedProperty = otpConfirmedProperty;
        this.companyManager = companyManager;
    }

    /**
     * PBKDF2 (HMAC-SHA1, 1000 iterations) derives 48 bytes from password and salt: bytes 0–31
     * become the AES-256 key and bytes 32–47 the CBC IV. The same password and salt therefore
     * always give the same key and IV. Input is Base64 without line wraps and output is read as
     * US-ASCII; a mismatched password or salt makes doFinal fail with a GeneralSecurityException.
     */
    private String decrypt(final String cipherText, final String password, final String salt) throws GeneralSecurityException {
        final SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        // 48 * 8 = 384 bits, exactly the 32-byte key plus the 16-byte IV copied below; a null salt
        // makes salt.getBytes() throw.
        final SecretKey key = factory.generateSecret(new PBEKeySpec(password.toCharArray(), salt.getBytes(), 1000, 48 * 8));
        final byte[] keyBytes = new byte[32];
        final byte[] ivBytes = new byte[16];
        System.arraycopy(key.getEncoded(), 0, keyBytes, 0, 32);
        System.arraycopy(key.getEncoded(), 32, ivBytes, 0, 16);
        final SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
        final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(ivBytes));
        final byte[] decrypted = cipher.doFinal(Base64.decode(cipherText.getBytes(StandardCharsets.US_ASCII), Base64.NO_WRAP));
        return new String(decrypted, StandardCharsets.US_ASCII);
    }

    /**
     * Mirror of decrypt with identical key and IV derivation, so output from here decrypts there
     * with the same password and salt. The argument is plaintext whatever its name says; its bytes
     * come from the platform default charset.
     */
    private String encrypt(final String cipherText, final String password, final String salt) throws GeneralSecurityException {
        final SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
        final SecretKey key = factory.generateSecret(new PBEKeySpec(password.toCharArray(), salt.getBytes(), 1000, 48 * 8));
        final byte[] keyBytes = new byte[32];
        final byte[] ivBytes = new byte[16];
        System.arraycopy(key.getEncoded(), 0, keyBytes, 0, 32);
        System.arraycopy(key.getEncoded(), 32, ivBytes, 0, 16);
        final SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "AES");
        final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(ivBytes));
        final byte[] encrypted = cipher.doFinal(cipherText.getBytes());
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    /**
     * The stored token is itself encrypted under the public key, so this works only after
     * setPublicKey and setSalt.
     */
    private String getDecryptedNonSecureToken() throws GeneralSecurityException {
        final String encryptedNonSecureToken = nonSecureTokenProperty.getValue();
        return decryptPublic(encryptedNonSecureToken);
    }

    /**
     * Deletes the persisted registration (id, key, non-secure token, OTP flag) and the session
     * token; appId, authKey, salt and public key stay in memory.
     */
    public void cleanRegisteration() {
        authenticationIdProperty.delete();
        authenticationKeyProperty.delete();
        nonSecureTokenProperty.delete();
        otpConfirmedProperty.delete();
        setSessionToken(null);
    }

    /**
     * The three decrypt and encrypt pairs share the salt and differ only in password: decrypted
     * non-secure token, decrypted private key, or in-memory public key.
     */
    public String decryptNonSecure(final String cipherText) throws GeneralSecurityException {
        return decrypt(cipherText, getDecryptedNonSecureToken(), getSalt());
    }

    public String decryptPrivate(final String cipherText) throws GeneralSecurityException {
        return decrypt(cipherText, getPrivateKey(), getSalt());
    }

    public String decryptPublic(final String cipherText) throws GeneralSecurityException {
        return decrypt(cipherText, getPublicKey(), getSalt());
    }

    public String encryptNonSecure(final String cipherText) throws GeneralSecurityException {
        return encrypt(cipherText, getDecryptedNonSecureToken(), getSalt());
    }

    public String encryptPrivate(final String cipherText) throws GeneralSecurityException {
        return encrypt(cipherText, getPrivateKey(), getSalt());
    }

    public String encryptPublic(final String cipherText) throws GeneralSecurityException {
        return encrypt(cipherText, getPublicKey(), getSalt());
    }

    public String getAppId() {
        return appId;
    }

    public String getAuthKey() {
        return authKey;
    }

    /**
     * The stored value has the form taxId|ciphertext. Element 1 is decrypted with the public key
     * and re-encrypted under the private key; a value without '|' throws
     * ArrayIndexOutOfBoundsException here.
     */
    public String getEncryptedHeaderAuthenticationId() throws GeneralSecurityException {
        final String authId = authenticationIdProperty.getValue().split("\\|")[1];
        final String decryptedAuthId = decryptPublic(authId);
        return encryptPrivate(decryptedAuthId);
    }

    public String getNonSecureSessionToken() {
        return nonSecureTokenProperty.getValue();
    }

    /**
     * The private key is decrypted again on every call and is not cached.
     */
    public String getPrivateKey() throws GeneralSecurityException {
        final String encryptedAuthKey = authenticationKeyProperty.getValue();
        return decryptPublic(encryptedAuthKey);
    }

    public String getPublicKey() {
        return publicKey;
    }

    public String getSalt() {
        return salt;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    /**
     * Example: stored '12345|abc' with taxId '12345' returns true; an empty stored value returns
     * false before any split.
     */
    public boolean hasSavedAuthenticationId(final String taxId) {
        final String authenticationIdPair = authenticationIdProperty.getValue();
        if (authenticationIdPair.isEmpty()) {
            return false;
        }
        final String[] authenticationIdPairSplit = authenticationIdPair.split("\\|");
        return authenticationIdPairSplit[0].equals(taxId);
    }

    public boolean isOtpVerified() {
        return otpConfirmedProperty.getValue();
    }

    public void otpVerified() {
        otpConfirmedProperty.setValue(true);
    }

    public void setAppId(final String appId) {
        this.appId = appId;
    }

    public void setAuthKey(final String authKey) {
        this.authKey = authKey;
    }

    /**
     * Re-wraps the id from non-secure-token encryption to public-key encryption and stores it as
     * taxId|id, the format the split methods expect.
     */
    public void setIngAuthenticationId(final String taxId, final String encryptedAuthenticationId) throws GeneralSecurityException {
        final String decryptedAuthenticationId = decryptNonSecure(encryptedAuthenticationId);
        final String authenticationId = encryptPublic(decryptedAuthenticationId);
        authenticationIdProperty.setValue(taxId + "|" + authenticationId);
    }

    /**
     * Same re-wrapping as setIngAuthenticationId, but without a tax id prefix.
     */
    public void setIngAuthenticationKey(final String encryptedPrivateKey) throws GeneralSecurityException {
        final String decryptedPrivateKey = decryptNonSecure(encryptedPrivateKey);
        final String privateKey = encryptPublic(decryptedPrivateKey);
        authenticationKeyProperty.setValue(privateKey);
    }

    /**
     * Saved as given; getDecryptedNonSecureToken decrypts it with the public key, so it must
     * arrive in that form.
     */
    public void setNonSecureSessionToken(final String sessionToken) {
        nonSecureTokenProperty.setValue(sessionToken);
    }

    public void setPublicKey(final String publicKey) {
        this.publicKey = publicKey;
    }

    public void setSalt(final String salt) {
        this.salt = salt;
    }

    public void setSessionToken(final String sessionToken) {
        this.sessionToken = sessionToken;
    }

}
