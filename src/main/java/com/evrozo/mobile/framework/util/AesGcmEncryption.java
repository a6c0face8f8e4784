/*
 * Turns strings into Base64 text and back: AES-GCM with a key hashed from a password string, a
 * repeating-key XOR, and a SHA-256 hex digest. encrypt and decrypt share one layout (a 4-byte IV
 * length, then the IV, then ciphertext with the GCM tag), so decrypt reads exactly what encrypt
 * writes. Both wrap provider exceptions in GeneralSecurityException and zero the IV array in
 * finally.
 */
package com.evrozo.mobile.framework.util;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesGcmEncryption {

    private static final String ALGORITHM_AES = "AES";
    private static final String ALGORITHM_DIGEST = "SHA-256";
    private static final int BLOCK_SIZE = 16;
    private static final int GCM_TAG_LENGTH = 128; // AES GCM StdTagLen
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";

    /**
     * The password is UTF-8 encoded and hashed with SHA-256; the full 32-byte digest is returned
     * and used as the AES key.
     */
    private static byte[] deriveKey(String password) throws NoSuchAlgorithmException {

        Charset cs = Charset.forName("UTF-8");
        MessageDigest sha256 = MessageDigest.getInstance(ALGORITHM_DIGEST);
        byte[] b = password.getBytes(cs);
        sha256.update(b,0, b.length);
        byte[] key = sha256.digest();
        byte[] myKey = new byte[BLOCK_SIZE];
        System.arraycopy(key, 0, myKey, 0, BLOCK_SIZE);
        return key;
    }

    public static String decrypt(String encryptedIvTextBase64, String key) throws GeneralSecurityException {

        byte[] ivBytes = null;
        try {
            // ByteBuffer reads big-endian by default, matching putInt in encrypt.
            ByteBuffer byteBuffer = ByteBuffer.wrap(Base64.decode(encryptedIvTextBase64, Base64.NO_WRAP));
            int ivLength = byteBuffer.getInt();
            // Only IV lengths 12 to 15 pass, which covers the 12 written by encrypt; a length
            // prefix outside that range fails here before any cipher work.
            if (ivLength < 12 || ivLength >= 16) { // check input parameter
                throw new GeneralSecurityException("invalid iv length");
            }
            ivBytes = new byte[ivLength];
            byteBuffer.get(ivBytes);
            byte[] cipherText = new byte[byteBuffer.remaining()];
            byteBuffer.get(cipherText);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(deriveKey(key), ALGORITHM_AES), new GCMParameterSpec(GCM_TAG_LENGTH, ivBytes));
            // doFinal checks the 128-bit tag, so a wrong key or altered bytes raise
            // AEADBadTagException, a BadPaddingException subclass, which is wrapped below.
            byte[] plainText = cipher.doFinal(cipherText);
            return new String(plainText);

        } catch (NoSuchAlgorithmException
                | InvalidKeyException
                | IllegalBlockSizeException
                | BadPaddingException
                | NoSuchPaddingException
                | InvalidAlgorithmParameterException ex) {

            throw new GeneralSecurityException(ex);
        }
        finally {
            if (ivBytes != null) {
                Arrays.fill(ivBytes, (byte)0);
            }
        }
    }

    public static String encrypt(String plainText, String key)
            throws GeneralSecurityException  {

        byte[] ivBytes = null;
        try {
            //Generate 12 byte IV:
            SecureRandom sr = new SecureRandom();
            // A fresh random IV on every call makes two encryptions of the same text differ.
            ivBytes = new byte[12]; // don't use less
            sr.nextBytes(ivBytes);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(deriveKey(key), ALGORITHM_AES), new GCMParameterSpec(GCM_TAG_LENGTH, ivBytes));
            byte[] plainTextBytes = plainText.getBytes(Charset.forName("UTF-8"));
            byte[] gcmCipherTextWVerificationTag = cipher.doFinal(plainTextBytes); // GCM include authentication tag appended to the ciphertext.
            // For two plaintext bytes the ciphertext plus 16-byte tag is 18 bytes, so the buffer
            // holds 4 + 12 + 18 = 34 bytes, which Base64 turns into 48 characters.
            ByteBuffer byteBuffer = ByteBuffer.allocate(4 + ivBytes.length + gcmCipherTextWVerificationTag.length); // iv length and then iv and then ciphertext
            byteBuffer.putInt(ivBytes.length);
            byteBuffer.put(ivBytes);
            byteBuffer.put(gcmCipherTextWVerificationTag);
            return Base64.encodeToString(byteBuffer.array(), Base64.NO_WRAP);

        } catch (NoSuchAlgorithmException
                | IllegalBlockSizeException
                | BadPaddingException
                | NoSuchPaddingException
                | InvalidAlgorithmParameterException
                | InvalidKeyException ex) {

            ex.printStackTrace();
            throw new GeneralSecurityException(ex);
        }
        finally {
            if (ivBytes != null) {
                Arrays.fill(ivBytes, (byte)0);
            }
        }
    }

    /**
     * Applying the same key again to the Base64-decoded bytes restores the text, since XOR undoes
     * itself; there is no IV or tag here.
     */
    public static String encryptXOR(String plainText, String key) {

        Charset cs = Charset.forName("UTF-8");

        byte[] plainTextBytes = plainText.getBytes(cs);
        byte[] keyBytes = key.getBytes(cs);

        for (int i = 0; i < plainTextBytes.length; i++) {
            // The key repeats cyclically, byte i using key byte i mod key length, so an empty key
            // throws ArithmeticException for any non-empty text.
            plainTextBytes[i] ^= keyBytes[i % keyBytes.length];
        }

        return Base64.encodeToString(plainTextBytes, Base64.NO_WRAP);
    }

    public static String sha256(final String text) {

        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = digest.digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                String hex = Integer.toHexString(0xff & b);
                // toHexString drops leading zeros, so a byte of 0x0a gives "a" and is padded to
                // "0a", keeping the result at 64 lowercase hex characters.
                if (hex.length() == 1) sb.append('0');
                sb.append(hex);
            }
            return sb.toString();

        } catch (Exception ex) {

            // Any failure, including an unsupported encoding, surfaces as an unchecked
            // RuntimeException.
            throw new RuntimeException(ex);
        }
    }
}
