/*
 * Kinds of order sending; the adapter treats NEW differently from the rest.
 */
package com.evrozo.mobile.mtxtradeui.view.order.cancel.collective;

public enum OrderSendingType {
    NEW,
    UPDATE,
    CANCEL,
    UPGRADE
}
