/*
 * Modify-order view holder for Viop orders; it adds only an @Inject constructor so Dagger can
 * create it.
 */
package com.evrozo.mobile.mtxtradeui.view.order.modify.viop;

import com.evrozo.mobile.mtxtradeui.view.order.modify.base.ModifyOrderViewHolder;

import javax.inject.Inject;

public class ViopModifyOrderViewHolder extends ModifyOrderViewHolder {

    @Inject
    public ViopModifyOrderViewHolder() {
    }
}
