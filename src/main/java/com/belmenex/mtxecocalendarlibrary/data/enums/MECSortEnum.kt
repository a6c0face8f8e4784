/*
 * Sort choices by importance or by date, each carrying an integer code.
 */
package com.belmenex.mtxecocalendarlibrary.data.enums

enum class MECSortEnum(val value: Int) {
    DESCENDING_SORT_IMPORT(0),
    ASCENDING_SORT_IMPORT(1),
    DESCENDING_SORT_DATE(2),
    ASCENDING_SORT_DATE(3)
}
