/*
 * Plain enum of error kinds; its constants carry no data or behaviour.
 */
package com.evrozo.mobile.akdlibrary.data.enums

enum class AkdErrorType {
    AKD_DATA_EMPTY,
    AKD_SYMBOL_EMPTY,
    AKD_NON_LICENCE,
    AKD_LICENCE,
    START_DATE_MUST_BE_SMALLER_THE_END_DATE,
    END_DATE_MUST_BE_BIGGER_THEN_START_DATE,
    AKD_MAX_DAYS
}
