package com.belmenex.bridgemodule.data;

/**
 * An inner listener that can repeat its request after the session was renewed.
 */
public interface BridgeTokenAwareInnerListener<SR, LR> extends BridgeInnerListener<SR, LR> {
    void resend();
}
