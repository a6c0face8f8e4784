/*
 * Calls made on the booklet view: three error states, and updateData, which passes the bid and ask
 * order lists together so both sides refresh in one call.
 */
package com.evrozo.mobile.depthlibrary.newbooklet;

import com.evrozo.mobile.depthlibrary.data.BookletOrder;
import com.evrozo.mobile.framework.infrastructure.business.BusinessFragmentContract;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface BookletViewContract extends BusinessFragmentContract {

    void userHasNoLicence();

    void symbolNotFoundError();

    void symbolMustBeBistShare();

    void updateData(@NotNull List<BookletOrder> bidList, @NotNull List<BookletOrder> askList);
}
