/*
 * Mutable holder of one client's settings, filled entirely by the constructor. Digits, time
 * interval and serial length can also be read and changed afterwards. The other fields are set
 * only at construction.
 */
package com.valrevia.ensecureotp.Model;

import com.valrevia.ensecureotp.Enum.BinaryFormat;
import com.valrevia.ensecureotp.Enum.OTPAlgorithm;

/**
 * Code generation settings of a client: digits, algorithm, time step in milliseconds (0 = counter
 * mode), serial length and the encodings of secret, serial and info. Stored as JSON.
 */
public class OTPSettings {
    /**
     * OtpCodec.generateOtp accepts only 1 to 9 digits and throws OTPGenerationException for any
     * other value.
     */
    private int digits;
    /**
     * Its getMacName names the javax.crypto Mac that OtpCodec.hmac instantiates.
     */
    private OTPAlgorithm algorithm;
    private int timeInterval;
    private BinaryFormat secretFormat;
    private int serialLength;
    private BinaryFormat serialFormat;
    private BinaryFormat infoFormat;

    public OTPSettings(int digits, OTPAlgorithm algorithm, int timeInterval, BinaryFormat secretFormat,
                       int serialLength, BinaryFormat serialFormat, BinaryFormat infoFormat) {
        this.digits = digits;
        this.algorithm = algorithm;
        this.timeInterval = timeInterval;
        this.secretFormat = secretFormat;
        this.serialLength = serialLength;
        this.serialFormat = serialFormat;
        this.infoFormat = infoFormat;
    }

    public int getDigits() {
        return digits;
    }

    /**
     * Nothing is checked here, so a value outside 1 to 9 only fails later, when a code is
     * generated.
     */
    public void setDigits(int digits) {
        this.digits = digits;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    public int getSerialLength() {
        return serialLength;
    }

    public void setSerialLength(int serialLength) {
        this.serialLength = serialLength;
    }
}
