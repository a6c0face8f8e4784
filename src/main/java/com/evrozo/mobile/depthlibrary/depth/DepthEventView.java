/*
 * Declares the events a depth view raises to its listener: a missing depth licence and a price
 * selected on a given side.
 */
package com.evrozo.mobile.depthlibrary.depth;

import com.evrozo.mobile.framework.infrastructure.business.ViewEvents;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

import org.jetbrains.annotations.NotNull;

public interface DepthEventView extends ViewEvents {
    void nonDepthLicence();

    void onSelectItem(double price, @NotNull EnumTransactionSide side);
}
