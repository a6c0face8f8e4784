package com.valrevia.ensecureotp.Enum;

/**
 * HMAC algorithm of the one-time codes, with its javax.crypto name.
 */
public enum OTPAlgorithm {
    sha1("HmacSHA1"),
    sha256("HmacSHA256"),
    sha512("HmacSHA512");

    private final String macName;

    OTPAlgorithm(String macName) {
        this.macName = macName;
    }

    public String getMacName() {
        return macName;
    }
}
