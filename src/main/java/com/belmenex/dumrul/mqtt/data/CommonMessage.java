package com.belmenex.dumrul.mqtt.data;

/** Parent of the symbol update message views (SymbolMessage); it adds no members of its own. */
public interface CommonMessage {
}
