package com.belmenex.dumrul.eventbus;

/** Posted on the EventBus when the analyst server closes this session for another login. */
public class MessengerDisconnectEvent {
}
