/*
 * Actions the company card screen can raise for its contact details.
 */
package com.evrozo.companycard.view

import com.evrozo.mobile.framework.infrastructure.business.ViewEvents

interface CompanyCardViewEvents : ViewEvents {
    fun openPhone(phone: String)
    fun openWeb(url: String)
    fun openMap(address: String)
}
