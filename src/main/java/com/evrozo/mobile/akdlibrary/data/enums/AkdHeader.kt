/*
 * Plain enum of header choices, passed to AkdPortraitListener.onChangeHeader.
 */
package com.evrozo.mobile.akdlibrary.data.enums

enum class AkdHeader {
    HEADER_ALL,
    HEADER_COST,
    HEADER_BUY,
    HEADER_SELL,
    HEADER_SWAPRT
}
