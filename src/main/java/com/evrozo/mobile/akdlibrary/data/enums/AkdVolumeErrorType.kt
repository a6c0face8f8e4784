/*
 * Plain enum of six error kinds; its constants carry no data.
 */
package com.evrozo.mobile.akdlibrary.data.enums

enum class AkdVolumeErrorType {
    DATA_NULL_OR_EMPTY,
    INTERACTION_EXCEPTION,
    STOCK_AKD_NO_LICENCE,
    STOCK_AKDE_NO_LICENCE,
    FUTURE_AKD_NO_LICENCE,
    ALL_AKD_NO_LICENCE
}
