/*
 * Callback for an order request: onSuccess receives the bridge order response, onError the
 * failure.
 */
package com.evrozo.mobile.mtxtradeui.view.order.interfaces;

import com.evrozo.mobile.framework.domain.InteractionException;
import com.belmenex.bridgemodule.data.models.order.MTXBridgeOrderResponseData;

public interface OrderListener {
    void onSuccess(MTXBridgeOrderResponseData response);
    void onError(InteractionException exp);
}
