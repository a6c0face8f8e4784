/*
 * Plain enum of seven sort keys, with DEFAULT declared first.
 */
package com.evrozo.mobile.akdlibrary.data.enums

enum class AkdVolumeSortBy {
    DEFAULT,
    COMPANY,
    BID,
    ASK,
    TOTAL,
    NET,
    PERCENT
}
