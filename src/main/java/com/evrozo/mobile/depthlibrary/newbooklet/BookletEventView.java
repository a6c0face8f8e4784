/*
 * Events the booklet screen sends outward: a chosen row with its symbol, price and transaction
 * side, plus three error signals that carry no data.
 */
package com.evrozo.mobile.depthlibrary.newbooklet;

import com.evrozo.mobile.framework.infrastructure.business.ViewEvents;
import com.belmenex.bridgemodule.enums.EnumTransactionSide;

import org.jetbrains.annotations.NotNull;

public interface BookletEventView extends ViewEvents {

    void onSelectItem(@NotNull String symbol, double price, @NotNull EnumTransactionSide side);

    void userHasNoValidLicenceError();

    void symbolNotFoundError();

    void symbolMustBeBistShareError();
}
