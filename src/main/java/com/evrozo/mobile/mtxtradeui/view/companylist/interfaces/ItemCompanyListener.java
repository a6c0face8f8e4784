/*
 * Callback the company list adapter calls with the CompanyListItem of a tapped row.
 */
package com.evrozo.mobile.mtxtradeui.view.companylist.interfaces;

import com.evrozo.mobile.mtxtradeui.view.companylist.model.CompanyListItem;

public interface ItemCompanyListener {
    void onItemCompanyListClick(CompanyListItem item);
}
