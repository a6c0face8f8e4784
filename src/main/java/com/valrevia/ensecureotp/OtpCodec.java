/*
 * Computes HOTP codes. generateOtp checks its inputs and turns the counter into 8 big-endian
 * bytes. hmac then keys a javax.crypto Mac with the bytes from secretBytes. generateOtp truncates
 * that digest to the requested number of digits. hashKey and toHex are separate helpers that write
 * a SHA-256 digest as lowercase hex. Apart from the constant HEX table, nothing is shared between
 * calls.
 */
package com.valrevia.ensecureotp;

import com.valrevia.ensecureotp.Enum.OTPAlgorithm;
import com.valrevia.ensecureotp.Exception.OTPGenerationException;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC based one-time codes (RFC 4226; with a time step as counter, RFC 6238) and the hashing of
 * preference names. A secret made only of hex digits (Base16) is used as the bytes it encodes,
 * any other secret as its UTF-8 bytes.
 */
final class OtpCodec {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private OtpCodec() {
    }

    static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * SHA-256 of the name, as lowercase hex.
     */
    static String hashKey(String name) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return toHex(digest.digest(name.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            // Every Java SE implementation must provide SHA-256, so this path is not expected in
            // practice.
            throw new IllegalStateException(e);
        }
    }

    static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Each byte becomes two characters, high nibble first, so 0xAB gives "ab". The & 0x0f
            // discards sign bits that the shift brings in from a negative byte.
            out[2 * i] = HEX[(bytes[i] >> 4) & 0x0f];
            out[2 * i + 1] = HEX[bytes[i] & 0x0f];
        }
        return new String(out);
    }

    private static byte[] secretBytes(char[] secret) {
        // An empty or odd-length secret cannot be whole hex bytes, so it skips the loop and goes
        // to UTF-8. For example, "3132" becomes 0x31 0x32, while "313" becomes the UTF-8 of three
        // characters.
        boolean hex = secret.length > 0 && secret.length % 2 == 0;
        for (int i = 0; hex && i < secret.length; i++) {
            hex = Character.digit(secret[i], 16) >= 0;
        }
        if (!hex) {
            return new String(secret).getBytes(StandardCharsets.UTF_8);
        }
        byte[] bytes = new byte[secret.length / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Each pair of digits makes one byte, high digit shifted into the top nibble: "a5"
            // becomes 0xA5.
            bytes[i] = (byte) ((Character.digit(secret[2 * i], 16) << 4) | Character.digit(secret[2 * i + 1], 16));
        }
        return bytes;
    }

    static byte[] hmac(char[] secret, byte[] value, OTPAlgorithm algorithm) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(algorithm.getMacName());
        mac.init(new SecretKeySpec(secretBytes(secret), algorithm.getMacName()));
        return mac.doFinal(value);
    }

    /**
     * HOTP value of the counter: HMAC of the 8-byte big-endian counter, dynamic truncation, and
     * the low digits, zero padded.
     */
    static String generateOtp(char[] secret, int digits, OTPAlgorithm algorithm, Long counter) throws OTPGenerationException {
        if (secret == null || secret.length == 0 || counter == null || digits < 1 || digits > 9) {
            throw new OTPGenerationException("Invalid generation parameters.");
        }
        byte[] hash;
        try {
            hash = hmac(secret, ByteBuffer.allocate(Long.BYTES).putLong(counter).array(), algorithm);
        } catch (GeneralSecurityException e) {
            throw new OTPGenerationException("Generation failed!");
        }
        // The low 4 bits of the last byte choose an offset from 0 to 15. offset + 3 stays inside
        // even the 20-byte SHA-1 digest.
        int offset = hash[hash.length - 1] & 0x0f;
        // & 0x7f clears the top bit, so the 31-bit result is never negative before the modulo.
        int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
        // Allowing at most 9 digits keeps modulo at 10^9 or less, which fits in an int.
        int modulo = 1;
        for (int i = 0; i < digits; i++) {
            modulo *= 10;
        }
        StringBuilder otp = new StringBuilder(Integer.toString(binary % modulo));
        // Left-pads with zeros, so a remainder of 42 with 6 digits gives "000042".
        while (otp.length() < digits) {
            otp.insert(0, '0');
        }
        return otp.toString();
    }
}
