/*
 * Mutable order record holding an id, timestamp, quantity and price, each defaulting to zero, with
 * data-class equality over all four.
 */
package com.evrozo.mobile.depthlibrary.data

data class BookletOrder(
    var orderID: Long = 0,
    var timestamp: Long = 0,
    var quantity: Double = 0.0,
    var price: Double = 0.0
)
