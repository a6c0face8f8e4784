/*
 * Two constants, BUY and SELL, with no fields or behaviour attached.
 */
package com.evrozo.mobileiq.data.buysell_signal;

public enum SignalType {
    BUY,
    SELL
}
