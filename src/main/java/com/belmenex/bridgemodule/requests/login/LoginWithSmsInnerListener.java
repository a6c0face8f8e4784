/*
 * Finishes a successful SMS login. If the manager's stored password is empty, the OTP from the
 * originating LoginWithSmsCallback is stored as the password, and then handleLoginData writes the
 * session and account state for that login type. resend replays loginWithSms with every argument
 * the callback kept.
 */
package com.belmenex.bridgemodule.requests.login;

import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;

class LoginWithSmsInnerListener implements BridgeTokenAwareInnerListener<MTXBridgeLoginData, MTXBridgeLoginData> {

		final LoginWithSmsCallback callback;
			
		LoginWithSmsInnerListener(LoginWithSmsCallback callback) {
				this.callback = callback;
		}
		
    @Override public MTXBridgeLoginData onServiceResponseArrived(MTXBridgeLoginData data) {
        // getPassWord must not return null here, because isEmpty is called on it directly.
        if (MTXBridgeManager.getInstance().getPassWord().isEmpty()){
          MTXBridgeManager.getInstance().setPassWord(callback.otp);
        }
        callback.loginRequests.handleLoginData(callback.type, data);
        return data;
    }

    @Override public void resend() {
        callback.loginRequests.loginWithSms(callback.type, callback.otp, callback.action, callback.filter, callback.zipCode, callback.devicePairToken, callback.sessionKey, callback.listener);
    }
   
}
