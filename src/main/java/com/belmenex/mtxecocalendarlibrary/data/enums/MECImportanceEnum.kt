/*
 * Importance filter levels carried as integer codes; ALL is 0.
 */
package com.belmenex.mtxecocalendarlibrary.data.enums

enum class MECImportanceEnum(val value: Int) {
    ALL(0),
    ONE(1),
    TWO(2),
    THREE(3)
}
