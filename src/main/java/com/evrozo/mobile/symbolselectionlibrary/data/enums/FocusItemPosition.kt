/*
 * Names the two positions where a focused item can be placed.
 */
package com.evrozo.mobile.symbolselectionlibrary.data.enums

enum class FocusItemPosition {
    Top,
    Middle
}
