/*
 * Lists four content source kinds, each with a fixed integer code.
 */
package com.belmenex.cmsuilibrary.data.enum_

enum class CmsUiSourceType(val type: Int) {
    HTML(1),
    URL(2),
    FOLDER(3),
    TEXT(4);
}
