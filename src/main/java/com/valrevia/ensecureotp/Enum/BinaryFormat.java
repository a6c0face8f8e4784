package com.valrevia.ensecureotp.Enum;

/**
 * Text encoding of the secret, serial and info values.
 */
public enum BinaryFormat {
    Base16,
    Base64
}
