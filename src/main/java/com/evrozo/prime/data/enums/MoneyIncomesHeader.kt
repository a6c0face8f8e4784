/*
 * Defines three plain constants, PORTRAIT, LAND_SCAPE_1 and LAND_SCAPE_2, with no fields.
 */
package com.evrozo.prime.data.enums

enum class MoneyIncomesHeader {
    PORTRAIT,
    LAND_SCAPE_1,
    LAND_SCAPE_2
}
