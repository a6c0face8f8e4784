/*
 * Builds a trade message with symbol, order number, price and quantity, serializes it to bytes and
 * parses the bytes back, checking that each field survives the round trip.
 */
package com.evrozo.radix.messages;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TradeMessageTest {

    @Test
    public void builtTradeSurvivesTheWireFormat() throws Exception {
        byte[] wire = Trade.TradeMessage.newBuilder()
                .setSymbol("GARAN").setOrderNo("42").setPrice(12.5f).setQuantity(300L)
                .build().toByteArray();

        Trade.TradeMessage trade = Trade.TradeMessage.parseFrom(wire);
        assertEquals("GARAN", trade.getSymbol());
        assertEquals("42", trade.getOrderNo());
        // A zero delta is enough because 12.5 is exactly representable as a float.
        assertEquals(12.5f, trade.getPrice(), 0f);
        assertEquals(300L, trade.getQuantity());
    }
}
