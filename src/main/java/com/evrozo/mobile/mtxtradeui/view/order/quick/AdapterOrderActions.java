package com.evrozo.mobile.mtxtradeui.view.order.quick;

/**
 * Order işlemlerini tutan enum
 */

public enum AdapterOrderActions {
    /**
     * Passed to AdapterViewContract.onTransactionSelect to say which action was chosen.
     */
    Buy, Sell, PassiveBuy, PassiveSell, Manuel
}
