/*
 * Plain enum with two constants, BUY and SELL, carrying no data.
 */
package com.evrozo.mobile.akdlibrary.data.enums

enum class AkdSideType {
    BUY,
    SELL
}
