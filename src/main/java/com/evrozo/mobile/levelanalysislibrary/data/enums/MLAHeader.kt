/*
 * Column kinds; the adapter picks one by its position in this order.
 */
package com.evrozo.mobile.levelanalysislibrary.data.enums

enum class MLAHeader(){
    BUY_LOT,
    SELL_LOT,
    DAILY_LOT,
    DIFF,
    PERCENT
}
