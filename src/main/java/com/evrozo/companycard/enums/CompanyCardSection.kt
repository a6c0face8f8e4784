/*
 * Lists the three sections a company card can show.
 */
package com.evrozo.companycard.enums

enum class CompanyCardSection {
    PARTNER,
    PARTICIPATION,
    POSITION,
}
