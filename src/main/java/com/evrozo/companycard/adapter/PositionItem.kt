/*
 * Mutable row model pairing a string resource id with a number to format.
 */
package com.evrozo.companycard.adapter

class PositionItem(var titleStringID: Int, var value: Double) {

    override fun toString(): String {
        return "PositionItem{" +
                "titleStringID=" + titleStringID +
                ", value=" + value +
                '}'
    }
}
