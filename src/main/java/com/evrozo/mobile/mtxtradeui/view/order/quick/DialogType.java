/*
 * Names the two dialog kinds: a risk message and brut swap.
 */
package com.evrozo.mobile.mtxtradeui.view.order.quick;

public enum DialogType {
    RISK_MESSAGE, BRUT_SWAP
}
