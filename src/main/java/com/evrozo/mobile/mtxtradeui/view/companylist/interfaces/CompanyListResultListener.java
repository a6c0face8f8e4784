/*
 * Callback that receives one Company as the result of the company list.
 */
package com.evrozo.mobile.mtxtradeui.view.companylist.interfaces;

import com.evrozo.mobile.mtxbussinessinteractions.data.Company;

public interface CompanyListResultListener {
    void onCompanyListResultListener(Company company);
}
