/*
 * Pairs each of four one-letter constants with a value string equal to its own name.
 */
package com.evrozo.prime.data.enums

enum class SymbolTypesEnum(val value: String) {
    S("S"),
    R("R"),
    M("M"),
    V("V");
}
