/*
 * Interaction exception type with a message-and-cause constructor and an empty one.
 */
package com.evrozo.mobile.mtxtradeui.view.order.cancel.collective.exception;

import com.evrozo.mobile.framework.domain.InteractionException;

public class NoPriceException extends InteractionException {
    public NoPriceException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public NoPriceException() {
    }
}
