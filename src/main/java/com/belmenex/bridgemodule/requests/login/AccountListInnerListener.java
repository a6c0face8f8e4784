/*
 * Prepares an account-list response before it is handed on. It stores the returned session key in
 * MTXBridgeManager and parses each account item's JSON string into an AccountIdExtended that is
 * attached back to the item. When the owning AccountListCallback was created with the menkul flag,
 * it also swaps each account's balance and available balance. resend repeats the same
 * loadAccountList call with the flag and listener kept on that callback.
 */
package com.belmenex.bridgemodule.requests.login;

import com.google.gson.Gson;
import com.belmenex.bridgemodule.MTXBridgeManager;
import com.belmenex.bridgemodule.data.BridgeTokenAwareInnerListener;
import com.belmenex.bridgemodule.data.models.login.MTXBridgeAccountItem;
import com.belmenex.bridgemodule.data.models.login.account.AccountIdExtended;
import com.belmenex.bridgemodule.models.response.MTXBridgeLoginData;

class AccountListInnerListener implements BridgeTokenAwareInnerListener<MTXBridgeLoginData, MTXBridgeLoginData> {

		final AccountListCallback callback;
		
		AccountListInnerListener(AccountListCallback callback) {
				this.callback = callback;
		}
		
    @Override public MTXBridgeLoginData onServiceResponseArrived(MTXBridgeLoginData data) {
        // Done before the loop so the manager holds the new key even if parsing an item later
        // throws.
        MTXBridgeManager.getInstance().setSessionKey(data.getResult().getSessionKey(), true);

        Gson gson = new Gson();
        for (MTXBridgeAccountItem bridgeAccountItem : data.getAccountItems()) {
          AccountIdExtended accountIdExtended = gson.fromJson(bridgeAccountItem.getAccountIdExtendedStr(), AccountIdExtended.class);
          // Both values are read before either is written, otherwise the second setter would copy
          // the already-replaced value; e.g. balance 100 and available 80 become balance 80 and
          // available 100.
          if (callback.menkul) {
            double balance = accountIdExtended.getBalance().getValue();
            double availableBalance = accountIdExtended.getAvailableBalance().getValue();
            accountIdExtended.getBalance().setValue(availableBalance);
            accountIdExtended.getAvailableBalance().setValue(balance);
          }
          // The item is mutated in place, so the same data object returned below carries the
          // parsed accounts and the menkul flag.
          bridgeAccountItem.setAccountIdExtended(accountIdExtended);
          bridgeAccountItem.setMenkul(callback.menkul);
        }
        return data;
    }

    @Override public void resend() {
        callback.loginRequests.loadAccountList(callback.menkul, callback.listener);
    }
}
