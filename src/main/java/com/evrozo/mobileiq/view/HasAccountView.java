/*
 * Callback that ChildActivity.showAccountPart invokes with the newly chosen account number.
 */
package com.evrozo.mobileiq.view;

public interface HasAccountView {

    void onCurrentAccountChanged(String account);
}
