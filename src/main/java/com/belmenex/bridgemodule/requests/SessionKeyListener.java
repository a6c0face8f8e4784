package com.belmenex.bridgemodule.requests;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.models.LoginType;
import com.belmenex.bridgemodule.models.response.BaseResponse;

/**
 * Inner listener of the singleton request classes: stores the reply's session key for its login
 * type (an empty key keeps the stored one), maps the reply with convert and resends through the
 * given action.
 */
abstract class SessionKeyListener<SR extends BaseResponse, LR> implements BridgeTokenAwareInnerListener<SR, LR> {
    private final LoginType type;
    private final Runnable resend;

    SessionKeyListener(LoginType type, Runnable resend) {
        this.type = type;
        this.resend = resend;
    }

    abstract LR convert(SR response);

    @Override
    public LR onServiceResponseArrived(SR response) {
        String key = response.getSessionKey();
        if (key != null && key.length() > 0) {
            if (type == LoginType.HAVUZ) {
                MTXBridgeManager.getInstance().setHavuzSessionKey(key);
            } else {
                MTXBridgeManager.getInstance().setSessionKey(key);
            }
        }
        return convert(response);
    }

    @Override
    public void resend() {
        resend.run();
    }
}
