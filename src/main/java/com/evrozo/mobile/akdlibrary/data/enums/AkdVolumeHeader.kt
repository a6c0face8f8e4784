/*
 * Plain enum of three header choices, with DEFAULT declared first.
 */
package com.evrozo.mobile.akdlibrary.data.enums

enum class AkdVolumeHeader {
    DEFAULT,
    TOTAL_VOLUME,
    PERCENT
}
