package com.belmenex.bridgemodule.data;

/**
 * Maps a successful service reply (SR) to the value handed to the caller's listener (LR). A null
 * return keeps the listener silent.
 */
public interface BridgeInnerListener<SR, LR> {
    LR onServiceResponseArrived(SR response);
}
