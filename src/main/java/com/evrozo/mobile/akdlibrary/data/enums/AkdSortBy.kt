/*
 * Plain enum of eight sort keys, with DEFAULT declared first.
 */
package com.evrozo.mobile.akdlibrary.data.enums

enum class AkdSortBy {
    DEFAULT,
    AGENT,
    NET_LOT,
    NET_PERCENTAGE,
    COST,
    BUY_LOT,
    SELL_LOT,
    SWAP_RT
}
